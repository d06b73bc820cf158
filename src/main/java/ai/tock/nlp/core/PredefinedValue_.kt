package ai.tock.nlp.core

import java.util.Locale
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Typed path for a nested PredefinedValue property; each getter appends one field name to the
 * previous path.
 */
class PredefinedValue_<T>(
        previous: KPropertyPath<T, *>?,
        property: KProperty1<*, PredefinedValue?>)
    : KPropertyPath<T, PredefinedValue?>(previous, property) {
    val value: KPropertyPath<T, String>
        get() = KPropertyPath(this, __Value)

    /**
     * A map path, so a locale key can be projected below labels.
     */
    val labels: KMapSimplePropertyPath<T, Locale, List<String>>
        get() = KMapSimplePropertyPath(this, PredefinedValue::labels)

    /**
     * Bare field references for the top level of a query; the instance getters above append to a
     * previous path instead.
     */
    companion object {
        val value: KProperty1<PredefinedValue, String>
            get() = __Value

        val labels: KProperty1<PredefinedValue, Map<Locale, List<String>>>
            get() = __Labels
    }
}
