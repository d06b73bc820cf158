/*
 * A value with its labels, listed per locale.
 */
package ai.tock.nlp.core

import java.util.Locale

data class PredefinedValue(
    val value: String,
    val labels: Map<Locale, List<String>>
)
