/*
 * Creates an evaluation sample. The JSON body becomes a CreateEvaluationSampleRequest, which is
 * wrapped with the context and webVerticle in a CreateEvaluationSample and passed to
 * checkNamespaceAndExecute alongside a BotConfigurationLookup. Its result is sent as JSON with
 * status 201, and then the request is logged. Failures other than UnauthorizedException are also
 * logged, and every failure is rethrown.
 */
package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.model.evaluation.CreateEvaluationSampleRequest
import ai.tock.shared.exception.rest.UnauthorizedException
import ai.tock.shared.jackson.mapper
import ai.tock.shared.vertx.RequestLogger
import ai.tock.shared.vertx.WebVerticle

import com.fasterxml.jackson.module.kotlin.readValue

import io.netty.handler.codec.http.HttpResponseStatus

import io.vertx.ext.web.RoutingContext

/**
 * Reads a sample creation request, runs it within the namespace check and answers with 201.
 */
class CreateEvaluationSampleHandler(
    private val webVerticle: WebVerticle,
    private val logger: RequestLogger,
    private val evaluationVerticle: EvaluationVerticle
) : (RoutingContext) -> Unit {

    override fun invoke(context: RoutingContext) {
        var input: Any? = null
        try {
            val request = mapper.readValue<CreateEvaluationSampleRequest>(context.body().asString())
            input = request
            val result = checkNamespaceAndExecute(
                webVerticle,
                context,
                BotConfigurationLookup(evaluationVerticle),
                CreateEvaluationSample(context, webVerticle, request)
            )
            // Must run before endJson, since a response's status can no longer be set once it has
            // been ended.
            context.response().setStatusCode(HttpResponseStatus.CREATED.code())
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
