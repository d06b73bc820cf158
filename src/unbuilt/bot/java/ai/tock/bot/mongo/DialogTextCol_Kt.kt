@file:JvmName("DialogTextCol_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

/** read-only property DialogTextCol.text */
internal val __Text: KProperty1<DialogTextCol, String>
        get() = DialogTextCol::text

/** read-only property DialogTextCol.dialogId */
internal val __DialogId: KProperty1<DialogTextCol, Id<Dialog>>
        get() = DialogTextCol::dialogId

/** read-only property DialogTextCol.date */
internal val __Date: KProperty1<DialogTextCol, Instant>
        get() = DialogTextCol::date
