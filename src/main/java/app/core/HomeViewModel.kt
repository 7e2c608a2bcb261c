package app.core

import android.app.Activity
import clear.todo.list.calendar.task.board.R
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.home.HomeActivity

/** The actions that links and notifications ask of the home screen. */
class HomeViewModel(val home: HomeActivity) {

    /** Opens the focus tab and starts the timer there, as its start button does, unless one runs. */
    fun startClearModeFocus(activity: Activity) {
        home.selectBottomMenuItem(R.id.action_focus)
        home.binding.root.post {
            if (!CommonUtils.getLazyInstance().isActive()) home.focusFragment.binding.startBtn.performClick()
        }
    }

    /** Stops a running focus timer as the focus tab's reset does (its notification and music too), then opens the focus tab. */
    fun stopClearModeFocus(activity: Activity) {
        if (CommonUtils.getLazyInstance().isActive()) home.focusFragment.resetTimer()
        home.selectBottomMenuItem(R.id.action_focus)
    }

    /** Opens the focus tab and its music list, as its music button does. */
    fun selectMusicForClearModeFocus(activity: Activity) {
        home.selectBottomMenuItem(R.id.action_focus)
        home.binding.root.post { home.focusFragment.binding.btnMusic.performClick() }
    }

    /** Opens the task editor; a null task makes a new one. */
    fun showEditTaskDialog(targetTask: TaskEntity?, byOpenBoard: Boolean) {
        home.showTaskEditor(targetTask, null, null)
    }
}
