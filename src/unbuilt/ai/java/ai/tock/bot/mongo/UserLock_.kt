/*
 * Declares shared property references to the three UserLock fields, which the typed path classes
 * reuse instead of repeating the member references.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.MongoUserLock.UserLock
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

internal val __UserLockId: KProperty1<UserLock, Id<UserLock>>
    get() = UserLock::_id

internal val __Locked: KProperty1<UserLock, Boolean>
    get() = UserLock::locked

internal val __UserLockDate: KProperty1<UserLock, Instant>
    get() = UserLock::date
