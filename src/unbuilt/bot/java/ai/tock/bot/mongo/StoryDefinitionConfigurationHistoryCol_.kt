package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration_
import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol

import java.time.Instant

import kotlin.reflect.KProperty1

import org.litote.kmongo.property.KPropertyPath

/**
 * Type-safe access class to properties of [StoryDefinitionConfigurationHistoryCol]. Use it to get properties references.
 * @param previous used to form property path.
 * @param property an initial property.
 */
class StoryDefinitionConfigurationHistoryCol_<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, StoryDefinitionConfigurationHistoryCol>
) : KPropertyPath<T, StoryDefinitionConfigurationHistoryCol>(previous, property) {
    /**
     * Root-level paths: these start with no previous path, so they name the top-level fields of a
     * history document.
     */
    companion object {
        val conf: StoryDefinitionConfiguration_<StoryDefinitionConfigurationHistoryCol>
            get() = StoryDefinitionConfiguration_(null, historyColConf())

        /**
         * Each access builds a new property reference through historyColDeleted rather than
         * caching one.
         */
        val deleted: KProperty1<StoryDefinitionConfigurationHistoryCol, Boolean> get() = historyColDeleted()

        val date: KProperty1<StoryDefinitionConfigurationHistoryCol, Instant> get() = historyColDate()
    }

    /**
     * Type-safe access class to properties of the [StoryDefinitionConfiguration] held in conf. Use it to get property references.
     */
    val conf: StoryDefinitionConfiguration_<T>
        get() = StoryDefinitionConfiguration_(this, historyColConf())

    /**
     * Nested path: prefixes deleted with this path so queries reach it inside an enclosing
     * document.
     */
    val deleted: KPropertyPath<T, Boolean>
        get() = KPropertyPath<T, Boolean>(this, historyColDeleted())

    /**
     * Like deleted, the date path is chained onto this path instead of starting at the root.
     */
    val date: KPropertyPath<T, Instant>
        get() = KPropertyPath<T, Instant>(this, historyColDate())
}
