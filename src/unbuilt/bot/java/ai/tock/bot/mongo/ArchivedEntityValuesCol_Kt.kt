/*
 * Exposes the three ArchivedEntityValuesCol properties as KProperty1 references that the typed
 * path class ArchivedEntityValuesCol_Map builds its field paths from.
 */
@file:JvmName("ArchivedEntityValuesCol_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

internal val ___id: KProperty1<ArchivedEntityValuesCol, Id<ArchivedEntityValuesCol>> get() = ArchivedEntityValuesCol::_id

internal val __Values: KProperty1<ArchivedEntityValuesCol, List<ArchivedEntityValueWrapper>>
    get() = ArchivedEntityValuesCol::values

internal val __LastUpdateDate: KProperty1<ArchivedEntityValuesCol, Instant> get() = ArchivedEntityValuesCol::lastUpdateDate
