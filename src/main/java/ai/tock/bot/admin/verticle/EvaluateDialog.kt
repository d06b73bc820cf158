/*
 * Binds an evaluation request and its routing context into a function that the namespace check can
 * run once the bot is known.
 */
package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.bot.admin.model.evaluation.EvaluateRequest
import ai.tock.bot.admin.model.evaluation.Evaluation
import ai.tock.bot.admin.service.EvaluationService
import ai.tock.shared.vertx.WebVerticle
import io.vertx.ext.web.RoutingContext

/**
 * Records the path's evaluation, made by the signed-in user.
 */
class EvaluateDialog(
    private val context: RoutingContext,
    private val webVerticle: WebVerticle,
    private val request: EvaluateRequest
) : (BotConfiguration) -> Evaluation {

    /**
     * Both ids are read from the route path; the service refuses UNSET, a closed sample, or an
     * evaluation of another sample.
     */
    override fun invoke(app: BotConfiguration): Evaluation = EvaluationService.evaluate(
        context.pathParam("sampleId"),
        context.pathParam("evaluationId"),
        request.status,
        request.reason,
        webVerticle.getUserLogin(context)
    )
}
