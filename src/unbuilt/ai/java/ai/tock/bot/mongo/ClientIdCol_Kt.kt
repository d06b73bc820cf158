/*
 * Supplies the property references for ClientIdCol's two fields to this package's path classes.
 */
@file:JvmName("ClientIdCol_Kt")

package ai.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

internal fun clientIdColUserIdsProperty(): KProperty1<ClientIdCol, Set<String>> = ClientIdCol::userIds

internal fun clientIdColIdProperty(): KProperty1<ClientIdCol, Id<ClientIdCol>> = ClientIdCol::_id
