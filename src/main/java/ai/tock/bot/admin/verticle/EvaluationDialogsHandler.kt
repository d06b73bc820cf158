/*
 * Lists dialogs for evaluation. The JSON body becomes an EvaluationDialogsQuery, which is wrapped
 * in a GetEvaluationDialogs and passed with a BotConfigurationLookup to checkNamespaceAndExecute,
 * and the result goes out as JSON.
 */
package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.model.evaluation.EvaluationDialogsQuery
import ai.tock.shared.exception.rest.UnauthorizedException
import ai.tock.shared.jackson.mapper
import ai.tock.shared.vertx.RequestLogger
import ai.tock.shared.vertx.WebVerticle

import com.fasterxml.jackson.module.kotlin.readValue

import io.vertx.ext.web.RoutingContext

/**
 * Reads a dialogs query and runs it within the namespace check.
 */
class EvaluationDialogsHandler(
    private val webVerticle: WebVerticle,
    private val logger: RequestLogger,
    private val evaluationVerticle: EvaluationVerticle
) : (RoutingContext) -> Unit {

    override fun invoke(context: RoutingContext) {
        // Null until the query parses, so a malformed body is logged with no input.
        var input: Any? = null
        try {
            val query = mapper.readValue<EvaluationDialogsQuery>(context.body().asString())
            input = query
            val result = checkNamespaceAndExecute(
                webVerticle,
                context,
                BotConfigurationLookup(evaluationVerticle),
                GetEvaluationDialogs(context, query)
            )
            webVerticle.endJson(context, result)
            // Logging comes after endJson, so if writing the response throws, only the log call in
            // the catch block runs.
            logger.log(context, input)
        } catch (t: Throwable) {
            if (t !is UnauthorizedException) {
                logger.log(context, input, true)
            }
            throw t
        }
    }
}
