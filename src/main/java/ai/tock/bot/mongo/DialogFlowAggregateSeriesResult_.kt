/*
 * Declares property references and a typed KMongo path class for DialogFlowAggregateSeriesResult,
 * so queries can name its fields with type checking. Instance getters link each field onto an
 * existing path, while companion getters start from the document root.
 */
package ai.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

internal val __Values: KProperty1<DialogFlowAggregateSeriesResult, List<DialogFlowAggregateResult>>
    get() = DialogFlowAggregateSeriesResult::values

internal val __SeriesKey: KProperty1<DialogFlowAggregateSeriesResult, String>
    get() = DialogFlowAggregateSeriesResult::seriesKey

// generated class
class DialogFlowAggregateSeriesResult_<T>(
        previous: KPropertyPath<T, *>?,
        property: KProperty1<*, DialogFlowAggregateSeriesResult?>
) : KPropertyPath<T, DialogFlowAggregateSeriesResult?>(previous, property) {

    /**
     * values is a list, so it gets a collection path whose elements have their own field paths.
     */
    val values: DialogFlowAggregateResult_Col<T>
        get() = DialogFlowAggregateResult_Col(this, DialogFlowAggregateSeriesResult::values)

    val seriesKey:KPropertyPath<T, String>
        get() = KPropertyPath(this, __SeriesKey)

    companion object {
        // A null previous path makes this path start at the top-level document.
        val values: DialogFlowAggregateResult_Col<DialogFlowAggregateSeriesResult>
            get() = DialogFlowAggregateResult_Col<DialogFlowAggregateSeriesResult>(null, __Values)
        val seriesKey: KProperty1<DialogFlowAggregateSeriesResult, String>
            get() = __SeriesKey

    }
}
