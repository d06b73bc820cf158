package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotApplicationConfiguration

/**
 * Holds one configuration under the `configuration` field.
 */
internal data class ConfigurationLookup(val configuration: BotApplicationConfiguration)
