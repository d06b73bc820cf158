package ai.tock.shared.vertx

import io.vertx.ext.web.RoutingContext
import org.slf4j.LoggerFactory

/**
 * Logs one line per handled request, with its input and whether it failed.
 */
class RequestLogger {

    private val logger = LoggerFactory.getLogger(RequestLogger::class.java)

    fun log(context: RoutingContext, input: Any?, error: Boolean = false) {
        val request = context.request()
        // Logs user=null when no one is signed in; input is written through its toString.
        logger.info("${request.method()} ${request.path()} user=${context.user()?.principal()?.getString("username")} error=$error input=$input")
    }
}
