/*
 * Gives a typed path to a collection of UserLock values, so a query can reach _id, locked or date
 * inside its elements. The field getters append to this path in the same way UserLock_ does.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.MongoUserLock.UserLock
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * A [KProperty] path for a Collection.
 */
public class UserLock_Col<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Collection<UserLock>?>) : KCollectionPropertyPath<T, UserLock, UserLock_<T>>(previous, property) {

    public val _id: KPropertyPath<T, Id<UserLock>> get() = KPropertyPath<T, Id<UserLock>>(this, userLockIdProperty())

    public val locked: KPropertyPath<T, Boolean> get() = KPropertyPath<T, Boolean>(this, userLockLockedProperty())

    public val date: KPropertyPath<T, Instant> get() = KPropertyPath<T, Instant>(this, userLockDateProperty())

    /**
     * Wraps a custom segment appended to this path, such as an element position, in a UserLock_
     * path, so the element's own fields stay reachable with their types.
     */
    public override fun memberWithAdditionalPath(additionalPath: String): UserLock_<T> = UserLock_<T>(this, KPropertyPath.customProperty(this, additionalPath))
}
