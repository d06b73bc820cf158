/*
 * Exposes PredefinedValue's two properties as property references for building typed property
 * paths.
 */
@file:JvmName("PredefinedValue_Kt")

package ai.tock.nlp.core

import java.util.Locale
import kotlin.reflect.KProperty1

internal val __Value: KProperty1<PredefinedValue, String>
  get() = PredefinedValue::value

internal val __Labels: KProperty1<PredefinedValue, Map<Locale, List<String>>>
  get() = PredefinedValue::labels
