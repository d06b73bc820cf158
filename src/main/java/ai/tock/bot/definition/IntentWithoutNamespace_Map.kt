/*
 * Describes a map-valued field inside T whose values are IntentWithoutNamespace. It gives queries
 * name_ over those values and, through memberWithAdditionalPath, a typed path to one entry chosen
 * by an extra path segment.
 */
package ai.tock.bot.definition

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Type-safe property descriptor for a map of IntentWithoutNamespace
 */
class IntentWithoutNamespace_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, IntentWithoutNamespace>>) : KMapPropertyPath<T, K, IntentWithoutNamespace, IntentWithoutNamespace_<T>>(previous, property) {
    /**
     * Type-safe property descriptor for IntentWithoutNamespace.name
     */
    val name_: KPropertyPath<T, String> get() = KPropertyPath(this, IntentWithoutNamespace_.name)

    /**
     * Returns IntentWithoutNamespace_ so name_ can follow the chosen entry.
     */
    override fun memberWithAdditionalPath(additionalPath: String) : IntentWithoutNamespace_<T> {
        return IntentWithoutNamespace_(this, KPropertyPath.customProperty(this, additionalPath))
    }

}
