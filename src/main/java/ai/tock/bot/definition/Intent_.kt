/*
 * Builds KMongo property paths to the name field of an Intent nested in a root type T. The
 * companion's name is the bare property that Intent_Col and Intent_Map reuse, and name_ extends
 * the current path.
 */
package ai.tock.bot.definition

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

private fun intentNameProperty(): KProperty1<Intent, String> {
    return Intent::name
}

/**
 * Type-safe property descriptor for Intent
 */
class Intent_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Intent?>) : KPropertyPath<T, Intent?>(previous, property) {
    companion object {
        val name: KProperty1<Intent, String> get() = intentNameProperty()
    }
    
    /**
     * Type-safe property descriptor for Intent.name
     */
    val name_: KPropertyPath<T, String> get() = KPropertyPath(this, intentNameProperty())
}
