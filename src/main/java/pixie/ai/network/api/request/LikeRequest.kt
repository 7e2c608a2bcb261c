/*
 * Serializable like payload in which only flag has no default value.
 */
package pixie.ai.network.api.request

import kotlinx.serialization.Serializable

@Serializable
data class LikeRequest(
    val planId: String = "",
    val url: String = "",
    val flag: Int,
    val feedbackType: String = "",
)
