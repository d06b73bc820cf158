@file:JvmName("ArchivedEntityValuesCol_Kt")

package ai.tock.bot.mongo

import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

/**
 * Property reference to [ArchivedEntityValuesCol._id].
 * */
internal val ___id: KProperty1<ArchivedEntityValuesCol, Id<ArchivedEntityValuesCol>>
    get() = ArchivedEntityValuesCol::_id

/**
 * Property reference to [ArchivedEntityValuesCol.values].
 * */
internal val __Values: KProperty1<ArchivedEntityValuesCol, List<ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper>>
    get() = ArchivedEntityValuesCol::values

/**
 * Property reference to [ArchivedEntityValuesCol.lastUpdateDate].
 * */
internal val __LastUpdateDate: KProperty1<ArchivedEntityValuesCol, Instant>
    get() = ArchivedEntityValuesCol::lastUpdateDate
