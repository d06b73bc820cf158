/*
 * Exposes each of the three properties of DialogFlowAggregateApplicationIdResult as an internal
 * KProperty1 reference, compiled into a JVM class named by the annotation. The map path class
 * builds its typed query paths from these references.
 */
@file:JvmName("DialogFlowAggregateApplicationIdResult_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import java.time.LocalDateTime
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

internal val __ApplicationIdResultApplicationId: KProperty1<DialogFlowAggregateApplicationIdResult, Id<BotConfiguration>> get() = DialogFlowAggregateApplicationIdResult::applicationId

internal val __ApplicationIdResultDate: KProperty1<DialogFlowAggregateApplicationIdResult, LocalDateTime> get() = DialogFlowAggregateApplicationIdResult::date

internal val __ApplicationIdResultCount: KProperty1<DialogFlowAggregateApplicationIdResult, Int> get() = DialogFlowAggregateApplicationIdResult::count
