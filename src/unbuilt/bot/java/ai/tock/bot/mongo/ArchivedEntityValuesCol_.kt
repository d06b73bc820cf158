/*
 * Provides KMongo type-safe property paths for ArchivedEntityValuesCol, used to build field names
 * for queries and updates. Instance getters extend the path that this node already represents.
 * Companion getters start a path at the document root.
 */
package ai.tock.bot.mongo

import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Property holder for ArchivedEntityValuesCol.
 */
public class ArchivedEntityValuesCol_<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, ArchivedEntityValuesCol>
) : KPropertyPath<T, ArchivedEntityValuesCol?>(previous, property) {
    public val _id: KPropertyPath<T, Id<ArchivedEntityValuesCol>>
        get() = KPropertyPath(this, ___id)

    /**
     * values is typed as a simple collection path, so it offers operations on the list of wrappers
     * as a whole, not member paths into a wrapper's own fields.
     */
    public val values: KCollectionSimplePropertyPath<T,
            ArchivedEntityValuesCol.ArchivedEntityValueWrapper>
        get() = KCollectionSimplePropertyPath(this, ArchivedEntityValuesCol::values)

    public val lastUpdateDate: KPropertyPath<T, Instant>
        get() = KPropertyPath(this, __LastUpdateDate)

    public companion object {
        public val _id: KProperty1<ArchivedEntityValuesCol, Id<ArchivedEntityValuesCol>> get() = ___id

        // Passing null as the previous path roots this path at the document, so it resolves to the
        // plain "values" field.
        public val values: KCollectionSimplePropertyPath<ArchivedEntityValuesCol,
                ArchivedEntityValuesCol.ArchivedEntityValueWrapper> get() = KCollectionSimplePropertyPath(null, __Values)

        public val lastUpdateDate: KProperty1<ArchivedEntityValuesCol, Instant> get() = __LastUpdateDate
    }
}
