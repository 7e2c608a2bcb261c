package app.core

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import pixie.ai.network.PixieApi
import pixie.ai.network.api.PlanApi
import pixie.ai.network.api.request.PlanRequest
import pixie.ai.network.api.request.createPlanRequestMap
import pixie.ai.network.api.request.toRequestBody

/**
 * One call to the agent agentId, for PixieApi.callAgent. content travels as Base64 JSON inside
 * the request; serverData entries are added beside it, and win on a duplicate key.
 */
class ChatWithAgentCoroutine(
    private val api: PixieApi,
    private val content: Map<String, Any>,
    private val agentId: String,
    private val serverData: Map<String, Any>
) : suspend (CoroutineScope) -> Holder<HttpBody> {

    override suspend fun invoke(scope: CoroutineScope): Holder<HttpBody> {
        api.assertToken()
        val encodedContent = Base64Encoder.encode(JSONObject(content).toString())
        val requestParams = createPlanRequestMap(
            PlanRequest(aid = agentId, content = encodedContent)
        ) + serverData
        val planApi = ApiBuilder.createApi(api.apiEndPoint, PlanApi::class.java, false)
        // Throws if no user info is cached; assertToken above registers first.
        return planApi.agent(api.cachedUserInfo!!.token, api.getCipher(), requestParams.toRequestBody())
    }
}
