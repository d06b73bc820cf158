/*
 * Defines the Mongo document that stores the archived entity values of one entity state. Each
 * value is held in a wrapper that keeps only the id of its action, not the action itself.
 * toArchivedEntityValue reverses this using a map of actions that have already been loaded.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.action.Action
import ai.tock.bot.engine.dialog.ArchivedEntityValue
import ai.tock.bot.engine.dialog.EntityStateValue
import ai.tock.bot.engine.dialog.EntityValue
import java.time.Instant
import org.litote.kmongo.Id
import org.litote.kmongo.newId
import org.litote.kmongo.toId

data class ArchivedEntityValuesCol(
    val _id: Id<ArchivedEntityValuesCol>,
    val values: kotlin.collections.List<ArchivedEntityValueWrapper>,
    val lastUpdateDate: Instant = Instant.now()
) {
    /**
     * Reuses the string form of the entity state id as the document id, so both share a key. A
     * null id gets a freshly generated id instead.
     */
    constructor(
        values: List<ArchivedEntityValue>,
        id: Id<EntityStateValue>?
    ) : this(
        id?.let { it.toString().toId<ArchivedEntityValuesCol>() } ?: newId<ArchivedEntityValuesCol>(),
        values.map { ArchivedEntityValueWrapper(it) }
    )

    public class ArchivedEntityValueWrapper(
        val entityValue: EntityValue?,
        val actionId: Id<Action>?,
        val date: Instant = Instant.now()
    ) {
        // The action is kept only as the id returned by toActionId.
        constructor(value: ArchivedEntityValue) : this(value.entityValue, value.action?.toActionId(), value.date)

        // An action id that has no entry in actionsMap gives an ArchivedEntityValue with a null
        // action.
        fun toArchivedEntityValue(actionsMap: Map<Id<Action>, Action>): ArchivedEntityValue =
            ArchivedEntityValue(entityValue, actionsMap[actionId ?: ""], date)
    }
}
