/*
 * Sheet fragment that lists tasks in a RecyclerView so the user can pick one, holding the pick in
 * selectedTask. onCreateView inflates the binding, and onViewCreated builds a BoardTaskAdapter
 * owned by this fragment, sets up the recycler and header, then launches TaskListLoader to fill
 * the list. The binding is non-null only between onCreateView and onDestroyView, so code that
 * dereferences it, such as updateConfirmButton, must run inside that window.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import clear.todo.list.calendar.task.board.R
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.task.TaskItem
import pixie.ui.flexibleadapter.common.SmoothScrollLinearLayoutManager

/**
 * Sheet listing tasks so the user can choose one.
 *
 * @property selectedTask The currently selected task (null if none selected)
 * @property onConfirm Callback for the chosen task
 */
class TaskListFragment(
    var selectedTask: TaskEntity?,
    val onConfirm: ((TaskEntity) -> Unit?)
) : BaseSheetFragment() {

    /**
     * Produces a FragmentTaskListBinding; every use of binding casts back to that type, so a
     * different inflater would need those casts changed too.
     */
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        FragmentTaskListBinding::inflate

    // Tasks shown in the list.
    var allTasks: List<TaskItem> = emptyList()

    var binding: ViewBinding? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var taskAdapter: BoardTaskAdapter
    var currentSelectedTask: TaskItem? = null

    /** The board rows CalendarLoader lists: the boards with open tasks. */
    var placeholder: List<TaskRow> = emptyList()

    /**
     * Constructor for when no initial task is provided.
     */
    constructor() : this(null, { }) {
        // Reached when the fragment is built with no task and an empty callback, as happens when
        // Android recreates a fragment through its no-argument constructor.
        FirebaseCrashlytics.getInstance().recordException(Exception("task list invalid construct"))
        // This scope is tied to no lifecycle, so the cleanup keeps running even if the fragment is
        // destroyed first.
        CoroutineScope(Dispatchers.Main).launch {
            InvalidTaskListCleanup(this@TaskListFragment).run()
        }
    }

    /**
     * Returns 100 for the currently selected task, otherwise 0.
     */
    fun calculateMatchScore(task: TaskEntity): Int {
        // A null selection or a blank id scores 0 for every task; with selected id "a1", only the
        // task whose id is "a1" scores 100.
        val query = this.selectedTask?.id ?: ""
        if (query.isBlank()) {
            return 0
        }

        return if (task.id == query) {
            100
        } else {
            0
        }
    }

    /**
     * Enables the confirm button when the selected task has a title.
     */
    fun updateConfirmButton() {
        // A null task, a null title and an empty title all give false here, because only a
        // non-empty title makes the comparison equal true.
        val hasSelection =
            this.selectedTask?.title?.let { it.length > 0 } == true
        ((this.binding!! as FragmentTaskListBinding).header.confirmButton as MaterialButton).setEnabled(hasSelection)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = this.bindingInflater(inflater, container, false)
        this.binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val adapter = BoardTaskAdapter(ArrayList(), this, context, true)
        this.taskAdapter = adapter
        adapter.applyDefaults()
        adapter.animateOnScroll = true
        adapter.animateOnReverseScroll = true
        adapter.selectionMode = 1
        adapter.entryAnimationStep = true
        adapter.notifyChanges = true

        val recycler = (this.binding!! as FragmentTaskListBinding).recyclerView
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.itemAnimator = ListItemAnimator()
        // This replaces the LinearLayoutManager assigned just above, so the
        // SmoothScrollLinearLayoutManager is the one in effect.
        recycler.layoutManager = SmoothScrollLinearLayoutManager(activity)
        recycler.adapter = this.taskAdapter
        recycler.setHasFixedSize(false)
        val homeActivity = activity as HomeActivity
        recycler.addItemDecoration(TaskListDecoration())

        this.taskAdapter.setItemsDraggable(false)
        this.taskAdapter.refresh()

        (this.binding!! as FragmentTaskListBinding).header.title.setText(getString(R.string.focus_choose_task))
        ((this.binding!! as FragmentTaskListBinding).header.confirmButton as MaterialButton).visibility = View.INVISIBLE
        // Launched on the fragment's lifecycleScope, so the loader is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            TaskListLoader(this@TaskListFragment).run()
        }
        ((this.binding!! as FragmentTaskListBinding).header.cancelButton as MaterialButton).visibility = View.INVISIBLE
        // Runs once binding is set, so the button state reflects the task passed to the
        // constructor.
        updateConfirmButton()
    }

}
