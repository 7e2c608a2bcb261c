// Stands in for Compose foundation's text selection internals (TextFieldSelectionManager, HandleState, SelectionAdjustment,
// TextRange's collapsed check) as the merged lambda class MultiTypeHolder uses them; the public types are the real ones.
package app.core

typealias TextLayoutInfo = androidx.compose.ui.text.TextLayoutResult

/** Compose's SelectionAdjustment is internal. */
interface SelectionAdjustment

enum class HandleState {
    None,
    Selection,
    Cursor
}

interface SelectionController {
    /** Returns the new selection as a packed TextRange. */
    fun updateSelection(
        layout: TextLayoutInfo,
        position: Long,
        isStartHandle: Boolean,
        isStartOfSelection: Boolean,
        adjustment: SelectionAdjustment,
        isTouchBasedSelection: Boolean
    ): Long

    fun setHandleState(state: HandleState)

    companion object {
        fun updateSelection(
            controller: SelectionController,
            layout: TextLayoutInfo,
            position: Long,
            isStartHandle: Boolean,
            isStartOfSelection: Boolean,
            adjustment: SelectionAdjustment,
            isTouchBasedSelection: Boolean
        ): Long = controller.updateSelection(layout, position, isStartHandle, isStartOfSelection, adjustment, isTouchBasedSelection)
    }
}

object SelectionRanges {
    /** TextRange.collapsed over a packed range: start in the high 32 bits, end in the low. */
    fun isCollapsed(packedRange: Long): Boolean = (packedRange shr 32).toInt() == (packedRange and 0xFFFFFFFFL).toInt()
}
