// Compose foundation's legacy text field (CoreTextField) parts as its lowered focus listener (SelectionChangeListener)
// reads them: the field's state (LegacyTextFieldState, internal in the library) with its input session, the text
// layout, the input service and value, the focus state, and the job that brings the selection's end into view. Each
// hands on to the library's public text input API (TextInputService, EditProcessor, TextLayoutResult).
@file:Suppress("DEPRECATION")

package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The focus listener's argument: value() is the new focus state's isFocused. */
class BoolResult(@JvmField val state: FocusState) {
    fun value(): Boolean = state.isFocused
}

/** The text field's layout (TextLayoutResultProxy): its text layout result. */
class Selection(@JvmField val value: TextLayoutResult)

/** The text input service a focused field starts its session with. */
class ScrollSpec(@JvmField val service: TextInputService)

/** The field's value (text, selection, composition). */
class PagingRequest(@JvmField val value: TextFieldValue)

/**
 * The legacy text field's state: [activeState] whether it has focus, its edit [processor], the callbacks for a new
 * value and an IME action, the running input session and the last text layout.
 */
class SelectionState(
    @JvmField val onValueChange: (TextFieldValue) -> Unit,
    @JvmField val onImeActionPerformed: (ImeAction) -> Unit,
) {
    @JvmField
    val activeState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val processor = EditProcessor()

    @JvmField
    var inputSession: TextInputSession? = null

    @JvmField
    var layoutResult: Selection? = null

    fun isActive(): Boolean = activeState.value

    fun current(): Selection? = layoutResult

    /** startInputSession: the service starts input for [value]; each edit goes through the processor to the value callback. */
    fun startSession(service: ScrollSpec, value: PagingRequest, source: ScrollSource) {
        processor.reset(value.value, null)
        var session: TextInputSession? = null
        session = service.service.startInput(value.value, source.imeOptions, { commands ->
            val newValue = processor.apply(commands)
            session?.updateState(null, newValue)
            onValueChange(newValue)
        }, onImeActionPerformed)
        inputSession = session
    }

    /** endInputSession: the value loses its composition and the service stops the session. */
    fun endSession() {
        val session = inputSession ?: return
        onValueChange(processor.toTextFieldValue().copy(composition = null))
        session.dispose()
        inputSession = null
    }
}

/**
 * bringSelectionEndIntoView: the bounds of the character before the selection's end (mapped through the offset
 * mapping; in an empty field, a line's height at the start) are brought into view by the field's bring-into-view requester.
 */
internal class SelectionJob(
    @JvmField val requester: DispatchList,
    @JvmField val value: PagingRequest,
    @JvmField val state: SelectionState,
    @JvmField val layout: Selection,
    @JvmField val mapping: ScopeHolder,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { bringEndIntoView() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun bringEndIntoView() {
        val result = layout.value
        val end = mapping.offsetMapping.originalToTransformed(value.value.selection.max)
        val bounds = when {
            end < result.layoutInput.text.length -> result.getBoundingBox(end)
            end != 0 -> result.getBoundingBox(end - 1)
            else -> result.getCursorRect(0).let { Rect(0f, 0f, 1.0f, it.bottom - it.top) }
        }
        requester.dispatchAll(bounds)
    }
}
