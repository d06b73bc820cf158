/*
 * Holds only UserLock: an id, a locked flag and its date.
 */
package ai.tock.bot.mongo

import org.litote.kmongo.Id
import java.time.Instant

object MongoUserLock {

    data class UserLock(val _id: Id<UserLock>, val locked: Boolean, val date: Instant)
}
