/*
 * Declares the plan and agent endpoints, each in a plain and a streaming form. Every call carries
 * the pixie-token and pixie-cipher2 headers that the caller supplies. The streaming variants are
 * marked @Streaming and add Accept, Cache-Control and Connection headers, each with a default
 * value.
 */
package pixie.ai.network.api

import app.core.ApiResponse
import app.core.Body
import app.core.Endpoint
import app.core.FlowResponse
import app.core.LenientValueAnnotation
import app.core.PlanResponse
import app.core.RequestBody
import app.core.Streaming
import pixie.ai.network.api.request.PlanRequest

interface PlanApi {

    /**
     * The non-streaming plan call takes a generic RequestBody and returns PlanResponse rather than
     * ApiResponse.
     */
    @Endpoint("plan")
    suspend fun plan(
        @LenientValueAnnotation("pixie-token") token: String,
        @LenientValueAnnotation("pixie-cipher2") cipher: String,
        @Body requestBody: RequestBody
    ): FlowResponse<PlanResponse>

    @Endpoint("agent")
    suspend fun agent(
        @LenientValueAnnotation("pixie-token") token: String,
        @LenientValueAnnotation("pixie-cipher2") cipher: String,
        @Body requestBody: RequestBody
    ): FlowResponse<ApiResponse>

    /**
     * Uses the same plan endpoint as plan but takes a typed PlanRequest body, and callers can omit
     * the three defaulted headers.
     */
    @Streaming
    @Endpoint("plan")
    suspend fun planStream(
        @LenientValueAnnotation("pixie-token") token: String,
        @LenientValueAnnotation("pixie-cipher2") cipher: String,
        @LenientValueAnnotation("Accept") accept: String = "text/event-stream",
        @LenientValueAnnotation("Cache-Control") cacheControl: String = "no-cache",
        @LenientValueAnnotation("Connection") connection: String = "keep-alive",
        @Body requestBody: PlanRequest
    ): FlowResponse<ApiResponse>

    /**
     * The streaming form of agent, which keeps the generic RequestBody, unlike planStream.
     */
    @Streaming
    @Endpoint("agent")
    suspend fun agentStream(
        @LenientValueAnnotation("pixie-token") token: String,
        @LenientValueAnnotation("pixie-cipher2") cipher: String,
        @LenientValueAnnotation("Accept") accept: String = "text/event-stream",
        @LenientValueAnnotation("Cache-Control") cacheControl: String = "no-cache",
        @LenientValueAnnotation("Connection") connection: String = "keep-alive",
        @Body requestBody: RequestBody
    ): FlowResponse<ApiResponse>

}
