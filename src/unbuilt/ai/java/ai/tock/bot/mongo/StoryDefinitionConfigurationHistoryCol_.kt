/*
 * Provides typed KMongo property paths for the history records kept by
 * StoryDefinitionConfigurationMongoDAO, so queries can name conf, deleted and date without
 * strings. The instance getters extend an existing path. The companion getters start a path at the
 * document root, with conf continuing into the nested configuration's own path class.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration_
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

@Suppress("UNCHECKED_CAST")
class StoryDefinitionConfigurationHistoryCol_<T>(previous:KPropertyPath<T, *> ? , property:KProperty1<*,
    StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol>) :
    KPropertyPath<T, StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol>(previous,
        property) {
  val conf  get() = StoryDefinitionConfiguration_(this, StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol::conf)

  val deleted  get() = KPropertyPath(this, __Deleted)

  val date  get() = KPropertyPath(this, __Date)

  companion object {
    // A null previous path makes this the root of the path.
    val conf  get() = StoryDefinitionConfiguration_<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol >(null, __Conf)

    val deleted  get() = __Deleted

    val date  get() = __Date
  }
}
