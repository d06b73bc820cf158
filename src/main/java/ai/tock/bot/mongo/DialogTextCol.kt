/*
 * Pairs a text with its dialog id and a date that defaults to the moment of creation.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import org.litote.kmongo.Id
import java.time.Instant

data class DialogTextCol(
    val text: String,
    val dialogId: Id<Dialog>,
    val date: Instant = Instant.now()
)
