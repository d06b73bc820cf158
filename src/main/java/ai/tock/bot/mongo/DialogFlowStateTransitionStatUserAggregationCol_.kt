/*
 * Defines the property references and the typed query path for
 * DialogFlowStateTransitionStatUserAggregationCol. The companion returns the bare references for
 * filters on a collection of these rows. The instance getters wrap the same references in a
 * KPropertyPath chained after this one, so the fields of an embedded, nullable value can be
 * addressed.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import java.time.LocalDateTime
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KPropertyPath

// Exposed to the JVM as get__ApplicationId, get__Date and get__Count of this file's facade
internal val __UserApplicationId: KProperty1<DialogFlowStateTransitionStatUserAggregationCol, Id<BotConfiguration>>
    @JvmName("get__ApplicationId") get() = DialogFlowStateTransitionStatUserAggregationCol::applicationId

internal val __UserDate: KProperty1<DialogFlowStateTransitionStatUserAggregationCol, LocalDateTime>
    @JvmName("get__Date") get() = DialogFlowStateTransitionStatUserAggregationCol::date

internal val __UserCount: KProperty1<DialogFlowStateTransitionStatUserAggregationCol, Long>
    @JvmName("get__Count") get() = DialogFlowStateTransitionStatUserAggregationCol::count

/**
 * previous is null when this path starts at the document root; otherwise property is appended
 * after it.
 */
class DialogFlowStateTransitionStatUserAggregationCol_<T> (previous: KPropertyPath<T, *>?, property: KProperty1<*, DialogFlowStateTransitionStatUserAggregationCol?>) :
    KPropertyPath<T, DialogFlowStateTransitionStatUserAggregationCol?>(previous, property) {
    companion object {
        val applicationId
            get() = __UserApplicationId
        val date
            get() = __UserDate
        val count
            get() = __UserCount
    }

    /**
     * Example: if this path is stats, this getter yields the nested path stats.applicationId.
     */
    val applicationId
        get() = KPropertyPath<T, Id<ai.tock.bot.admin.bot.BotConfiguration>>(this, __UserApplicationId)

    val date
        get() = KPropertyPath<T, LocalDateTime>(this, __UserDate)

    val count
        get() = KPropertyPath<T, Long>(this, __UserCount)
}
