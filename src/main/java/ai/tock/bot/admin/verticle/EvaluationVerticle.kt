/*
 * Mounts four evaluation routes under /bots/:botId/evaluation-samples and looks bots up by botId.
 * Each route gets a blocking handler, so its Mongo calls run on a worker thread rather than the
 * event loop. checkNamespaceAndExecute looks the bot up and compares namespaces before running any
 * work.
 */
package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.shared.database
import ai.tock.shared.exception.rest.NotFoundException
import ai.tock.shared.exception.rest.UnauthorizedException
import ai.tock.shared.vertx.RequestLogger
import ai.tock.shared.vertx.WebVerticle
import io.vertx.ext.web.RoutingContext
import org.litote.kmongo.eq
import org.litote.kmongo.findOne
import org.litote.kmongo.getCollection

/**
 * The evaluation routes of a bot.
 */
class EvaluationVerticle {

    /**
     * One logger is shared by all four handlers.
     */
    fun configure(verticle: WebVerticle) {
        val logger = RequestLogger()
        with(verticle.router) {
            post("/bots/:botId/evaluation-samples").blockingHandler(
                CreateEvaluationSampleHandler(verticle, logger, this@EvaluationVerticle)
            )
            // The page bounds travel in the request body, so listing dialogs is a POST.
            post("/bots/:botId/evaluation-samples/:sampleId/dialogs").blockingHandler(
                EvaluationDialogsHandler(verticle, logger, this@EvaluationVerticle)
            )
            put("/bots/:botId/evaluation-samples/:sampleId/evaluations/:evaluationId").blockingHandler(
                EvaluateHandler(verticle, logger, this@EvaluationVerticle)
            )
            post("/bots/:botId/evaluation-samples/:sampleId/change-status").blockingHandler(
                ChangeStatusHandler(verticle, logger, this@EvaluationVerticle)
            )
        }
    }

    /**
     * Returns null when no configuration has this botId; the namespace check turns that into a
     * 404.
     */
    fun getBotConfiguration(botId: String): BotConfiguration? =
        database.getCollection<BotConfiguration>().findOne(BotConfiguration::botId eq botId)
}

/**
 * Runs block with the bot of the path when its namespace is the signed-in user's: an unknown bot is
 * not found, a bot of another namespace unauthorized.
 */
fun <T> checkNamespaceAndExecute(
    verticle: WebVerticle,
    context: RoutingContext,
    botLookup: (String) -> BotConfiguration?,
    block: (BotConfiguration) -> T
): T {
    val bot = botLookup(context.pathParam("botId")) ?: throw NotFoundException("unknown bot")
    // This runs after the lookup, so an unknown bot gives 404 and a bot of another namespace gives
    // 401, and block is never run in either case.
    if (bot.namespace != verticle.getNamespace(context)) throw UnauthorizedException()
    return block(bot)
}
