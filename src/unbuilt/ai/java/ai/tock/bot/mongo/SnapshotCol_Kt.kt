/*
 * Exposes the three SnapshotCol properties as top-level property references, which the generated
 * path classes use to build typed field paths.
 */
@file:JvmName("SnapshotCol_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import ai.tock.bot.engine.dialog.Snapshot
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

internal val ___id: KProperty1<SnapshotCol, Id<Dialog>>  get() = SnapshotCol::_id

internal val __Snapshots: KProperty1<SnapshotCol, List<Snapshot>>  get() = SnapshotCol::snapshots

internal val __LastUpdateDate: KProperty1<SnapshotCol, Instant>  get() = SnapshotCol::lastUpdateDate
