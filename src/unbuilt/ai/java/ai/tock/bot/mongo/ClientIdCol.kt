/*
 * Holds a set of user ids under a Mongo id that defaults to newId().
 */
package ai.tock.bot.mongo

import org.litote.kmongo.Id
import org.litote.kmongo.newId

data class ClientIdCol(val userIds: Set<String>, val _id: Id<ClientIdCol> = newId())
