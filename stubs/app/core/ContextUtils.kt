// Stands in for kotlin.coroutines' CoroutineContext.plus under another name: combine(a, b) is a + b.
package app.core

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** A SupervisorJob handle's job + [second] (AnimatorScaleCache's MainScope context). */
    @JvmStatic
    fun plus(job: JobHandle, second: CoroutineContext): CoroutineContextImpl =
        CoroutineContextImpl((job as SupervisorJobHandle).job + second)
}
