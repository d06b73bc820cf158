@file:JvmName("DialogFlowStateTransitionStatDialogAggregationCol_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotApplicationConfiguration
import ai.tock.bot.engine.dialog.Dialog
import java.time.LocalDateTime
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

/**
 * File-level JvmName makes these getters static methods of
 * DialogFlowStateTransitionStatDialogAggregationCol_Kt. Each value is a property reference that
 * KMongo turns into a document field name.
 */
internal val __ApplicationId: KProperty1<DialogFlowStateTransitionStatDialogAggregationCol, Id<BotApplicationConfiguration>>
    get() = DialogFlowStateTransitionStatDialogAggregationCol::applicationId

internal val __Date: KProperty1<DialogFlowStateTransitionStatDialogAggregationCol, LocalDateTime>
    get() = DialogFlowStateTransitionStatDialogAggregationCol::date

internal val __DialogId: KProperty1<DialogFlowStateTransitionStatDialogAggregationCol, Id<Dialog>>
    get() = DialogFlowStateTransitionStatDialogAggregationCol::dialogId

/**
 * Each access builds a fresh property reference, so identity comparison between two reads is not
 * guaranteed.
 */
internal val __Count: KProperty1<DialogFlowStateTransitionStatDialogAggregationCol, Long>
    get() = DialogFlowStateTransitionStatDialogAggregationCol::count
