/*
 * Returns Kotlin property references to the conf, deleted and date fields of
 * StoryDefinitionConfigurationHistoryCol. The type-safe path classes build their paths from these,
 * so a renamed property breaks compilation instead of a query.
 */
@file:JvmName("StoryDefinitionConfigurationHistoryCol_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration
import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol

import java.time.Instant

import kotlin.reflect.KProperty1

internal fun historyColConf(): KProperty1<StoryDefinitionConfigurationHistoryCol, StoryDefinitionConfiguration> =
    StoryDefinitionConfigurationHistoryCol::conf

internal fun historyColDeleted(): KProperty1<StoryDefinitionConfigurationHistoryCol, Boolean> =
    StoryDefinitionConfigurationHistoryCol::deleted

internal fun historyColDate(): KProperty1<StoryDefinitionConfigurationHistoryCol, Instant> =
    StoryDefinitionConfigurationHistoryCol::date
