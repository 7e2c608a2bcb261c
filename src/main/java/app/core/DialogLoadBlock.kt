package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run on the main dispatcher for a picker the framework recreated without its task: there is
 * nothing to edit, so the picker closes.
 */
class DialogLoadBlock(
    private val dialog: CustomDateTimePickerDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.dismiss()
    }
}
