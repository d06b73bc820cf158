/*
 * Holds one per-user aggregation row: a bot configuration id, a date and a Long count.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import java.time.LocalDateTime
import org.litote.kmongo.Id

data class DialogFlowStateTransitionStatUserAggregationCol(val applicationId: Id<BotConfiguration>,
    val date: LocalDateTime,
    val count: Long)
