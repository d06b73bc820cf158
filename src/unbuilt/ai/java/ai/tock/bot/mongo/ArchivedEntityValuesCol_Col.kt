/*
 * Exposes the fields of ArchivedEntityValuesCol as typed KMongo property paths for when the entity
 * sits inside a collection-valued property of a document type T. Each getter builds a new path
 * whose parent is this collection path, so filters and updates reach nested fields by a dotted
 * name.
 */
package ai.tock.bot.mongo

import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * A KProperty collection used in filters, aggregations and updates...
 * */
public class ArchivedEntityValuesCol_Col<T> internal constructor(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, Collection<ArchivedEntityValuesCol>>,
) :
    KCollectionPropertyPath<T, ArchivedEntityValuesCol,
            ArchivedEntityValuesCol_<T>>(previous, property) {
    /**
     * Appends a custom segment, such as an array position, after this collection path and returns
     * a path over the fields of the single element it selects.
     */
    override fun memberWithAdditionalPath(additionalPath: String): ArchivedEntityValuesCol_<T> =
        ArchivedEntityValuesCol_(this, KPropertyPath.customProperty(this, additionalPath))

    public val _id: KPropertyPath<T, Id<ArchivedEntityValuesCol>> get() = KPropertyPath(this, ___id)

    public val values: KCollectionSimplePropertyPath<T, ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper> get() = KCollectionSimplePropertyPath(this, ArchivedEntityValuesCol::values)

    public val lastUpdateDate: KPropertyPath<T, Instant> get() = KPropertyPath(this, __LastUpdateDate)
}
