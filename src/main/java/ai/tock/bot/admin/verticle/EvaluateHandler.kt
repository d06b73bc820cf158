/*
 * Runs a dialog evaluation. The JSON body becomes an EvaluateRequest, which is wrapped in an
 * EvaluateDialog and handed with a BotConfigurationLookup to checkNamespaceAndExecute. Its result
 * is written as JSON before the request is logged.
 */
package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.model.evaluation.EvaluateRequest
import ai.tock.shared.exception.rest.UnauthorizedException
import ai.tock.shared.jackson.mapper
import ai.tock.shared.vertx.RequestLogger
import ai.tock.shared.vertx.WebVerticle

import com.fasterxml.jackson.module.kotlin.readValue

import io.vertx.ext.web.RoutingContext

/**
 * Reads an evaluation request and runs it within the namespace check.
 */
class EvaluateHandler(
    private val webVerticle: WebVerticle,
    private val logger: RequestLogger,
    private val evaluationVerticle: EvaluationVerticle
) : (RoutingContext) -> Unit {

    override fun invoke(context: RoutingContext) {
        // Left null if parsing fails, so the error log entry for a malformed body carries no
        // input.
        var input: Any? = null
        try {
            val request = mapper.readValue<EvaluateRequest>(context.body().asString())
            input = request
            val result = checkNamespaceAndExecute(
                webVerticle,
                context,
                BotConfigurationLookup(evaluationVerticle),
                EvaluateDialog(context, webVerticle, request)
            )
            webVerticle.endJson(context, result)
            logger.log(context, input)
        } catch (t: Throwable) {
            // An UnauthorizedException is rethrown without this log entry, while any other
            // throwable is first logged with a true flag.
            if (t !is UnauthorizedException) {
                logger.log(context, input, true)
            }
            throw t
        }
    }
}
