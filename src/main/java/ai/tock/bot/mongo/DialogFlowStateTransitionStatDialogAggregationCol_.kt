/*
 * Typed KMongo field paths into a DialogFlowStateTransitionStatDialogAggregationCol. Instance
 * getters append one field to this path and fix its value type with an explicit type argument. The
 * companion getters return the same properties unchained.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.bot.engine.dialog.Dialog
import java.time.LocalDateTime
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KPropertyPath

/**
 * Typed path for a nested dialog aggregation document; a null previous makes its fields top-level.
 */
class DialogFlowStateTransitionStatDialogAggregationCol_<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, DialogFlowStateTransitionStatDialogAggregationCol?>
) : KPropertyPath<T, DialogFlowStateTransitionStatDialogAggregationCol?>(previous, property) {

    /**
     * Built anew on each read; the type argument, not the property, states the value type of the
     * path.
     */
    val applicationId
        get() = KPropertyPath<T, Id<BotConfiguration>>(this, __DialogApplicationId)

    val date
        get() = KPropertyPath<T, LocalDateTime>(this, __DialogDate)

    val dialogId
        get() = KPropertyPath<T, Id<Dialog>>(this, __DialogDialogId)

    val count
        get() = KPropertyPath<T, Long>(this, __DialogCount)

    /**
     * The same four properties, for queries on the collection itself.
     */
    companion object {
        val applicationId
            get() = __DialogApplicationId
        val date
            get() = __DialogDate
        val dialogId
            get() = __DialogDialogId
        val count
            get() = __DialogCount
    }
}
