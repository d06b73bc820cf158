/*
 * Provides KMongo property paths for a property that holds a collection of ArchivedEntityValuesCol
 * documents. Each field getter chains onto the collection's own path. memberWithAdditionalPath
 * turns the collection path back into a single-element holder so that paths can continue from one
 * element.
 */
package ai.tock.bot.mongo

import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Property holder for collections of ArchivedEntityValuesCol.
 */
public class ArchivedEntityValuesCol_Col<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*,
        Collection<ArchivedEntityValuesCol>>) : KCollectionPropertyPath<T, ArchivedEntityValuesCol,
        ArchivedEntityValuesCol_<T>>(previous, property) {
    public val _id: KPropertyPath<T, Id<ArchivedEntityValuesCol>>
        get() = KPropertyPath(this, ___id)

    public val values: KCollectionSimplePropertyPath<T,
            ArchivedEntityValuesCol.ArchivedEntityValueWrapper>
        get() = KCollectionSimplePropertyPath(this, ArchivedEntityValuesCol::values)

    public val lastUpdateDate: KPropertyPath<T, Instant>
        get() = KPropertyPath(this, __LastUpdateDate)

    /**
     * Appends a custom path segment to the collection path and wraps the result in
     * ArchivedEntityValuesCol_. Field getters such as _id can then follow from that element.
     */
    public override fun memberWithAdditionalPath(additionalPath: String): ArchivedEntityValuesCol_<T> {
        return ArchivedEntityValuesCol_(this, KPropertyPath.Companion.customProperty(this, additionalPath))
    }
}
