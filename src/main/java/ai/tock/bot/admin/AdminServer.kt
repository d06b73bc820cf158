package ai.tock.bot.admin

import ai.tock.bot.admin.verticle.EvaluationVerticle
import ai.tock.shared.property
import ai.tock.shared.vertx.WebVerticle
import io.vertx.core.Vertx

/**
 * Starts the admin web server on the setting web_port; mongo_url, mongo_database, user_login and
 * user_namespace are read where they are used.
 */
fun main() {
    // The port defaults to 8080 when web_port is unset; a value that is not a number throws here,
    // before anything is deployed.
    Vertx.vertx().deployVerticle(WebVerticle(property("web_port", "8080").toInt()) { EvaluationVerticle().configure(it) })
}
