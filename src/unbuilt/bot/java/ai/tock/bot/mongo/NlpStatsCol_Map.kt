/*
 * Builds typed query paths over a map whose values are NlpStatsCol. Each getter appends one
 * NlpStatsCol property to this path, and _id returns an NlpStatsColId_ so its own fields can be
 * chained.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.nlp.NlpCallStats
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class NlpStatsCol_Map<T, K>(previous : KPropertyPath<T, *>?, property : KProperty1<*, Map<K, NlpStatsCol>?>) :
    KMapPropertyPath<T, K, NlpStatsCol, NlpStatsCol_<T>>(previous, property)
{
  val _id: NlpStatsColId_<T>
      get() = NlpStatsColId_(this, NlpStatsCol::_id)

  val stats: KPropertyPath<T, NlpCallStats>
      get() = KPropertyPath(this, __Stats)

  val appNamespace: KPropertyPath<T, String>
      get() = KPropertyPath(this, __AppNamespace)

  val date: KPropertyPath<T, Instant>
      get() = KPropertyPath(this, __Date)

  /**
   * Wraps a custom segment named additionalPath after this path as an NlpStatsCol_ path, so value
   * properties can follow it.
   */
  override fun memberWithAdditionalPath(additionalPath : String): NlpStatsCol_<T> =
      NlpStatsCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
