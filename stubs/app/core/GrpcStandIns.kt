// The gRPC OkHttp client stream pieces that one merged lambda class (MultiTypeHolder, OkHttpClientStream.Sink's
// writeHeaders) uses, under shrunk names. grpc-okhttp is served, but OkHttpClientStream and its TransportState are
// package-private to io.grpc.okhttp, so these are small holders; the payload's Base64 hands on to Guava's BaseEncoding,
// as gRPC's own does. Tracing is gRPC's PerfMark hook, which records nothing unless a PerfMark implementation is loaded.
package app.core

import com.google.common.io.BaseEncoding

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

class Base64Codec private constructor(private val encoding: BaseEncoding) {
    fun encode(bytes: ByteArray): String = encoding.encode(bytes)

    companion object {
        @JvmField
        val STANDARD = Base64Codec(BaseEncoding.base64())
    }
}

object Tracing {
    @JvmField
    val NOOP = Any()

    @JvmStatic
    fun startTask() {
    }
}
