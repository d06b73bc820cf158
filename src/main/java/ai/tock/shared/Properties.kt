package ai.tock.shared

/**
 * A setting: the system property of that name, else the environment variable, else the default.
 */
fun property(name: String, defaultValue: String): String =
    System.getProperty(name) ?: System.getenv(name) ?: defaultValue
