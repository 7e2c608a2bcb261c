/*
 * Sends a like request with the cached user's token and reads the numeric "code" field from the
 * JSON response. It returns true only when that code is 0. LikeCoroutine wraps the same call as a
 * suspend function of a CoroutineScope.
 */
package app.core

import app.core.ApiBuilder.createApi
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import pixie.ai.network.PixieApi
import pixie.ai.network.api.LikeApi
import pixie.ai.network.api.request.LikeRequest

suspend fun PixieApi.likeCoroutine(req: LikeRequest): Boolean {
    // The code stays -1, giving false, when the body is missing, is not valid JSON, or has no
    // "code" field.
    var code = -1
    assertToken()
    createApi(apiEndPoint, LikeApi::class.java, false).like(
        cachedUserInfo?.token ?: "",
        req
    ).body()?.use {
        val body = it.string()
        try {
            val json = JSONObject(body)
            code = json.optInt("code", code)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return code == 0
}

/**
 * The like call as a withContext block, for PixieApi.like.
 */
class LikeCoroutine(private val api: PixieApi, private val request: LikeRequest) : suspend (CoroutineScope) -> Boolean {
    /**
     * The scope is not used; the call runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = api.likeCoroutine(request)
}
