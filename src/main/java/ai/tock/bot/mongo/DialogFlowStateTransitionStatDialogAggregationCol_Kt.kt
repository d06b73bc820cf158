/*
 * Exposes the four fields of DialogFlowStateTransitionStatDialogAggregationCol as internal
 * property references, which the typed path classes wrap to build KMongo query paths. The
 * file-level JvmName fixes the name of the JVM facade class that holds these getters.
 */
@file:JvmName("DialogFlowStateTransitionStatDialogAggregationCol_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.bot.engine.dialog.Dialog
import java.time.LocalDateTime
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

/**
 * Each getter returns the class's property reference. The JvmName drops the __Dialog prefix from
 * the JVM getter name, so it reads get__ApplicationId.
 */
internal val __DialogApplicationId: KProperty1<DialogFlowStateTransitionStatDialogAggregationCol, Id<BotConfiguration>>
    @JvmName("get__ApplicationId") get() = DialogFlowStateTransitionStatDialogAggregationCol::applicationId

internal val __DialogDate: KProperty1<DialogFlowStateTransitionStatDialogAggregationCol, LocalDateTime>
    @JvmName("get__Date") get() = DialogFlowStateTransitionStatDialogAggregationCol::date

internal val __DialogDialogId: KProperty1<DialogFlowStateTransitionStatDialogAggregationCol, Id<Dialog>>
    @JvmName("get__DialogId") get() = DialogFlowStateTransitionStatDialogAggregationCol::dialogId

internal val __DialogCount: KProperty1<DialogFlowStateTransitionStatDialogAggregationCol, Long>
    @JvmName("get__Count") get() = DialogFlowStateTransitionStatDialogAggregationCol::count
