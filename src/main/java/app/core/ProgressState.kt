package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

/**
 * The calendar's message banner: shown while [visible] is true. Each new message text shows it, and it hides
 * again after [SHOW_MILLIS].
 */
class ProgressState(initiallyVisible: Boolean) : TextCallback {
    val visible = mutableStateOf(initiallyVisible)

    override suspend fun onText(text: String) {
        visible.value = true
        delay(SHOW_MILLIS)
        visible.value = false
    }

    companion object {
        const val SHOW_MILLIS = 2000L
    }
}

/** The remembered [ProgressState] of a composition, as the lowered calendar reads it. */
object ProgressStates {
    @JvmStatic
    fun rememberProgress(visible: Boolean, composer: Composer): ProgressState {
        composer.startReplaceableGroup(-1524172035)
        var value = composer.rememberedValue()
        if (value === Composer.Empty) {
            value = ProgressState(visible)
            composer.updateRememberedValue(value)
        }
        composer.endReplaceableGroup()
        return value as ProgressState
    }
}
