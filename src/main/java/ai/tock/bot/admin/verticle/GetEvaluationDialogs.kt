/*
 * Binds the page query and the context into a function that runs after the namespace check.
 */
package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.bot.admin.model.evaluation.EvaluationDialogsQuery
import ai.tock.bot.admin.model.evaluation.EvaluationDialogsResult
import ai.tock.bot.admin.service.EvaluationService
import io.vertx.ext.web.RoutingContext

/**
 * Reads the queried page of dialogs of the path's sample.
 */
class GetEvaluationDialogs(
    private val context: RoutingContext,
    private val query: EvaluationDialogsQuery
) : (BotConfiguration) -> EvaluationDialogsResult {

    /**
     * The sample id comes from the path; an unknown or malformed id answers 404.
     */
    override fun invoke(app: BotConfiguration): EvaluationDialogsResult =
        EvaluationService.getEvaluationDialogs(context.pathParam("sampleId"), query.start, query.size)
}
