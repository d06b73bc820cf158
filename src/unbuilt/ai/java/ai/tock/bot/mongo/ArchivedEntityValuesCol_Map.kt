/*
 * Mirrors the collection path helper for ArchivedEntityValuesCol values held in a map-valued
 * property keyed by K. It exposes the entity's three fields as typed paths for KMongo filters,
 * aggregations and updates, with each getter chaining a new path under this map path.
 */
package ai.tock.bot.mongo

import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * A KProperty map used in filters, aggregations and updates...
 * */
public class ArchivedEntityValuesCol_Map<T, K> internal constructor(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, Map<K, ArchivedEntityValuesCol>>,
) :
    KMapPropertyPath<T, K, ArchivedEntityValuesCol, ArchivedEntityValuesCol_<T>>(previous, property) {
    /**
     * Appends the given segment, such as a map key, and returns a path over the fields of the
     * single value it selects.
     */
    override fun memberWithAdditionalPath(additionalPath: String): ArchivedEntityValuesCol_<T> =
        ArchivedEntityValuesCol_(this, KPropertyPath.customProperty(this, additionalPath))

    public val _id: KPropertyPath<T, Id<ArchivedEntityValuesCol>> get() = KPropertyPath(this, ___id)

    public val values: KCollectionSimplePropertyPath<T, ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper> get() = KCollectionSimplePropertyPath(this, ArchivedEntityValuesCol::values)

    public val lastUpdateDate: KPropertyPath<T, Instant> get() = KPropertyPath(this, __LastUpdateDate)
}
