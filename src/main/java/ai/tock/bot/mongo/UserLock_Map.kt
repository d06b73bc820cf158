/*
 * Gives a typed path to a map whose values are UserLock, so queries can reach _id, locked or date
 * of its entries. The field getters append to this path.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.MongoUserLock.UserLock
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * A [KProperty] path for a [Map].
 */
public class UserLock_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, UserLock>?>) : KMapPropertyPath<T, K, UserLock, UserLock_<T>>(previous, property) {

    public val _id: KPropertyPath<T, Id<UserLock>> get() = KPropertyPath<T, Id<UserLock>>(this, userLockIdProperty())

    public val locked: KPropertyPath<T, Boolean> get() = KPropertyPath<T, Boolean>(this, userLockLockedProperty())

    public val date: KPropertyPath<T, Instant> get() = KPropertyPath<T, Instant>(this, userLockDateProperty())

    /**
     * Wraps a custom segment, such as a map key, in a UserLock_ path, so that entry's fields can
     * be named with their types.
     */
    public override fun memberWithAdditionalPath(additionalPath: String): UserLock_<T> = UserLock_<T>(this, KPropertyPath.customProperty(this, additionalPath))
}
