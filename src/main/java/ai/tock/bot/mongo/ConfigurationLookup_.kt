package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.bot.admin.bot.BotConfiguration_
import org.litote.kmongo.property.KPropertyPath
import kotlin.reflect.KProperty1

internal val __Configuration: KProperty1<ConfigurationLookup, BotConfiguration>
    get() = ConfigurationLookup::configuration

internal class ConfigurationLookup_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ConfigurationLookup>) :
    KPropertyPath<T, ConfigurationLookup>(previous, property) {
    val configuration: BotConfiguration_<T>
        get() = BotConfiguration_(this, ConfigurationLookup::configuration)

    /**
     * The root path has no previous segment, so `configuration` names the top-level field. Its
     * sub-fields come from BotConfiguration_.
     */
    companion object {
        val configuration: BotConfiguration_<ConfigurationLookup>
            get() = BotConfiguration_(null, __Configuration)
    }
}
