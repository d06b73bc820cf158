package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration_
import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol

import java.time.Instant

import kotlin.reflect.KProperty1

import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Type-safe access class to properties of [StoryDefinitionConfigurationHistoryCol]. Use it to get properties references.
 * @param previous used to form property path.
 * @param property an initial property.
 */
class StoryDefinitionConfigurationHistoryCol_Col<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, Collection<StoryDefinitionConfigurationHistoryCol>>
) : KCollectionPropertyPath<T, StoryDefinitionConfigurationHistoryCol, StoryDefinitionConfigurationHistoryCol_<T>>(
    previous, property
) {
    /**
     * Type-safe access class to properties of the [StoryDefinitionConfiguration] held in conf. Use it to get property references.
     */
    val conf: StoryDefinitionConfiguration_<T>
        get() = StoryDefinitionConfiguration_(this, historyColConf())

    /**
     * For a collection field, this path addresses deleted in each element of the list.
     */
    val deleted: KPropertyPath<T, Boolean>
        get() = KPropertyPath<T, Boolean>(this, historyColDeleted())

    /**
     * Chained onto the collection path, so the query matches date across all list elements.
     */
    val date: KPropertyPath<T, Instant>
        get() = KPropertyPath<T, Instant>(this, historyColDate())

    /**
     * Lets a custom segment, such as a positional operator or index, sit between the collection
     * and the member, returning a single-element accessor.
     */
    override fun memberWithAdditionalPath(additionalPath: String): StoryDefinitionConfigurationHistoryCol_<T> =
        StoryDefinitionConfigurationHistoryCol_(
            this,
            KPropertyPath.customProperty(this, additionalPath)
        )
}
