/*
 * Declares the register call, which needs no token and returns user info.
 */
package pixie.ai.network.api

import app.core.Body
import app.core.Endpoint
import app.core.LenientValueAnnotation
import pixie.ai.network.api.request.RegisterRequest
import pixie.ai.network.api.response.Response
import pixie.ai.network.data.PixieUserInfo

interface RegisterApi {

    /**
     * Sends the cipher and two id headers with the body, and the result comes back as
     * Response<PixieUserInfo>, not FlowResponse.
     */
    @Endpoint("register")
    suspend fun register(@LenientValueAnnotation("pixie-cipher2") cipher: String,
                         @LenientValueAnnotation("pixie-id-a") ida: String,
                         @LenientValueAnnotation("pixie-id-b") idb: String,
                         @Body requestBody: RegisterRequest
    ): Response<PixieUserInfo>
}
