/*
 * Builds typed KMongo property paths to the fields of UserLock, so queries can name _id, locked
 * and date without string keys. Instance getters extend a parent path for an embedded lock.
 * Companion getters return the bare properties for queries on UserLock itself.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.MongoUserLock.UserLock
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KPropertyPath

/**
 * A [KProperty] path.
 */
public class UserLock_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, UserLock?>) : KPropertyPath<T, UserLock?>(previous, property) {

    /**
     * Each read creates a new path object that appends the field to this path, so nothing is
     * cached or shared between calls.
     */
    public val _id: KPropertyPath<T, Id<UserLock>> get() = KPropertyPath<T, Id<UserLock>>(this, userLockIdProperty())

    public val locked: KPropertyPath<T, Boolean> get() = KPropertyPath<T, Boolean>(this, userLockLockedProperty())

    public val date: KPropertyPath<T, Instant> get() = KPropertyPath<T, Instant>(this, userLockDateProperty())

    public companion object {
        // Goes with no previous path, so the result names _id at the document root.
        public val _id: KProperty1<UserLock, Id<UserLock>> get() = userLockIdProperty()

        public val locked: KProperty1<UserLock, Boolean> get() = userLockLockedProperty()

        public val date: KProperty1<UserLock, Instant> get() = userLockDateProperty()
    }
}
