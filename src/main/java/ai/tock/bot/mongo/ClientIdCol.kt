package ai.tock.bot.mongo

import org.litote.kmongo.Id
import org.litote.kmongo.newId

/**
 * Bot client id collection
 */
internal data class ClientIdCol(val userIds: Set<String>, val _id: Id<ClientIdCol> = newId())
