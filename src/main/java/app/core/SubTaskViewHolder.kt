package app.core

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import clear.todo.list.calendar.task.board.R
import com.google.android.material.checkbox.MaterialCheckBox
import pixie.clear.todo.ui.task.TaskItem

/**
 * A sub-task row of the task sheet (item_sub_task): its title is typed in place
 * (TextChangeListener copies it into the sub-task) and its box completes or reopens it
 * (CheckedChangeHandler, through ToggleTaskCompletion). The binding's saveButton is the title
 * field and its checkBox the status box, as TextChangeListener reads them.
 */
class SubTaskViewHolder(view: View, adapter: BoardTaskAdapter) : BaseViewHolder(view, adapter) {
    private val checkBox: MaterialCheckBox = view.findViewById(R.id.sub_task_cb)!!
    private val titleField: EditText = view.findViewById(R.id.sub_task_title)!!

    private val rowBinding = DialogBinding(view as ConstraintLayout, checkBox, null, titleField, titleField, 3)

    override val viewBinding: Any?
        get() = rowBinding

    private val statusListener = CheckedChangeHandler(this, 5)

    init {
        titleField.addTextChangedListener(TextChangeListener(this, 3))
    }

    override fun bindItem(taskItem: TaskItem, position: Int) {
        item = taskItem
        // The box is set before its listener, so drawing the row does not toggle the task.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = taskItem.isCompleted()
        checkBox.setOnCheckedChangeListener(statusListener)
        titleField.setText(taskItem.task.title)
    }
}
