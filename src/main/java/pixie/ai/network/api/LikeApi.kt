/*
 * Declares the like endpoint, which sends a token header and a LikeRequest body.
 */
package pixie.ai.network.api

import app.core.ApiResponse
import app.core.Body
import app.core.Endpoint
import app.core.FlowResponse
import app.core.LenientValueAnnotation
import pixie.ai.network.api.request.LikeRequest

interface LikeApi {
    /**
     * The response arrives wrapped in FlowResponse.
     */
    @Endpoint("like")
    suspend fun like(
        @LenientValueAnnotation("pixie-token") token: String,
        @Body requestBody: LikeRequest
    ): FlowResponse<ApiResponse>
}
