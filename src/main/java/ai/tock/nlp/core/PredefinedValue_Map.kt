/*
 * Builds typed query paths through a map whose values are PredefinedValue, so a field inside a map
 * entry can be named with type checking. Each getter creates a new path chained onto this one.
 * memberWithAdditionalPath appends the given text as a custom path segment and returns an object
 * path for that entry.
 */
package ai.tock.nlp.core

import java.util.Locale
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KMapSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath
import org.litote.kmongo.property.KPropertyPath.Companion.customProperty

@Suppress("RedundantVisibilityModifier", "unused")
public class PredefinedValue_Map<T : Any, K>(
  previous: KPropertyPath<T, *>?,
  property: KProperty1<*, Map<K, PredefinedValue>>
) : KMapPropertyPath<T, K, PredefinedValue, PredefinedValue_<T>>(previous, property) {
  public val `value`: KPropertyPath<T, kotlin.String> get() = KPropertyPath(this, __Value)

  public val labels: KMapSimplePropertyPath<T, Locale, List<String>> get() =
      KMapSimplePropertyPath(this, PredefinedValue::labels)

  public override fun memberWithAdditionalPath(additionalPath: String): PredefinedValue_<T> =
      PredefinedValue_(this, customProperty(this, additionalPath))
}
