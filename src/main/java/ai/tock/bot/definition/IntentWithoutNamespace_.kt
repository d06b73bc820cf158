/*
 * Lets KMongo queries address the name field of an IntentWithoutNamespace nested in a root
 * document type T. The companion gives the bare property, and name_ appends that property to the
 * path built so far.
 */
package ai.tock.bot.definition

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

/**
 * Both the companion property and name_ take the name property from here.
 */
private fun intentWithoutNamespaceNameProperty(): KProperty1<IntentWithoutNamespace, String> {
    return IntentWithoutNamespace::name
}

/**
 * Type-safe property descriptor for IntentWithoutNamespace
 */
class IntentWithoutNamespace_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, IntentWithoutNamespace?>) : KPropertyPath<T, IntentWithoutNamespace?>(previous, property) {
    companion object {
        val name: KProperty1<IntentWithoutNamespace, String> get() = intentWithoutNamespaceNameProperty()
    }
    
    /**
     * Type-safe property descriptor for IntentWithoutNamespace.name
     */
    val name_: KPropertyPath<T, String> get() = KPropertyPath(this, intentWithoutNamespaceNameProperty())
}
