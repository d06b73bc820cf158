// Stand-in for the sign-in service: every request is made as one user, whose login and namespace come
// from the settings user_login and user_namespace.
package ai.tock.shared.security

import ai.tock.shared.property
import io.vertx.core.Handler
import io.vertx.core.json.JsonObject
import io.vertx.ext.auth.User
import io.vertx.ext.web.RoutingContext

object SignInStandIn : Handler<RoutingContext> {

    private val principal = JsonObject()
        .put("username", property("user_login", "admin@app.com"))
        .put("namespace", property("user_namespace", "app"))

    override fun handle(context: RoutingContext) {
        context.setUser(User.create(principal))
        context.next()
    }
}
