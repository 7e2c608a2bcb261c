package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import pixie.ai.task.data.model.TaskDao
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.BoardTheme

/** The delete-and-log body of TaskDao, day comparisons for task dates, the coroutine scope of a lifecycle owner, and a theme's preview page. */
object LifecycleUtils {
    /**
     * constraintlayout-core's Grouping.findDependents over the LayoutWidget copies: [widget] joins [group] (a new one,
     * added to [groups], when null) and, when it was not in it yet, so do the widgets attached to its side anchors of
     * [orientation] (0 horizontal).
     */
    @JvmStatic
    fun addDependents(widget: LayoutWidget, orientation: Int, groups: java.util.ArrayList<Any?>, group: WidgetGroup?): WidgetGroup {
        val into = group ?: WidgetGroup(orientation).also { groups.add(it) }
        if (into.add(widget)) {
            if (orientation == 0) {
                widget.leftAnchor.updateDependents(orientation, into, groups)
                widget.rightAnchor.updateDependents(orientation, into, groups)
            } else {
                widget.topAnchor.updateDependents(orientation, into, groups)
                widget.bottomAnchor.updateDependents(orientation, into, groups)
            }
        }
        return into
    }

    /** Gives the default value its mode before Defaults3 publishes it. */
    @JvmStatic
    fun initialize(mode: Int, value: DefaultValue) {
        value.mode = mode
    }

    /** The owner's lifecycleScope. */
    @JvmStatic
    fun scope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** Ends the job of a scope whose handles are unregistered (runScoped). */
    fun release(scope: RunScope) {
        scope.job.cancel()
    }

    /** Same as [scope]. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** Same as [scope]. */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** A copy of the remote-config defaults as a map of values. */
    @JvmStatic
    fun toMap(defaults: Map<String, Any?>): Map<String, Any?> = HashMap(defaults)

    /** Loads the exit dialog's native ad ahead of time, unless one is loaded or loading. */
    @JvmStatic
    fun preloadExitAd() {
        if (!AdConfig.isExitAdEnabled()) return
        val slot = AdSlot.get(AppContext.get(), "slot_exit_native")
        if (slot.loadedAd() != null || AdSlot.loader.isLoading(slot.slotId)) return
        slot.load(AppContext.get(), AdRequestConfig(), null)
    }

    /**
     * The body of TaskDao.deleteTasksAndLog, which Room runs in one transaction (DeleteTasksLogBlock): deletes the
     * tasks, then records their ids in delete_log. TaskDaoContinuation is its frame: it keeps the DAO and the tasks
     * across the delete.
     */
    @JvmStatic
    fun loadTasks(dao: TaskDao?, items: List<*>?, continuation: Continuation<*>): Any? {
        val frame: TaskDaoContinuation
        if (continuation is TaskDaoContinuation && continuation.label and Int.MIN_VALUE != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = TaskDaoContinuation(ContinuationImpl.asResumable(continuation))
        }
        var taskDao = dao
        var tasks = items
        when (frame.label) {
            0 -> {
                Checks.throwOnFailure(frame.result)
                frame.dao = taskDao
                frame.items = tasks
                frame.label = 1
                val deleted = taskDao!!
                @Suppress("UNCHECKED_CAST")
                val deleting = tasks as List<TaskEntity>
                if (suspend { deleted.deleteTasks(deleting) }.startCoroutineUninterceptedOrReturn(frame) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                Checks.throwOnFailure(frame.result)
                taskDao = frame.dao
                tasks = frame.items
            }
            2 -> {
                Checks.throwOnFailure(frame.result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        frame.dao = null
        frame.items = null
        frame.label = 2
        val logging = taskDao!!
        @Suppress("UNCHECKED_CAST")
        val logs = logsFor(tasks as List<TaskEntity>)
        if (suspend { logging.insertDeleteLogs(logs) }.startCoroutineUninterceptedOrReturn(frame) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    @JvmStatic
    fun toLocalDate(date: Date): LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /** The start of the day, in epoch milliseconds. */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @JvmStatic
    fun isSameDay(a: Date, b: Date): Boolean = toLocalDate(a) == toLocalDate(b)

    @JvmStatic
    fun isToday(date: Date): Boolean = toLocalDate(date) == LocalDate.now()

    @JvmStatic
    fun isTomorrow(date: Date): Boolean = toLocalDate(date) == LocalDate.now().plusDays(1L)

    /** The time a task that would start in the past starts at instead: now itself. */
    @JvmStatic
    fun clampToNow(now: Date): Date = now

    /** The same moment with seconds and milliseconds cleared. */
    @JvmStatic
    fun normalizeDate(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /** The PorterDuff mode of a Compose BlendMode value (5 SrcIn...), as Compose maps them below API 29. */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = when (blendMode) {
        0 -> android.graphics.PorterDuff.Mode.CLEAR
        1 -> android.graphics.PorterDuff.Mode.SRC
        2 -> android.graphics.PorterDuff.Mode.DST
        3 -> android.graphics.PorterDuff.Mode.SRC_OVER
        4 -> android.graphics.PorterDuff.Mode.DST_OVER
        5 -> android.graphics.PorterDuff.Mode.SRC_IN
        6 -> android.graphics.PorterDuff.Mode.DST_IN
        7 -> android.graphics.PorterDuff.Mode.SRC_OUT
        8 -> android.graphics.PorterDuff.Mode.DST_OUT
        9 -> android.graphics.PorterDuff.Mode.SRC_ATOP
        10 -> android.graphics.PorterDuff.Mode.DST_ATOP
        11 -> android.graphics.PorterDuff.Mode.XOR
        12 -> android.graphics.PorterDuff.Mode.ADD
        13 -> android.graphics.PorterDuff.Mode.MULTIPLY
        14 -> android.graphics.PorterDuff.Mode.SCREEN
        15 -> android.graphics.PorterDuff.Mode.OVERLAY
        16 -> android.graphics.PorterDuff.Mode.DARKEN
        17 -> android.graphics.PorterDuff.Mode.LIGHTEN
        else -> android.graphics.PorterDuff.Mode.SRC_OVER
    }

    /** A theme's page in the theme pager (BoardPageContent): its surface colour with its background image over it. */
    @Composable
    @JvmStatic
    fun ThemePreview(theme: BoardTheme) {
        Box(Modifier.fillMaxSize().background(Color(theme.getSurfaceColor()))) {
            ThemeBackground(theme)
        }
    }

    /** [ThemePreview] under the shrunk name its restart lambda (ThemedContent, kind 0) calls. */
    @Composable
    @JvmStatic
    fun e(theme: BoardTheme) = ThemePreview(theme)
}
