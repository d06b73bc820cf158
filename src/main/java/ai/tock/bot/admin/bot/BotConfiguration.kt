/*
 * Bot identity, namespace and NLP model settings; instances without an explicit apiKey get a fresh
 * random UUID string.
 */
package ai.tock.bot.admin.bot

import java.util.Locale
import java.util.UUID

data class BotConfiguration(
    val name: String,
    val botId: String,
    val namespace: String,
    val nlpModel: String,
    val apiKey: String = UUID.randomUUID().toString(),
    val webhookUrl: String? = null,
    val supportedLocales: Set<Locale> = emptySet()
)
