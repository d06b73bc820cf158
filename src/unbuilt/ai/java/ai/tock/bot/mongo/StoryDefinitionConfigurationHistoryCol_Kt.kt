/*
 * Declares internal property references to the three fields of a history entry, for use by the
 * path builders in this package. The _Col and _Map builders use __Deleted and __Date, and JvmName
 * fixes the name of the generated facade class.
 */
@file:JvmName("StoryDefinitionConfigurationHistoryCol_Kt")

package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration
import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol
import java.time.Instant
import kotlin.reflect.KProperty1

internal val __Conf:
    KProperty1<StoryDefinitionConfigurationHistoryCol, StoryDefinitionConfiguration>
  get() = StoryDefinitionConfigurationHistoryCol::conf

internal val __Deleted:
    KProperty1<StoryDefinitionConfigurationHistoryCol, Boolean>
  get() = StoryDefinitionConfigurationHistoryCol::deleted

internal val __Date:
    KProperty1<StoryDefinitionConfigurationHistoryCol, Instant>
  get() = StoryDefinitionConfigurationHistoryCol::date
