/*
 * Sends a streaming agent request through PlanApi: streamAgent checks the token, posts the agent
 * id and chats with stream set to true, and passes the cached token and cipher;
 * AgentStreamCoroutine wraps that call as a suspend lambda.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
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
    val json = pixie.ai.network.HttpSupport.json
    val apiEndpoint = apiEndPoint
    val api = ApiBuilder.createApi(apiEndpoint, PlanApi::class.java, true)
    val body = mapOf(
        "aid" to agentId,
        "chats" to chats,
        "stream" to true
    ).toJsonBody()
    val cipher = getCipher()
    val token = cachedUserInfo!!.token
    return api.agentStream(
        token = token,
        cipher = cipher,
        requestBody = body
    )
}

/**
 * The streamed agent call as a withContext block, for PixieApi.callAgentStream.
 */
class AgentStreamCoroutine(
    private val api: PixieApi,
    private val agentId: String,
    private val chats: List<*>
) : suspend (CoroutineScope) -> Holder<HttpBody> {
    /**
     * The cast checks only Holder, not its HttpBody argument, and throws if streamAgent returns
     * anything else.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Holder<HttpBody> = api.streamAgent(agentId, chats) as Holder<HttpBody>
}
