package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import pixie.ai.network.PixieApi
import pixie.ai.network.api.RegisterApi
import pixie.ai.network.api.request.RegisterRequest
import pixie.ai.network.api.response.ServerException
import pixie.ai.network.data.PixieUserInfo

/**
 * Registers with the AI server, for PixieApi.register: sends the cipher and both ids with the
 * request, puts the token of the reply into cipher and returns the user info. A reply code other
 * than 0, or one without user info, throws the matching ServerException.
 */
class RegisterCoroutine(
    private val api: PixieApi,
    private val request: RegisterRequest,
    private val cipher: Ref.ObjectRef<String?>
) : suspend (CoroutineScope) -> PixieUserInfo {

    override suspend fun invoke(scope: CoroutineScope): PixieUserInfo {
        val registerApi = ApiBuilder.createApi(api.apiEndPoint, RegisterApi::class.java, false)
        val response = registerApi.register(api.getCipher(), api.pixieida, api.pixieidb, request)
        if (response.code != 0) {
            throw ServerException.fromCode(response.code, response.message)
        }
        cipher.element = response.token
        return response.data ?: throw ServerException.fromCode(3, response.message)
    }
}
