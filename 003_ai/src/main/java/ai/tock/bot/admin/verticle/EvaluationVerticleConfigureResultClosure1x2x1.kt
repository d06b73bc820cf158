package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.bot.BotConfiguration

/**
 * The bot lookup of the namespace check, bound to the evaluation verticle.
 */
class EvaluationVerticleConfigureResultClosure1x2x1(
    private val evaluationVerticle: EvaluationVerticle
) : (String) -> BotConfiguration? {

    override fun invoke(botId: String): BotConfiguration? = evaluationVerticle.getBotConfiguration(botId)
}

typealias EvaluationVerticleConfigureClosure1x5x1 = EvaluationVerticleConfigureResultClosure1x2x1

typealias EvaluationVerticleConfigureClosure1x6x1 = EvaluationVerticleConfigureResultClosure1x2x1

typealias EvaluationVerticleConfigureClosure1x7x1 = EvaluationVerticleConfigureResultClosure1x2x1
