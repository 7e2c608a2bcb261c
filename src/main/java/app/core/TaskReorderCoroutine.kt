/*
 * Saves the on-screen order of board tasks. It copies the adapter's items, moves the selected item
 * when a drag happened, and sets each item's rank to its list index. It then writes event entities
 * and plain tasks through their separate DAOs and clears the selection.
 */
package app.core

import java.util.Date

import kotlin.jvm.internal.Ref

import pixie.ai.task.data.TaskDatabase
import pixie.ai.task.data.model.EventEntity
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.TodoApp
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.task.TaskItem

suspend fun TaskBoardFragment.reorderTasks(
    someoneDragged: Ref.BooleanRef,
    currentSelectedPosition: Ref.ObjectRef<Int?>,
) {
    val taskList = ArrayList<EventEntity>()
    val taskBeanList = ArrayList<TaskEntity>()
    val tempTasks = taskAdapter.currentItems.toMutableList()
    if (someoneDragged.element) {
        // 是否有选中的任务
        val position = currentSelectedPosition.element
        // selectedTaskId serves as the target index. For [A, B, C] with position 0 and target 2,
        // removal gives [B, C] and insertion gives [B, C, A].
        if (position != null && selectedTaskId != null) {
            // 取出选中的
            val selected = tempTasks.removeAt(position)
            // 插入到目标位置
            tempTasks.add(selectedTaskId!!, selected)
        }
    }

    tempTasks.forEachIndexed { index, item ->
        val taskItem = item as TaskItem
        val event = taskItem.event
        val entity = if (event != null && event.hasEntity) event.entity else null
        if (entity != null) {
            entity.rank = index
            taskList.add(entity)
        } else {
            val task = taskItem.task
            task.rank = index
            taskBeanList.add(task)
        }
    }

    // 更新到数据库
    repository.eventDao.updateEvents(taskList)
    val taskRepository = TodoApp.instance.taskRepository as TaskRepositoryImpl
    for (entity in taskBeanList) {
        // Only plain tasks get a fresh updatedAt; event entities keep theirs.
        entity.updatedAt = Date()
    }
    (taskRepository.database as TaskDatabase).taskDao().updateTasks(taskBeanList)

    // 重置选中任务Id
    selectedTaskId = null
    selectedTask = null
}
