/*
 * Builds typed KMongo query paths for a property that maps keys of type K to
 * StoryDefinitionConfigurationHistoryCol entries. Each getter returns a new path that starts at
 * this map path and goes one level down to a field of the entry values. The deleted and date paths
 * use the property references from StoryDefinitionConfigurationHistoryCol_Kt, while conf returns a
 * typed builder for the configuration's own fields.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration_
import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol
import java.time.Instant
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class StoryDefinitionConfigurationHistoryCol_Map<T, K>(
  previous: KPropertyPath<T, *>?,
  property:
      kotlin.reflect.KProperty1<*, Map<K,
          StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol>>
) : KMapPropertyPath<T, K, StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, StoryDefinitionConfigurationHistoryCol_<T>>(previous, property) {
      public val conf: StoryDefinitionConfiguration_<T> get() = StoryDefinitionConfiguration_(this,StoryDefinitionConfigurationHistoryCol::conf)
      public val deleted: KPropertyPath<T, Boolean> get() = KPropertyPath<T,Boolean>(this,__Deleted)
      public val date: KPropertyPath<T, Instant> get() = KPropertyPath<T,Instant>(this,__Date)
      /**
       * Appends the given raw segment, such as a map key, to this map path. It then wraps the
       * result in the entry-level builder StoryDefinitionConfigurationHistoryCol_, so fields of
       * the value under that key can be named.
       */
      override fun memberWithAdditionalPath(additionalPath: String): StoryDefinitionConfigurationHistoryCol_<T> = StoryDefinitionConfigurationHistoryCol_<T>(this,KPropertyPath.customProperty(this, additionalPath))
    }
