/*
 * Gives a typed KMongo path to a collection of DialogFlowAggregateResult in a document of type T.
 * Each getter addresses one field of the elements through this collection path.
 * memberWithAdditionalPath returns a path for a single element, so its fields can then be chained.
 */
package ai.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

class DialogFlowAggregateResult_Col<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, Collection<ai.tock.bot.mongo.DialogFlowAggregateResult>?>
) : KCollectionPropertyPath<T,
        ai.tock.bot.mongo.DialogFlowAggregateResult,
        ai.tock.bot.mongo.DialogFlowAggregateResult_<T>>(
    previous,
    property
) {

    val date: KPropertyPath<T, String>
        get() = KPropertyPath(this, ai.tock.bot.mongo.DialogFlowAggregateResult::date)
    val count: KPropertyPath<T, Int>
        get() = KPropertyPath(this, ai.tock.bot.mongo.DialogFlowAggregateResult::count)
    val seriesKey: KPropertyPath<T, String>
        get() = KPropertyPath(this, ai.tock.bot.mongo.DialogFlowAggregateResult::seriesKey)

    /**
     * The extra segment is added after this path through customProperty, and the result is typed
     * as DialogFlowAggregateResult_.
     */
    override fun memberWithAdditionalPath(additionalPath: String): ai.tock.bot.mongo.DialogFlowAggregateResult_<T> =
        ai.tock.bot.mongo.DialogFlowAggregateResult_<T>(
            this,
            KPropertyPath.customProperty(this, additionalPath)
        )
}
