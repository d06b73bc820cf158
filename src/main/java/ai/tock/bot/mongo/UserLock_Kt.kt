/*
 * Supplies the UserLock property references that all the UserLock path classes read. The
 * annotation sets UserLock_Kt as the JVM class name for these functions.
 */
@file:JvmName("UserLock_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.mongo.MongoUserLock.UserLock
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

internal fun userLockIdProperty(): KProperty1<UserLock, Id<UserLock>> = UserLock::_id
internal fun userLockLockedProperty(): KProperty1<UserLock, Boolean> = UserLock::locked
internal fun userLockDateProperty(): KProperty1<UserLock, Instant> = UserLock::date
