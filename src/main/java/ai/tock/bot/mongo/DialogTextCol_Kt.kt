/*
 * Holds the DialogTextCol property references that the path classes append to their paths; JvmName
 * gives the Java facade class of this file a fixed name.
 */
@file:JvmName("DialogTextCol_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import org.litote.kmongo.Id
import java.time.Instant
import kotlin.reflect.KProperty1

internal val __Text: KProperty1<DialogTextCol, String>
    get() = DialogTextCol::text

internal val __DialogId: KProperty1<DialogTextCol, Id<Dialog>>
    get() = DialogTextCol::dialogId

internal val __Date: KProperty1<DialogTextCol, Instant>
    get() = DialogTextCol::date
