package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotApplicationConfiguration_
import org.litote.kmongo.property.KPropertyPath
import kotlin.reflect.KProperty1

internal class ConfigurationLookup_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ConfigurationLookup>) :
    KPropertyPath<T, ConfigurationLookup>(previous, property) {
    val configuration: BotApplicationConfiguration_<T>
        get() = BotApplicationConfiguration_(this, ConfigurationLookup::configuration)

    /**
     * The root path has no previous segment, so `configuration` names the top-level field. Its
     * sub-fields come from BotApplicationConfiguration_.
     */
    companion object {
        val configuration: BotApplicationConfiguration_<ConfigurationLookup>
            get() = BotApplicationConfiguration_(null, __Configuration)
    }
}
