/*
 * Builds typed query paths over a collection of ParseRequestSatisfactionStatCol values, where the
 * rating and count getters extend this path with the shared property references __Rating and
 * __Count.
 */
package ai.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

class ParseRequestSatisfactionStatCol_Col<T>(previous : KPropertyPath<T, *>?,
    property : KProperty1<*, Collection<ParseRequestSatisfactionStatCol>?>)
    : KCollectionPropertyPath<T, ParseRequestSatisfactionStatCol,
    ParseRequestSatisfactionStatCol_<T>>(previous, property)
{
  val rating: KPropertyPath<T, Double>
      get() = KPropertyPath(this, __Rating)

  val count: KPropertyPath<T, Int>
      get() = KPropertyPath(this, __Count)

  /**
   * Wraps a custom segment named additionalPath after this path as a
   * ParseRequestSatisfactionStatCol_ path, so element properties can follow it.
   */
  override fun memberWithAdditionalPath(additionalPath : String):
      ParseRequestSatisfactionStatCol_<T> =
      ParseRequestSatisfactionStatCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
