/*
 * A name-only value, equal whenever the names are equal.
 */
package ai.tock.bot.definition

data class IntentWithoutNamespace(val name: String)
