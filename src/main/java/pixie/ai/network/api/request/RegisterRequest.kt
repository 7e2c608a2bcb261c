/*
 * Immutable kotlinx-serializable holder of nine values: three integers, five strings and one
 * boolean.
 */
package pixie.ai.network.api.request

import kotlinx.serialization.Serializable

/**
 * The serializer maps each property to a same-named key; none has a default, so decoding requires
 * every key.
 */
@Serializable
data class RegisterRequest(
    val mcc: Int,
    val mnc: Int,
    val locale: String,
    val vip: Int,
    val inst1: String,
    val inst2: String,
    val sha1: String,
    val sec: Boolean,
    val purchase: String
)
