package app.core

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the rate dialog closes with a rating picked: the rating is reported with where the dialog came from. */
class RateDialogDismissTask(
    val fragment: RateDialogFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rating = if (fragment.isBindingReady()) fragment.binding.rate.rating.toInt() else 0
        Analytics.logEvent(
            Bundle().apply {
                putString("from", fragment.source)
                putInt("rating", rating)
            },
            "rate_dialog_close"
        )
    }
}
