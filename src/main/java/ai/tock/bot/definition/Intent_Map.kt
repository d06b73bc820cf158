package ai.tock.bot.definition

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Type-safe property descriptor for a map of Intent
 */
class Intent_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, Intent>>) : KMapPropertyPath<T, K, Intent, Intent_<T>>(previous, property) {
    /**
     * Type-safe property descriptor for Intent.name
     */
    val name_: KPropertyPath<T, String> get() = KPropertyPath(this, Intent_.name)

    /**
     * Lets a custom segment, such as a map key, stand before name_ in a path.
     */
    override fun memberWithAdditionalPath(additionalPath: String) : Intent_<T> {
        return Intent_(this, KPropertyPath.customProperty(this, additionalPath))
    }

}
