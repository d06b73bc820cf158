/*
 * Typed KMongo path for a map whose values are UserLock. Its getters address one UserLock field
 * beneath the map's path, and memberWithAdditionalPath selects a single entry by key and returns
 * it as a UserLock_ path.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.MongoUserLock.UserLock
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class UserLock_Map<T, K>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, Map<K, UserLock>>
) : KMapPropertyPath<T, K, UserLock, UserLock_<T>>(previous, property) {
    val _id: KPropertyPath<T, Id<UserLock>>
        get() = KPropertyPath(this, __UserLockId)

    val locked: KPropertyPath<T, Boolean>
        get() = KPropertyPath(this, __Locked)

    val date: KPropertyPath<T, Instant>
        get() = KPropertyPath(this, __UserLockDate)

    /**
     * additionalPath becomes a custom path segment after the map, typically the entry's key.
     */
    override fun memberWithAdditionalPath(additionalPath: String): UserLock_<T> =
        UserLock_(this, KPropertyPath.customProperty(this, additionalPath))
}
