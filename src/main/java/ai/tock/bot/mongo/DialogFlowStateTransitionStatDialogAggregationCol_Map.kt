/*
 * Types a query path to a map whose values are DialogFlowStateTransitionStatDialogAggregationCol,
 * reusing the property references from the _Kt facade. The field getters chain a field onto this
 * map path, while memberWithAdditionalPath picks one entry, so a query can reach the fields of a
 * single value.
 */
package ai.tock.bot.mongo

import java.time.LocalDateTime
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class DialogFlowStateTransitionStatDialogAggregationCol_Map<T, K>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, Map<K, DialogFlowStateTransitionStatDialogAggregationCol>>
) : KMapPropertyPath<T, K, DialogFlowStateTransitionStatDialogAggregationCol, DialogFlowStateTransitionStatDialogAggregationCol_<T>>(previous, property) {

    val applicationId
        get() = KPropertyPath<T, Id<ai.tock.bot.admin.bot.BotConfiguration>>(this, __DialogApplicationId)

    val date
        get() = KPropertyPath<T, LocalDateTime>(this, __DialogDate)

    val dialogId
        get() = KPropertyPath<T, Id<ai.tock.bot.engine.dialog.Dialog>>(this, __DialogDialogId)

    val count
        get() = KPropertyPath<T, Long>(this, __DialogCount)

    /**
     * Appends additionalPath, such as a map key, as a custom segment below this path and types the
     * result so that its fields stay addressable.
     */
    override fun memberWithAdditionalPath(additionalPath: String): DialogFlowStateTransitionStatDialogAggregationCol_<T> =
        DialogFlowStateTransitionStatDialogAggregationCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
