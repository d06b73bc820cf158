package ai.tock.bot.mongo

import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath
import kotlin.reflect.KProperty1

/**
 * Type safe access to [_id] and [userIds] properties.
 */
internal class ClientIdCol_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ClientIdCol?>) :
    KPropertyPath<T, ClientIdCol?>(previous, property) {
    /**
     * Type safe access to `userIds` property.
     */
    val userIds: KCollectionSimplePropertyPath<T, String>
        get() = KCollectionSimplePropertyPath(this, ClientIdCol::userIds)

    /**
     * Type safe access to `_id` property.
     */
    val _id: KPropertyPath<T, Id<ClientIdCol>>
        get() = KPropertyPath(this, __ClientIdColId)

    /**
     * Companion paths start with a null previous path, so they address the document's top-level
     * fields. The instance members above instead extend whatever path this object was built on.
     */
    companion object {
        /**
         * Type safe access to `userIds` property.
         */
        val userIds: KCollectionSimplePropertyPath<ClientIdCol, String>
            get() = KCollectionSimplePropertyPath(null, __UserIds)

        /**
         * Type safe access to `_id` property.
         */
        val _id: KProperty1<ClientIdCol, Id<ClientIdCol>>
            get() = __ClientIdColId
    }
}
