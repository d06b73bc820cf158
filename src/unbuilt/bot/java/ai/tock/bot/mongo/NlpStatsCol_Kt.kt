/*
 * Exposes internal property references to the four NlpStatsCol fields so path builders can share
 * them; the annotation names the generated JVM class NlpStatsCol_Kt.
 */
@file:JvmName("NlpStatsCol_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.engine.nlp.NlpCallStats
import java.time.Instant
import kotlin.reflect.KProperty1

internal val ___id: KProperty1<NlpStatsCol, NlpStatsColId>
  get() = NlpStatsCol::_id

internal val __Stats: KProperty1<NlpStatsCol, NlpCallStats>
  get() = NlpStatsCol::stats

internal val __AppNamespace: KProperty1<NlpStatsCol, String>
  get() = NlpStatsCol::appNamespace

internal val __Date: KProperty1<NlpStatsCol, Instant>
  get() = NlpStatsCol::date
