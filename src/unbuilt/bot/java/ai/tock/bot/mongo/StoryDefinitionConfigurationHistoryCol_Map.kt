/*
 * Builds typed KMongo query paths into a map whose values are history entries, so filters and
 * updates can name nested fields without raw strings. Each getter returns a new path chained onto
 * this one as its previous segment.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration_
import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class StoryDefinitionConfigurationHistoryCol_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, StoryDefinitionConfigurationHistoryCol?>?>) : KMapPropertyPath<T, K, StoryDefinitionConfigurationHistoryCol?, StoryDefinitionConfigurationHistoryCol_<T>>(previous, property) {
    /**
     * Appends the given string, such as a map key, as a custom segment and returns a path typed as
     * one history entry, so that entry's own fields can be reached from it.
     */
    override fun memberWithAdditionalPath(additionalPath : kotlin.String) = StoryDefinitionConfigurationHistoryCol_(this, KPropertyPath.customProperty(this, additionalPath))
    /**
     * Chains into the nested configuration's path class so deeper fields of conf can be named.
     */
    val conf : StoryDefinitionConfiguration_<T>
        get() = StoryDefinitionConfiguration_(this, StoryDefinitionConfigurationHistoryCol::conf)
    /**
     * Refers to the same shared references as the other history path classes.
     */
    val deleted : KPropertyPath<T, kotlin.Boolean>
        get() = KPropertyPath(this, historyColDeleted())
    /**
     * Typed as Instant so queries can compare the entry's timestamp.
     */
    val date : KPropertyPath<T, java.time.Instant>
        get() = KPropertyPath(this, historyColDate())
}
