/*
 * Loads the tasks for one board. It reads the board's show-completed flag from the service's
 * preferences and opens the "task.db" database. It makes sure one shared TaskEventRepository
 * exists. It then launches a pipeline over two flows, the event flow and the watch-selection flow:
 * a ReminderManagerBlock transforms them, and the result goes to a ResumeBlock that holds the
 * filter state and the callback.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

import pixie.clear.todo.ui.appwidget.RemoteNoTimeRangeTaskService

// 加载指定看板模式的任务
class BoardTasksLoader(
    private val service: RemoteNoTimeRangeTaskService,
    private val boardId: String,
    private val filterState: BoardWidgetViewsFactory,
    private val callback: BoardUpdateCallback
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val eventLog = service.showCompletedPrefs
        val showCompleted = boardId
        // The board id is the preference key, so a board with no stored value counts as showing
        // completed tasks (default true).
        val factory = eventLog.getBoolean(showCompleted, true)
        val database = TaskDatabaseProvider.instance.getDatabase(AppContext.context(), "task.db")
        val eventDao = database.eventDao()
        val taskDao = database.taskDao()
        val app = AppContext.context()
        // Creates the repository singleton on first use so that the non-null assertion below
        // holds.
        if (TaskEventRepository.instance == null) {
            TaskEventRepository.instance = TaskEventRepository(app)
        }
        val repository = TaskEventRepository.instance!!
        val flow = eventDao.eventsFlow()
        val watchFlow = taskDao.getWatchBySelect()
        val transform = ReminderManagerBlock(repository, showCompleted, factory, null, 1)
        StartupPerformanceTracker.startupLaunch(
            ResumeBlock(9, filterState, callback),
            ArrayFactories.DEFAULT,
            Processor(transform, null),
            arrayOf(flow, watchFlow)
        )
    }
}
