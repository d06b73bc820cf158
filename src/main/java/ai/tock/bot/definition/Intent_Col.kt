/*
 * Typed path over a collection of Intent inside T. name_ targets the name of its elements, and
 * memberWithAdditionalPath turns an extra segment into an Intent_ path for a single element.
 */
package ai.tock.bot.definition

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Type-safe property descriptor for a collection of Intent
 */
class Intent_Col<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Collection<Intent>>) : KCollectionPropertyPath<T, Intent, Intent_<T>>(previous, property) {
   /**
    * Type-safe property descriptor for Intent.name
    */
   val name_: KPropertyPath<T, String> get() = KPropertyPath(this, Intent_.name)

    override fun memberWithAdditionalPath(additionalPath: String) : Intent_<T> {
        return Intent_(this, KPropertyPath.customProperty(this, additionalPath))
    }

}
