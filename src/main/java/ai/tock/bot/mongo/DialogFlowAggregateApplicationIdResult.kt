/*
 * One count for an application id and a date; equality compares all three fields.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import java.time.LocalDateTime
import org.litote.kmongo.Id

data class DialogFlowAggregateApplicationIdResult(
    val applicationId: Id<BotConfiguration>,
    val date: LocalDateTime,
    val count: Int
)
