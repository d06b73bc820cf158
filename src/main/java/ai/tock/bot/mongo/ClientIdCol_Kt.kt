@file:JvmName("ClientIdCol_Kt")

package ai.tock.bot.mongo

import org.litote.kmongo.Id
import kotlin.reflect.KProperty1

/**
 * Type safe access to `userIds` property.
 */
internal val __UserIds: KProperty1<ClientIdCol, Set<String>?>
    get() = ClientIdCol::userIds

/**
 * Type safe access to `_id` property.
 */
internal val __ClientIdColId: KProperty1<ClientIdCol, Id<ClientIdCol>>
    get() = ClientIdCol::_id
