/*
 * Carries the request and the routing context until the namespace check supplies the bot, then
 * creates the sample.
 */
package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.bot.admin.model.evaluation.CreateEvaluationSampleRequest
import ai.tock.bot.admin.model.evaluation.EvaluationSample
import ai.tock.bot.admin.service.EvaluationService
import ai.tock.shared.vertx.WebVerticle
import io.vertx.ext.web.RoutingContext

/**
 * Creates the sample for the checked bot, made by the signed-in user.
 */
class CreateEvaluationSample(
    private val context: RoutingContext,
    private val webVerticle: WebVerticle,
    private val request: CreateEvaluationSampleRequest
) : (BotConfiguration) -> EvaluationSample {

    /**
     * botId and namespace come from the looked-up bot rather than the request body, and createdBy
     * is the signed-in login.
     */
    override fun invoke(app: BotConfiguration): EvaluationSample =
        EvaluationService.createEvaluationSample(app.botId, app.namespace, request, webVerticle.getUserLogin(context))
}
