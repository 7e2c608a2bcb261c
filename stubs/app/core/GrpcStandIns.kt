// Stands in for the gRPC OkHttp client stream pieces that one merged lambda class uses (gRPC is not served).
package app.core

import java.util.Base64

class RequestHeaders

class MethodInfo(@JvmField val fullMethodName: String)

class TransportState {
    @JvmField
    val lock = Any()

    companion object {
        @JvmStatic
        fun streamReady(state: TransportState, headers: RequestHeaders, path: String) {
        }
    }
}

class ClientStream(@JvmField val method: MethodInfo, @JvmField val transportState: TransportState) {
    @JvmField
    var useGet = false
}

class Base64Codec private constructor(private val encoder: Base64.Encoder) {
    fun encode(bytes: ByteArray): String = encoder.encodeToString(bytes)

    companion object {
        @JvmField
        val STANDARD = Base64Codec(Base64.getEncoder())
    }
}

object Tracing {
    @JvmField
    val NOOP = Any()

    @JvmStatic
    fun startTask() {
    }
}
