/*
 * Describes a collection-valued field of IntentWithoutNamespace elements inside T. Through name_ a
 * query reaches the elements' name, and through memberWithAdditionalPath it steps to a single
 * element.
 */
package ai.tock.bot.definition

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Type-safe property descriptor for a collection of IntentWithoutNamespace
 */
class IntentWithoutNamespace_Col<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Collection<IntentWithoutNamespace>>) : KCollectionPropertyPath<T, IntentWithoutNamespace, IntentWithoutNamespace_<T>>(previous, property) {
   /**
    * Type-safe property descriptor for IntentWithoutNamespace.name
    */
   val name_: KPropertyPath<T, String> get() = KPropertyPath(this, IntentWithoutNamespace_.name)

    /**
     * Wraps the extra path segment in IntentWithoutNamespace_, so the element it selects can chain
     * name_ further.
     */
    override fun memberWithAdditionalPath(additionalPath: String) : IntentWithoutNamespace_<T> {
        return IntentWithoutNamespace_(this, KPropertyPath.customProperty(this, additionalPath))
    }

}
