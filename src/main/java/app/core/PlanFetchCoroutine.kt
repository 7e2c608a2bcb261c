/*
 * Posts a plan request to the backend as a suspending block over a CoroutineScope. fetch checks
 * the token and serializes the request map to JSON. It then Base64-encodes the JSON into a
 * PlanRequest with planId and language, merges in extra parameters, and sends it with the cached
 * user's token and the API cipher.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import pixie.ai.network.PixieApi
import pixie.ai.network.api.PlanApi
import pixie.ai.network.api.request.PlanRequest
import pixie.ai.network.api.request.createPlanRequestMap
import pixie.ai.network.api.request.toRequestBody

class PlanFetchCoroutine(
    private val api: PixieApi,
    private val useOrgJson: Boolean,
    private val request: Map<String, Any>,
    private val planId: String?,
    private val language: String?,
    private val mergeParams: Map<String, Any>
) : suspend (CoroutineScope) -> Holder<CandidateResponse> {
    override suspend fun invoke(scope: CoroutineScope): Holder<CandidateResponse> = fetch()

    suspend fun fetch(): Holder2<CandidateResponse> {
        // Runs before any serialization or network setup.
        api.assertToken()

        val bodyRaw = if (useOrgJson) {
            JSONObject(request).toString()
        } else {
            // Every value becomes a string primitive, so {"n": 1} is sent as {"n":"1"}; the
            // org.json branch keeps value types.
            Json.encodeToString(
                JsonObject.serializer(),
                JsonObject(request.mapValues { JsonPrimitive(it.value.toString()) })
            )
        }

        api.chatCompletionRateLimiter
        val planApiClient = ApiBuilder.createApi(
            api.apiEndPoint,
            PlanApi::class.java,
            false
        ) as PlanApi

        val encodedRequest = Base64Encoder.encode(bodyRaw)
        val requestParams = createPlanRequestMap(
            PlanRequest(planId, content = encodedRequest, sid = language)
        ) + mergeParams

        val cipher = api.getCipher()
        // cachedUserInfo must already be set; otherwise !! throws NullPointerException.
        val userInfo = api.cachedUserInfo!!
        val accessToken = userInfo.token

        // call backend
        val response = planApiClient.plan(
            accessToken,
            cipher,
            requestParams.toRequestBody()
        )

        return response
    }
}
