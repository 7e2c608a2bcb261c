/*
 * Dialog that lists the boards matching a task's type and moves the task to the one picked, or
 * returns the pick through onBoardSelected when no task is given. onCreateView checks the required
 * views, wires the list and buttons, and loads the boards in the background with an "add" entry at
 * the end. Save launches moveTask on the dialog's main-thread scope and dismisses afterwards.
 * moveTask reads selectedIndex and boards, which the adapter and the loader share with it.
 */
package app.core

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clear.todo.list.calendar.task.board.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.TaskFilter

class BoardChooseDialog(
    @JvmField val task: TaskEntity? = null,
    val onBoardSelected: ((Board) -> Unit)? = null,
    val dismissListener: DialogInterface.OnDismissListener? = null
) : DialogFragment() {
    lateinit var dialogBinding: DialogBoardChooseBinding
    @JvmField
    var selectedIndex = -1
    @JvmField
    var boards = ArrayList<Board>()
    /**
     * Main-dispatcher scope that runs the save work, so moveTask and the dismiss run on the UI
     * thread.
     */
    val scope = CoroutineScopes.create(Comparisons.plus(Dispatchers.Main, ArrayUtils2.newJob()))
    val adapter = BoardAdapter(this, 2)
    /**
     * Captured at construction, before moveTask overwrites task.category, so the later comparison
     * can tell whether the board changed.
     */
    val originalBoardId = task?.category
    /**
     * With no task, the dialog only reports the choice and never saves anything.
     */
    val creatingNew = task == null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.Dialog_Normal).apply {
            // Clearing these two flags lets the dialog window take focus and work with the input
            // method.
            window?.let { window ->
                window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
                window.setBackgroundDrawableResource(R.drawable.bg_alert_dialog)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_board_choose, null, false)
        // Holds the ID being checked, so the exception below names the first view that is missing.
        var missingId = R.id.cancelBtn
        val cancelBtn = ViewLookup.findChild(view, R.id.cancelBtn) as MaterialButton?
        if (cancelBtn != null) {
            missingId = R.id.lanRecyclerView
            val lanRecyclerView = ViewLookup.findChild(view, R.id.lanRecyclerView) as RecyclerView?
            if (lanRecyclerView != null) {
                missingId = R.id.saveBtn
                val saveBtn = ViewLookup.findChild(view, R.id.saveBtn) as MaterialButton?
                if (saveBtn != null) {
                    missingId = R.id.titleText
                    // The title is only checked for presence and is not kept in the binding.
                    if ((ViewLookup.findChild(view, R.id.titleText) as TextView?) != null) {
                        dialogBinding = DialogBoardChooseBinding(
                            view as ConstraintLayout, cancelBtn, lanRecyclerView, saveBtn
                        )
                        dialogBinding.lanRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
                            orientation = RecyclerView.VERTICAL
                        }
                        dialogBinding.lanRecyclerView.adapter = adapter
                        dialogBinding.cancelBtn.setOnClickListener {
                            dismissAllowingStateLoss()
                        }
                        if (creatingNew) {
                            dialogBinding.saveBtn.text = getString(R.string.common_choose)
                        }
                        // Save starts disabled and is disabled again on click, so one dialog
                        // cannot launch two saves.
                        dialogBinding.saveBtn.isEnabled = false
                        dialogBinding.saveBtn.setOnClickListener {
                            dialogBinding.saveBtn.isEnabled = false
                            scope.launch {
                                moveTask()
                                dismissAllowingStateLoss()
                            }
                        }

                        // Runs in the scope from LifecycleUtils, so the list fills in after the
                        // view is returned.
                        LifecycleUtils.scopeOf(this).launch {
                            boards.clear()
                            for (board in AppContext.app().getServices().getAllBoards()) {
                                // Keeps boards whose content type equals the task's type; with no
                                // task both sides must be null, so only boards with no filter or
                                // no content type stay.
                                if (board.filter?.contentType != task?.taskType) {
                                    continue
                                }
                                board.checked = board.id == task?.category
                                boards.add(board)
                            }
                            // The trailing add entry is what moveTask treats as a request to
                            // create a board.
                            boards.add(Board().apply { isAdd = true })
                            adapter.setItems(boards)
                        }

                        return dialogBinding.root
                    }
                }
            }
        }
        // Reached when any of the four lookups fails; the view is never returned half-wired.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // The caller's listener runs after the fragment's own dismiss handling.
        dismissListener?.onDismiss(dialog)
    }

    /**
     * Called from the save coroutine on the main scope; it expects selectedIndex to point into
     * boards.
     */
    private suspend fun moveTask() {
        if (creatingNew) {
            onBoardSelected?.invoke(boards[selectedIndex])
            return
        }

        val taskEntity = task ?: return
        // The last entry stands for a new board that is created on save.
        val addedNewBoard = if (selectedIndex == boards.size - 1) {
            // The new board gets its ID, filter, rank and a save before the task takes its ID, so
            // the task is stored pointing at an existing board.
            boards.last().apply {
                id = CoroutineBuilders.newId()
                filter = TaskFilter(id)
                rank = Board.SORTER.nextRank()
                AppContext.app().getServices().updateBoard(this)
                taskEntity.category = id
            }
            true
        } else {
            false
        }

        (AppContext.app().getServices() as TaskRepository).updateTimestampAndSave(taskEntity)

        // For example, a task on board A moved to board B shows the toast, while re-saving it on A
        // does not.
        if (taskEntity.category != originalBoardId) {
            val app = AppContext.app()
            val text = AppContext.app().getString(R.string.toast_task_moved, boards[selectedIndex].name)
            if (text != null) {
                try {
                    // The toast is shown only for non-empty text, and a failure to show it is
                    // logged without stopping the analytics event.
                    if (text.length != 0) {
                        Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The result is "new" when the add entry was used and "other" for an existing board.
        logEvent(Bundle().apply {
            putString("result", if (addedNewBoard) {
                "new"
            } else {
                "other"
            })
        }, "action_task_move")
    }

    companion object {
        /** The dialog's move step, under the static name its suspend body calls. */
        suspend fun moveTask(dialog: BoardChooseDialog) = dialog.moveTask()
    }
}
