package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.bot.BotConfiguration

/**
 * The bot lookup of the namespace check, bound to the evaluation verticle.
 */
class BotConfigurationLookup(
    private val evaluationVerticle: EvaluationVerticle
) : (String) -> BotConfiguration? {

    /**
     * Each call queries the database; nothing is kept between lookups.
     */
    override fun invoke(botId: String): BotConfiguration? = evaluationVerticle.getBotConfiguration(botId)
}
