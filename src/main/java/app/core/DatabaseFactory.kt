package app.core

import android.util.Log
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** Writes a running count (AnalyticsCounter) to the app's log. */
object DatabaseFactory {
    /** A TextRange packed from start (high 32 bits) and end (low 32 bits). */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** RxJava's Exceptions.throwIfFatal: rethrows the errors an operator must not swallow. */
    @JvmStatic
    fun throwIfFatal(error: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(error)

    /** One offline template's card in the AI assistant's template pager: its name. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun drawItem(item: BoardTemplateData) {
        androidx.compose.material3.Text(item.name, modifier = androidx.compose.ui.Modifier.padding(vertical = 8.dp))
    }

    @JvmStatic
    fun logCounter(count: Int) {
        Log.d("AnalyticsCounter", count.toString())
    }
}
