/*
 * Turns each call on a service interface's proxy into an OkHttp POST and hands back its converted
 * answer through Kotlin's coroutine machinery. invoke finds, or builds and caches per Method, a
 * ServiceMethod that has read the method's annotations and chosen its converters. toRequest then
 * builds the request from the call's arguments, await enqueues it and suspends until OkHttp
 * answers, and adapt turns the response into the return value.
 */
package app.core

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Answers the calls on a service proxy. Each method must be a suspend function marked Endpoint
 * (a POST to that path); its parameters are headers (LenientValueAnnotation) or the Body. A
 * method returning Holder2 gets the raw response with the body converted (null for a non-2xx
 * code); any other return type gets the converted body, and a non-2xx code throws IOException.
 */
class ServiceInvocationHandler(private val apiClient: ApiClient, private val service: Class<*>) : InvocationHandler {

    /**
     * Filled on the first call of each method, so annotation parsing and converter lookup happen
     * once per Method for all threads using the proxy.
     */
    private val methods = ConcurrentHashMap<Method, ServiceMethod>()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // Methods declared by Object carry no Endpoint, so equals, hashCode and toString are
        // answered from the proxy's identity; any other such method runs on this handler.
        if (method.declaringClass == Any::class.java) {
            return when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "Proxy of ${service.name}"
                else -> method.invoke(this, *(args ?: emptyArray()))
            }
        }
        // A method with bad annotations throws from ServiceMethod's constructor here, and since
        // nothing is cached it throws again on each call.
        val serviceMethod = methods.getOrPut(method) { ServiceMethod(apiClient, method) }
        val arguments = args ?: emptyArray()
        // Kotlin passes a suspend method's Continuation as its last argument, and the result can
        // only be delivered through it.
        @Suppress("UNCHECKED_CAST")
        val continuation = arguments.lastOrNull() as? Continuation<Any?>
            ?: throw IllegalArgumentException("${service.name}.${method.name} must be a suspend function")
        val block: suspend () -> Any? = {
            val call = apiClient.callFactory.newCall(serviceMethod.toRequest(arguments))
            serviceMethod.adapt(call.await())
        }
        // Runs block in the caller's continuation: while await waits, this returns the suspended
        // marker and the result reaches the caller later through that continuation.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Cancelling the waiting coroutine cancels the OkHttp call; otherwise OkHttp's callback
     * resumes it with the response or the IOException.
     */
    private suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
    }

    private class ServiceMethod(private val apiClient: ApiClient, method: Method) {
        private val path: String
        /**
         * Indexed like the parameters; a null entry marks the Body or the continuation, and
         * bodyIndex stays -1 when there is no Body.
         */
        private val headerNames = arrayOfNulls<LenientValueAnnotation>(method.parameterTypes.size)
        private var bodyIndex = -1
        private var bodyConverter: Converter<Any?, RequestBody>? = null
        private val wantsResponse: Boolean
        private val responseConverter: Converter<okhttp3.ResponseBody, *>

        init {
            val name = "${method.declaringClass.simpleName}.${method.name}"
            path = method.getAnnotation(Endpoint::class.java)?.value
                ?: throw IllegalArgumentException("$name is not marked Endpoint")
            val parameterTypes = method.genericParameterTypes
            val parameterAnnotations = method.parameterAnnotations
            // The last parameter is the suspend function's continuation.
            for (i in 0 until parameterTypes.size - 1) {
                val annotations = parameterAnnotations[i]
                val header = annotations.filterIsInstance<LenientValueAnnotation>().firstOrNull()
                // A parameter carrying both annotations is taken as a header, since the header
                // check comes first.
                when {
                    header != null -> headerNames[i] = header
                    annotations.any { it is Body } -> {
                        if (bodyIndex >= 0) throw IllegalArgumentException("$name has more than one Body")
                        bodyIndex = i
                        bodyConverter = apiClient.requestBodyConverter(parameterTypes[i], annotations)
                    }
                    else -> throw IllegalArgumentException("$name: parameter ${i + 1} has no annotation")
                }
            }
            // The continuation's generic type is where the suspend method's real return type can
            // be read.
            val continuationType = parameterTypes.lastOrNull() as? ParameterizedType
                ?: throw IllegalArgumentException("$name must be a suspend function")
            var returnType = continuationType.actualTypeArguments[0]
            // Continuation is declared with in-variance, so for suspend fun f(): User the type
            // reads Continuation<? super User>, and User is that wildcard's lower bound.
            if (returnType is WildcardType) returnType = returnType.lowerBounds[0]
            val rawType = rawTypeOf(returnType)
            wantsResponse = rawType == Holder2::class.java
            // Holder2's argument may arrive as ? extends T, so its upper bound is taken; a raw
            // Holder2 with no argument is refused.
            val bodyType = if (wantsResponse) {
                (returnType as? ParameterizedType)?.actualTypeArguments?.get(0)
                    ?.let { if (it is WildcardType) it.upperBounds[0] else it }
                    ?: throw IllegalArgumentException("$name must return Holder2<Type>")
            } else {
                returnType
            }
            // Method annotations reach the factories, so a Streaming mark lets StandardConverters
            // pick a converter that does not read the body into memory.
            responseConverter = apiClient.responseBodyConverter(bodyType, method.annotations)
        }

        fun toRequest(args: Array<out Any?>): Request {
            val url = apiClient.baseUrl.resolve(path)
                ?: throw IllegalArgumentException("Malformed URL: ${apiClient.baseUrl} + $path")
            val headers = Headers.Builder()
            for (i in headerNames.indices) {
                val header = headerNames[i] ?: continue
                // A null argument leaves its header out of the request.
                val value = args[i] ?: continue
                // OkHttp's add throws on non-ASCII characters in a value; the unsafe variant lets
                // them through for headers marked so.
                if (header.allowUnsafeNonAsciiValues) {
                    headers.addUnsafeNonAscii(header.value, value.toString())
                } else {
                    headers.add(header.value, value.toString())
                }
            }
            val body = if (bodyIndex >= 0) {
                bodyConverter!!.convert(args[bodyIndex] ?: throw IllegalArgumentException("Body was null"))
            } else {
                // OkHttp's post needs a body, so a method without Body sends an empty one with no
                // content type.
                ByteArray(0).toRequestBody(null)
            }
            return Request.Builder().url(url).headers(headers.build()).post(body).build()
        }

        fun adapt(response: Response): Any? {
            val rawBody = response.body!!
            val code = response.code
            // Only 2xx codes other than 204 and 205 are converted: a 200 gives the converted body,
            // while a 204 or 404 closes the body and gives null.
            val value = if (code in 200..299 && code != 204 && code != 205) {
                try {
                    responseConverter.convert(rawBody)
                } catch (e: RuntimeException) {
                    rawBody.close()
                    throw e
                }
            } else {
                rawBody.close()
                null
            }
            if (wantsResponse) {
                return Holder2(KeyDescriptor(response), value)
            }
            // Without Holder2 a null value throws: a 404 Not Found raises IOException("HTTP 404
            // Not Found"), and a 204 throws as well.
            return value ?: throw IOException("HTTP $code ${response.message}")
        }

        private fun rawTypeOf(type: Type): Class<*>? = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as? Class<*>
            else -> null
        }
    }
}
