/*
 * Builds typed KMongo query paths for a property that holds a collection of
 * StoryDefinitionConfigurationHistoryCol entries. Each getter returns a new path that starts at
 * this collection path and goes one level down to an entry field. The conf path gets its own typed
 * builder, so deeper fields of the configuration can be reached. The deleted and date paths end at
 * the entry field and use the property references declared in
 * StoryDefinitionConfigurationHistoryCol_Kt.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration_
import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol
import java.time.Instant
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

class StoryDefinitionConfigurationHistoryCol_Col<T>(
  previous: KPropertyPath<T, *>?,
  property:
      kotlin.reflect.KProperty1<*, Collection<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol>>
) : KCollectionPropertyPath<T, StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, StoryDefinitionConfigurationHistoryCol_<T>>(previous, property) {
      public val conf: StoryDefinitionConfiguration_<T> get() = StoryDefinitionConfiguration_(this,StoryDefinitionConfigurationHistoryCol::conf)
      public val deleted: KPropertyPath<T, Boolean> get() = KPropertyPath<T,Boolean>(this,__Deleted)
      public val date: KPropertyPath<T, Instant> get() = KPropertyPath<T,Instant>(this,__Date)
      /**
       * Appends the given raw segment, such as an array position, to this collection path. It then
       * wraps the result in the entry-level builder StoryDefinitionConfigurationHistoryCol_, so
       * entry fields can still be named after that segment.
       */
      override fun memberWithAdditionalPath(additionalPath: String): StoryDefinitionConfigurationHistoryCol_<T> = StoryDefinitionConfigurationHistoryCol_<T>(this,KPropertyPath.customProperty(this, additionalPath))
    }
