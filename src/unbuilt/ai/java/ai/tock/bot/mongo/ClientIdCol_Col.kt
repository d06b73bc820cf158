/*
 * Builds paths into a collection of ClientIdCol values, offering the same userIds and _id getters
 * as ClientIdCol_ with this collection path as their parent.
 */
package ai.tock.bot.mongo

import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath
import kotlin.reflect.KProperty1

public class ClientIdCol_Col<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Collection<ClientIdCol>>)
        : KCollectionPropertyPath<T, ClientIdCol, ClientIdCol_<T>>(previous, property) {

    public val userIds: KCollectionSimplePropertyPath<T, String>
        get() = KCollectionSimplePropertyPath<T, String>(this, ClientIdCol::userIds)

    public val _id: KPropertyPath<T, Id<ClientIdCol>>
        get() = KPropertyPath(this, clientIdColIdProperty())

    /**
     * Wraps an extra path segment as a custom property of this path and returns a ClientIdCol_, so
     * further field paths can be chained after it.
     */
    override fun memberWithAdditionalPath(additionalPath: String): ClientIdCol_<T> = ClientIdCol_(this, KPropertyPath.customProperty<T, ClientIdCol>(this, additionalPath))
}
