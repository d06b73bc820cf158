/*
 * Holds one aggregate row; since every field has a default, it can be built with no arguments.
 */
package ai.tock.bot.mongo

data class DialogFlowAggregateResult(
    val date: String = "",
    val count: Int = 0,
    val seriesKey: String = ""
)
