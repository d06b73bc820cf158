/*
 * Typed KMongo path over a collection of DialogFlowAggregateSeriesResult. Each getter links a
 * field onto this collection path, so a query can reach fields inside the elements.
 */
package ai.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

// generated class
class DialogFlowAggregateSeriesResult_Col<T>(
        previous: KPropertyPath<T, *>?,
        property: KProperty1<*, Collection<DialogFlowAggregateSeriesResult>>
) : KCollectionPropertyPath<T, DialogFlowAggregateSeriesResult, DialogFlowAggregateSeriesResult_<T>>(previous, property) {
    val values: DialogFlowAggregateResult_Col<T>
        get() = DialogFlowAggregateResult_Col(this, DialogFlowAggregateSeriesResult::values)
    val seriesKey:KPropertyPath<T, String>
        get() = KPropertyPath(this, __SeriesKey)

    /**
     * Adds the given segment to this path and wraps the result as a single element's path.
     */
    override fun memberWithAdditionalPath(additionalPath:String) : DialogFlowAggregateSeriesResult_<T> =
            DialogFlowAggregateSeriesResult_(this, KPropertyPath.customProperty(this, additionalPath))

}
