/*
 * Builds typed field paths into an embedded BotConfiguration for KMongo queries. Each getter
 * returns a new KPropertyPath chained to this one, so the path names the embedding field and then
 * the BotConfiguration field. Nothing is cached, and every read builds a fresh path object.
 */
package ai.tock.bot.admin.bot

import java.util.Locale
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Typed query path for an embedded BotConfiguration, chained after a previous path.
 */
class BotConfiguration_<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, BotConfiguration?>
) : KPropertyPath<T, BotConfiguration?>(previous, property) {

    /**
     * Named name_ because KPropertyPath is itself a KProperty1, and KProperty1 already has a name
     * member that this would clash with.
     */
    val name_: KPropertyPath<T, String>
        get() = KPropertyPath(this, BotConfiguration::name)
    val botId: KPropertyPath<T, String>
        get() = KPropertyPath(this, BotConfiguration::botId)
    val namespace: KPropertyPath<T, String>
        get() = KPropertyPath(this, BotConfiguration::namespace)
    val nlpModel: KPropertyPath<T, String>
        get() = KPropertyPath(this, BotConfiguration::nlpModel)
    val apiKey: KPropertyPath<T, String>
        get() = KPropertyPath(this, BotConfiguration::apiKey)
    val webhookUrl: KPropertyPath<T, String?>
        get() = KPropertyPath(this, BotConfiguration::webhookUrl)
    val supportedLocales: KCollectionSimplePropertyPath<T, Locale>
        get() = KCollectionSimplePropertyPath(this, BotConfiguration::supportedLocales)
}
