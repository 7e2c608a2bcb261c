package app.core

import android.content.Context
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Coroutine helpers: launch with defaults and run a block in another context; the text of a bundled asset; a divider. */
object AssetReader {
    /** runBlocking on [context] of a lowered suspend block taking (scope, continuation) (Room's transaction runner). */
    @JvmStatic
    fun runBlockingInterruptible(context: CoroutineContext, block: Any): Any? = kotlinx.coroutines.runBlocking(context) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { (block as Function2<Any?, Any?, Any?>).invoke(this, it) }
    }

    /** Compose's mutableIntStateOf(value). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
    @JvmStatic
    fun createMutableIntState(value: Int): androidx.compose.runtime.ParcelableSnapshotMutableIntState =
        CommonUtils.createMutableIntState(value)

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

    /** material3's HorizontalDivider of thickness dp in a packed colour (the purchase options card's divider). */
    @Composable
    @JvmStatic
    fun horizontalDivider(modifier: Modifier = Modifier, thickness: Float, color: Long) {
        HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
    }
}
