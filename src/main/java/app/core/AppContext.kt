package app.core

import pixie.clear.todo.TodoApp

/**
 * The running application, set by TodoApp.onCreate. The accessors are one and the same; callers
 * use whichever name they were written with.
 */
object AppContext {
    @JvmStatic
    fun get(): TodoApp = TodoApp.instance!!

    @JvmStatic
    fun getContext(): TodoApp = get()

    @JvmStatic
    fun context(): TodoApp = get()

    @JvmStatic
    fun getApp(): TodoApp = get()

    @JvmStatic
    fun app(): TodoApp = get()

    @JvmStatic
    fun instance(): TodoApp = get()

    @JvmStatic
    fun getInstance(): TodoApp = get()

    @JvmStatic
    fun current(): TodoApp = get()
}

/** The app's repository of boards and tasks (TodoApp.getServices()). */
fun TodoApp.taskRepository(): BoardViewModel = getServices()

/** Same as [taskRepository]. */
fun TodoApp.taskSource(): BoardViewModel = getServices()

/** Same as [taskRepository]. */
val TodoApp.repository: BoardViewModel
    get() = getServices()

/** Same as [taskRepository]. */
fun TodoApp.repository(): BoardViewModel = getServices()

/** Same as [taskRepository]. */
fun TodoApp.boardRepository(): BoardViewModel = getServices()

/** Same as [taskRepository]. */
val TodoApp.boardRepository: BoardViewModel
    get() = getServices()

/** Same as [taskRepository]. */
val TodoApp.taskRepository: BoardViewModel
    get() = getServices()

/** Same as [AppContext]. */
typealias AppContextProvider = AppContext
