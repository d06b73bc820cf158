/*
 * Failures that carry their HTTP status; WebVerticle's failure handler answers with that status
 * and uses the message as the body.
 */
package ai.tock.shared.exception.rest

import io.netty.handler.codec.http.HttpResponseStatus

/**
 * A failure that answers the request with its HTTP status.
 */
open class RestException(message: String, val status: HttpResponseStatus) : RuntimeException(message)

/**
 * Its message is always unauthorized.
 */
class UnauthorizedException : RestException("unauthorized", HttpResponseStatus.UNAUTHORIZED)

class NotFoundException(message: String) : RestException(message, HttpResponseStatus.NOT_FOUND)

class BadRequestException(message: String) : RestException(message, HttpResponseStatus.BAD_REQUEST)
