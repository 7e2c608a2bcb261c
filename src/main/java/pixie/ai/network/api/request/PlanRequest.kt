/*
 * Serializable request payload in which content is required and every other field has a default.
 */
package pixie.ai.network.api.request

import kotlinx.serialization.Serializable

@Serializable
data class PlanRequest(
    val pid: String? = null,
    val aid: String? = null,
    val content: String,
    val stream: Boolean = false,
    val sid: String? = null
)
