/*
 * Builds typed KMongo property paths to the fields of DialogFlowAggregateResult values held in a
 * map. Each getter creates a new path linked to this map path on every access.
 */
package ai.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

// generated class
class DialogFlowAggregateResult_Map<T, K> (
        previous: KPropertyPath<T, *>?,
        property: KProperty1<*, Map<K, DialogFlowAggregateResult>>
) : KMapPropertyPath<T, K, DialogFlowAggregateResult, DialogFlowAggregateResult_<T>>(previous, property) {
    val date:KPropertyPath<T, String>
        get() = KPropertyPath(this, __AggregateDate)

    val count:KPropertyPath<T, Int>
        get() = KPropertyPath(this, __AggregateCount)

    val seriesKey:KPropertyPath<T, String>
        get() = KPropertyPath(this, __AggregateSeriesKey)

    /**
     * Adds the given segment to this path and wraps it, so that one entry's fields can be
     * addressed.
     */
    override fun memberWithAdditionalPath(additionalPath:String) : DialogFlowAggregateResult_<T> =
            DialogFlowAggregateResult_(this, KPropertyPath.customProperty(this, additionalPath))

}
