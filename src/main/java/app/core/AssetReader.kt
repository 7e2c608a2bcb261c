package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Coroutine helpers: launch with defaults and run a block in another context; the text of a bundled asset. */
object AssetReader {
    @JvmStatic
    fun launchCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = CommonUtils.launchCoroutineWithDefaults(scope, context, block, mask)

    suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    @JvmStatic
    fun readText(context: Context, path: String): String? = CommonUtils.readAssetText(context, path)
}
