/*
 * Builds typed query paths into a map whose values are SnapshotCol. memberWithAdditionalPath turns
 * a map key into a SnapshotCol_ path, and each getter extends this path by one field.
 */
package ai.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class SnapshotCol_Map<T, K>(previous:KPropertyPath<T, *> ? , property:KProperty1<*, Map<K, SnapshotCol>?>) :
    KMapPropertyPath<T, K, SnapshotCol, SnapshotCol_<T>>(previous, property) {
  override fun memberWithAdditionalPath(additionalPath:String): SnapshotCol_<T> = SnapshotCol_(this,
      KPropertyPath.customProperty(this, additionalPath))

  val _id  get() = KPropertyPath(this, ___id)

  /**
   * Uses a collection path, so element-level list operators can be applied to snapshots.
   */
  val snapshots  get() = KCollectionSimplePropertyPath(this, SnapshotCol::snapshots)

  val lastUpdateDate  get() = KPropertyPath(this, __LastUpdateDate)
}
