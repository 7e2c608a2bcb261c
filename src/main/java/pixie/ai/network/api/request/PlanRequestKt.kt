/*
 * Turns a PlanRequest into a map holding only the fields that are set, then into a JSON request
 * body. toJsonBody keeps each value's type, while toRequestBody turns every value into a JSON
 * string.
 */
@file:JvmName("PlanRequestKt")

package pixie.ai.network.api.request

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.core.RequestBody
import app.core.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun createPlanRequestMap(planRequest: PlanRequest): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    planRequest.pid?.let { map["pid"] = it }
    planRequest.aid?.let { map["aid"] = it }
    map["content"] = planRequest.content
    // stream is added only when true, so a false value is left out the same way a null field is.
    if (planRequest.stream) map["stream"] = planRequest.stream

    planRequest.sid?.let { map["sid"] = it }
    return map
}

fun Map<String, Any>.toJsonBody(): RequestBody {
    // use org.json to build JSON string
    val jsonObject = JSONObject(this)
    val jsonString = jsonObject.toString()
    return jsonString.toRequestBody("application/json".toMediaTypeOrNull())
}

fun Map<String, Any>.toRequestBody(): RequestBody {
    // Each value becomes a string primitive, so a stream of true is sent as "true" in quotes.
    val jsonElements = this.mapValues { JsonPrimitive(it.value.toString()) }
    val jsonString = Json.encodeToString(JsonObject(jsonElements))
    
    return jsonString.toRequestBody("application/json".toMediaTypeOrNull())
}
