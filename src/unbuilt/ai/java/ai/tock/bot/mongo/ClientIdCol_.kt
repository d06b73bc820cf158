/*
 * Builds typed KMongo property paths into ClientIdCol for queries on userIds and _id. The instance
 * getters chain onto this path through its previous parent. The companion getters start from the
 * document root with no parent.
 */
package ai.tock.bot.mongo

import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath
import kotlin.reflect.KProperty1

public class ClientIdCol_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ClientIdCol>) :
        KPropertyPath<T, ClientIdCol>(previous, property) {

    /**
     * Each read builds a new path object, so nothing is cached or shared between calls.
     */
    public val userIds: KCollectionSimplePropertyPath<T, String>
        get() = KCollectionSimplePropertyPath<T, String>(this, ClientIdCol::userIds)

    public val _id: KPropertyPath<T, Id<ClientIdCol>>
        get() = KPropertyPath(this, clientIdColIdProperty())

    public companion object {
        // A null parent makes this path start at ClientIdCol itself.
        public val userIds: KCollectionSimplePropertyPath<ClientIdCol, String>
            get() = KCollectionSimplePropertyPath<ClientIdCol, String>(null, clientIdColUserIdsProperty())

        public val _id: KProperty1<ClientIdCol, Id<ClientIdCol>>
            get() = clientIdColIdProperty()
    }
}
