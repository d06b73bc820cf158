/*
 * Changes the status of one evaluation sample. The JSON body becomes a ChangeStatusRequest, and a
 * lambda given to checkNamespaceAndExecute with a BotConfigurationLookup calls
 * EvaluationService.changeStatus with the path's sampleId, the caller's login and the request's
 * target status and comment. The result is written as JSON and then logged.
 */
package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.model.evaluation.ChangeStatusRequest
import ai.tock.bot.admin.service.EvaluationService
import ai.tock.shared.exception.rest.UnauthorizedException
import ai.tock.shared.jackson.mapper
import ai.tock.shared.vertx.RequestLogger
import ai.tock.shared.vertx.WebVerticle

import com.fasterxml.jackson.module.kotlin.readValue

import io.vertx.ext.web.RoutingContext

/**
 * Reads a status change request for the sample of the path and applies it within the namespace check.
 */
class ChangeStatusHandler(
    private val webVerticle: WebVerticle,
    private val logger: RequestLogger,
    private val evaluationVerticle: EvaluationVerticle
) : (RoutingContext) -> Unit {

    override fun invoke(context: RoutingContext) {
        // Stays null if the body fails to parse, so that failure is logged with no input.
        var input: Any? = null
        try {
            val request = mapper.readValue<ChangeStatusRequest>(context.body().asString())
            input = request
            val result = checkNamespaceAndExecute(webVerticle, context, BotConfigurationLookup(evaluationVerticle)) { app ->
                val sampleId = context.pathParam("sampleId")
                val changedBy = webVerticle.getUserLogin(context)
                // If the route has no sampleId path parameter, the !! below throws, and the catch
                // logs that with a true flag and rethrows it.
                EvaluationService.changeStatus(
                    sampleId!!,
                    request.targetStatus,
                    changedBy,
                    request.comment
                )
            }
            webVerticle.endJson(context, result)
            logger.log(context, input)
        } catch (t: Throwable) {
            if (t !is UnauthorizedException) {
                logger.log(context, input, true)
            }
            throw t
        }
    }
}
