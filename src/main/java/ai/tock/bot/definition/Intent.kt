/*
 * A name-only value; data class equality compares the names.
 */
package ai.tock.bot.definition

data class Intent(val name: String)
