/*
 * Runs the HTTP server as a Vert.x verticle. start builds the router and puts the body and sign-in
 * handlers on every path before configure adds the routes, so those handlers run first. The
 * failure handler is added last. The start promise completes only once the port is bound, and
 * fails if it cannot be bound.
 */
package ai.tock.shared.vertx

import ai.tock.shared.exception.rest.RestException
import ai.tock.shared.jackson.mapper
import ai.tock.shared.security.SignInStandIn
import io.netty.handler.codec.http.HttpResponseStatus
import io.vertx.core.AbstractVerticle
import io.vertx.core.Promise
import io.vertx.ext.web.Router
import io.vertx.ext.web.RoutingContext
import io.vertx.ext.web.handler.BodyHandler

/**
 * Holds the router and the HTTP server listening on port; configure mounts the routes.
 * Every request is signed in first; a failure answers with the status of its RestException, else 500.
 */
class WebVerticle(private val port: Int, private val configure: (WebVerticle) -> Unit) : AbstractVerticle() {

    /**
     * Set in start, so reading it before start runs throws.
     */
    lateinit var router: Router
        private set

    override fun start(startPromise: Promise<Void>) {
        router = Router.router(vertx)
        router.route().handler(BodyHandler.create()).handler(SignInStandIn)
        configure(this)
        router.route().failureHandler { context ->
            val failure = context.failure()
            // A NotFoundException answers 404 with its message; a failure with no exception keeps
            // the status the context failed with.
            val status = if (failure is RestException) failure.status.code() else if (failure == null) context.statusCode() else HttpResponseStatus.INTERNAL_SERVER_ERROR.code()
            context.response().setStatusCode(status).end(failure?.message ?: "")
        }
        // map turns the server future into the Void future that the promise expects.
        vertx.createHttpServer().requestHandler(router).listen(port).map<Void> { null }.onComplete(startPromise)
    }

    fun endJson(context: RoutingContext, result: Any?) {
        context.response().putHeader("Content-Type", "application/json").end(mapper.writeValueAsString(result))
    }

    fun getUserLogin(context: RoutingContext): String = context.user().principal().getString("username")

    fun getNamespace(context: RoutingContext): String = context.user().principal().getString("namespace")
}
