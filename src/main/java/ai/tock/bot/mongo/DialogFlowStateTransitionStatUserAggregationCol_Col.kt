/*
 * Types a query path to a collection of DialogFlowStateTransitionStatUserAggregationCol, sharing
 * the __User references with the single-value path. Field getters address a field across the
 * elements, and memberWithAdditionalPath narrows the path to one element given a path segment.
 */
package ai.tock.bot.mongo

import java.time.LocalDateTime
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

class DialogFlowStateTransitionStatUserAggregationCol_Col<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, Collection<DialogFlowStateTransitionStatUserAggregationCol>>
) : KCollectionPropertyPath<T, DialogFlowStateTransitionStatUserAggregationCol, DialogFlowStateTransitionStatUserAggregationCol_<T>>(
    previous,
    property
) {

    val applicationId
        get() = KPropertyPath<T, Id<ai.tock.bot.admin.bot.BotConfiguration>>(this, __UserApplicationId)

    val date
        get() = KPropertyPath<T, LocalDateTime>(this, __UserDate)

    val count
        get() = KPropertyPath<T, Long>(this, __UserCount)

    /**
     * The segment, for instance an array index, is appended below this path and typed as a
     * single-element path.
     */
    override fun memberWithAdditionalPath(additionalPath: String): DialogFlowStateTransitionStatUserAggregationCol_<T> =
        DialogFlowStateTransitionStatUserAggregationCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
