package ai.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

internal val __Rating: KProperty1<ParseRequestSatisfactionStatCol, Double>
    get() = ParseRequestSatisfactionStatCol::rating

internal val __Count: KProperty1<ParseRequestSatisfactionStatCol, Int>
    get() = ParseRequestSatisfactionStatCol::count

/**
 * A KPropertyPath class that allows complex expression on [ParseRequestSatisfactionStatCol]'s properties
 * @param previous the previous path in a property path expression, for start of expression might be any type
 * @param property the ParseRequestSatisfactionStatCol property of expressions
 */
class ParseRequestSatisfactionStatCol_<T>(previous : KPropertyPath<T, *>?,
    property : KProperty1<*, ParseRequestSatisfactionStatCol?>) : KPropertyPath<T,
    ParseRequestSatisfactionStatCol?>(previous, property)
{
  /**
   * Companion properties give bare field references for use at the top level of a query, without a
   * previous path.
   */
  companion object
  {
    val rating: KProperty1<ParseRequestSatisfactionStatCol, Double>
        get() = __Rating

    val count: KProperty1<ParseRequestSatisfactionStatCol, Int>
        get() = __Count
  }

  /**
   * Instance properties extend the previous path, so nested fields are addressed under their
   * parent field.
   */
  val rating: KPropertyPath<T, Double>
      get() = KPropertyPath(this, __Rating)

  val count: KPropertyPath<T, Int>
      get() = KPropertyPath(this, __Count)
}
