/*
 * Builds paths into a map whose values are ClientIdCol, with getters for userIds and _id that take
 * this map path as their parent.
 */
package ai.tock.bot.mongo

import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath
import kotlin.reflect.KProperty1

public class ClientIdCol_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, ClientIdCol>>)
        : KMapPropertyPath<T, K, ClientIdCol, ClientIdCol_<T>>(previous, property) {

    public val userIds: KCollectionSimplePropertyPath<T, String>
        get() = KCollectionSimplePropertyPath<T, String>(this, ClientIdCol::userIds)

    public val _id: KPropertyPath<T, Id<ClientIdCol>>
        get() = KPropertyPath(this, clientIdColIdProperty())

    /**
     * Treats an extra segment, such as a map key, as a custom property of this path and returns a
     * ClientIdCol_ for chaining further fields.
     */
    override fun memberWithAdditionalPath(additionalPath: String): ClientIdCol_<T> = ClientIdCol_(this, KPropertyPath.customProperty<T, ClientIdCol>(this, additionalPath))
}
