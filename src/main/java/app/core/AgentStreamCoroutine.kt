package app.core

import pixie.ai.network.PixieApi
import pixie.ai.network.api.PlanApi
import pixie.ai.network.api.request.toJsonBody

/**
 * Requests a streamed agent response for [chats] from the agent [agentId].
 */
suspend fun PixieApi.streamAgent(
    agentId: String,
    chats: List<*>,
): Any? {
    assertToken()
    chatCompletionRateLimiter
    val json = pixie.ai.network.json
    val apiEndpoint = apiEndPoint
    val api = ApiBuilder.createApi(apiEndpoint, PlanApi::class.java, true)
    val body = mapOf(
        "aid" to agentId,
        "chats" to chats,
        "stream" to true
    ).toJsonBody()
    val cipher = getCipher()
    // Throws NullPointerException when no user info is cached; assertToken above runs first.
    val token = cachedUserInfo!!.token
    return api.agentStream(
        token = token,
        cipher = cipher,
        body = body
    )
}
