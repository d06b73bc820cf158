package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.bot.engine.dialog.Dialog
import java.time.LocalDateTime
import org.litote.kmongo.Id

/**
 * One aggregated count per application, date and dialog.
 */
data class DialogFlowStateTransitionStatDialogAggregationCol(
    val applicationId: Id<BotConfiguration>,
    val date: LocalDateTime,
    val dialogId: Id<Dialog>,
    val count: Long
)
