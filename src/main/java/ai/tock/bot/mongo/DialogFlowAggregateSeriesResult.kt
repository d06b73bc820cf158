/*
 * Groups a list of aggregate results under one series key, which callers may leave out.
 */
package ai.tock.bot.mongo

data class DialogFlowAggregateSeriesResult(val values: List<DialogFlowAggregateResult>, val seriesKey: String="")
