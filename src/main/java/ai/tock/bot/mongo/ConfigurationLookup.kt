/*
 * Holds a single BotConfiguration under the field name configuration.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration

internal data class ConfigurationLookup(val configuration: BotConfiguration)
