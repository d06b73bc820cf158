package ai.tock.bot.mongo

import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath
import kotlin.reflect.KProperty1

/**
 * Type safe access to [_id] and [userIds] properties.
 */
internal class ClientIdCol_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, ClientIdCol>>) :
    KMapPropertyPath<T, K, ClientIdCol, ClientIdCol_<T>>(previous, property) {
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
     * Type safe access to map [ClientIdCol] sub fields with an additional path.
     *
     * @param additionalPath the additional path used to access the sub field.
     */
    override fun memberWithAdditionalPath(additionalPath: String): ClientIdCol_<T> =
        ClientIdCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
