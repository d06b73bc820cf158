/*
 * Builds typed KMongo property paths for a map whose values are ArchivedEntityValuesCol. Each
 * member extends the path to the map by one field of the stored value.
 */
package ai.tock.bot.mongo

import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

public class ArchivedEntityValuesCol_Map<T, K> public constructor(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, ArchivedEntityValuesCol>?>) : KMapPropertyPath<T, K, ArchivedEntityValuesCol, ArchivedEntityValuesCol_<T>>(previous, property) {
  public val _id: KPropertyPath<T, Id<ArchivedEntityValuesCol>> get() = KPropertyPath(this, ___id)

  public val values: KCollectionSimplePropertyPath<T, ArchivedEntityValuesCol.ArchivedEntityValueWrapper>
      get() = KCollectionSimplePropertyPath(this, ArchivedEntityValuesCol::values)

  public val lastUpdateDate: KPropertyPath<T, Instant> get() = KPropertyPath(this, __LastUpdateDate)

  /**
   * A map key becomes a custom path segment, and the result is an ArchivedEntityValuesCol_ path
   * for the value stored under that key.
   */
  public override fun memberWithAdditionalPath(additionalPath: String): ArchivedEntityValuesCol_<T> =
      ArchivedEntityValuesCol_<T>(this, KPropertyPath.customProperty(this, additionalPath))
}
