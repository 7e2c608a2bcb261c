package app.core

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The rate dialog's first state once its views are bound: no rating, no feedback text, no celebration. */
class RateDialogViewTask(
    val fragment: RateDialogFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding
        binding.rate.rating = 0f
        binding.mode.visibility = View.INVISIBLE
        binding.celebrateAnim.visibility = View.GONE
        Analytics.logEvent(Bundle().apply { putString("from", fragment.source) }, "rate_dialog_show")
    }
}
