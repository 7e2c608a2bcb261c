/*
 * Serializable envelope pairing an optional payload and token with a numeric status code and a
 * message.
 */
package pixie.ai.network.api.response

import kotlinx.serialization.Serializable

@Serializable
open class Response<T>(
    val data: T?,
    val token: String?,
    val code: Int,
    val message: String
)
