package pixie.clear.todo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.core.TagsChangedCallback
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * A tag input: chips to pick (selectedChips, toggled by their click handler) above a free text
 * field. The listener is told through its owner when the chosen tags change.
 */
class BubbledEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val chipGroup: ChipGroup = ChipGroup(context)
    val editText: EditText = EditText(context)
    val selectedChips: MutableList<View> = ArrayList()
    var tagsChangedListener: TagsChangedCallback? = null

    /** The texts of the chosen chips, in the order they were chosen. */
    val selectedTags: ArrayList<String>
        get() = ArrayList(selectedChips.map { (it as? Chip)?.text?.toString() ?: "" })

    init {
        orientation = VERTICAL
        addView(chipGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.minLines = 4
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setBubbleSelectionListener(listener: TagsChangedCallback) {
        tagsChangedListener = listener
    }
}
