/*
 * Turns numeric status codes into typed exceptions that carry both the code and a message. Codes 0
 * to 4 each get their own subclass, and the 400-range subclasses stand for remote failures.
 * fromCode picks the subclass and uses the caller's message in place of the default whenever one
 * is given.
 */
package pixie.ai.network.api.response

sealed class ServerException(val code: Int, val msg: String) : Exception(msg) {

    /**
     * Reads the stored code, not the input code, so an UnknownError (code -1) is never counted,
     * even when it was built from an input such as 500.
     */
    fun isAIServiceError(): Boolean { return code >= 400 }

    companion object {
        /**
         * For example, fromCode(404, "missing") gives an InvalidRequest with code 404 and message
         * "missing", and its isAIServiceError returns true.
         */
        fun fromCode(code: Int, customMsg: String? = null): ServerException {
            return when (code) {
                0 -> Success(customMsg ?: "Success")
                1 -> RequestError(customMsg ?: "Request Error")
                2 -> Unauthorized(customMsg ?: "Unauthorized Access")
                3 -> ServerError(customMsg ?: "Server Error")
                4 -> TokenExpired(customMsg ?: "Token has expired")
                400, 404, 409, 415 -> InvalidRequest(code, customMsg ?: "Remote Invalid Request")
                401 -> AuthenticationError(customMsg ?: "Remote Authenticate Error")
                403 -> PermissionException(customMsg ?: "Remote Permission Exception")
                429 -> RateLimit(customMsg ?: "Remote rate limit")
                else -> UnknownError(customMsg ?: "Unknown Error")
            }
        }
    }

    class Success(msg: String = "Success") : ServerException(0, msg)
    class RequestError(msg: String = "Request Error") : ServerException(1, msg)
    class Unauthorized(msg: String = "Unauthorized Access") : ServerException(2, msg)
    class ServerError(msg: String = "Server Error") : ServerException(3, msg)
    class TokenExpired(customMsg: String = "Token has expired") : ServerException(4, customMsg)
    class UnknownError(customMsg: String = "Unknown Error") : ServerException(-1, customMsg)
    /**
     * Takes the code as an argument because four different codes (400, 404, 409 and 415) share
     * this class.
     */
    class InvalidRequest(code: Int, customMsg: String = "Remote Invalid Request") : ServerException(code, customMsg)
    class AuthenticationError(customMsg: String = "Remote Authenticate Error") : ServerException(401, customMsg)
    class PermissionException(customMsg: String = "Remote Permission Exception") : ServerException(403, customMsg)
    class RateLimit(customMsg: String = "Remote Rate limit") : ServerException(429, customMsg)
}
