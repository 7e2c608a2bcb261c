// Stands in for library internals that TaskRunnable's merged cases reach and that the served jars keep private:
// a cancelable job (CancelableTask), Compose's text input service (KeyboardSession, its command queue ItemVector
// and commands KeyboardEvent, the input method manager holder KeyboardInput), the side sheet's settling tracker
// (SheetDismisser), Firebase messaging's preference queue (SlotHolder) and service timeout (ServiceTimeoutHandler),
// Firebase's executor error reporting (ErrorReporter, ReportTask), lifecycle's dispatch step (ScopedOwner,
// ScopedHolder, DispatchTask), an input refresh (InputHelper) and a dialog holder (TaskRepository3).
package app.core

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.PopupWindow
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.ArrayDeque

fun interface CancelableTask {
    fun cancel()
}

/**
 * Holds the dialog that TaskRunnable kind 2 dismisses; under the same shrunk name, the repository whose update
 * BooleanToggleAction calls with a task id and a flag (built over the update it hands on to). As a tooltip
 * (PopupPositionCoroutine) it is also the window placed against anchorView (at placement, with spacing and edgeMargin
 * as the horizontal and vertical margins that computePosition keeps it inside), showing content in composeView.
 */
class TaskRepository3 private constructor(@JvmField val dialog: Dialog?, private val updater: ((Long, Boolean) -> Unit)?) {
    constructor(dialog: Dialog) : this(dialog, null)

    constructor(updater: (Long, Boolean) -> Unit) : this(null, updater)

    @JvmField var anchorView: View? = null
    @JvmField var placement: TooltipPosition = TooltipPosition.TOP_CENTER
    @JvmField var spacing: Int = 0
    @JvmField var edgeMargin: Int = 0
    lateinit var composeView: ComposeView
    lateinit var popupWindow: PopupWindow
    var content: @Composable () -> Unit = {}

    /** The names PopupPositioner and PopupLayoutUpdater read the tooltip's placement, margins and window by. */
    val position: TooltipPosition get() = placement
    val alignment: TooltipPosition get() = placement
    val edgeOffsetX: Int get() = spacing
    val xMargin: Int get() = spacing
    val edgeOffsetY: Int get() = edgeMargin
    val yMargin: Int get() = edgeMargin
    val popup: PopupWindow get() = popupWindow

    companion object {
        @JvmStatic
        fun update(repository: TaskRepository3, id: Long, value: Boolean) {
            repository.updater!!.invoke(id, value)
        }
    }
}

fun interface TaskDispatcher {
    fun dispatch(task: Runnable)
}

class ScopedHolder(@JvmField val dispatcher: TaskDispatcher)

class ScopedOwner(@JvmField val holder: ScopedHolder)

/** The dispatch step a holder runs on its dispatcher (kind is the caller's). */
class DispatchTask(@JvmField val holder: ScopedHolder, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

abstract class InputHelper {
    abstract fun refresh()

    companion object {
        @JvmStatic
        fun refresh(helper: InputHelper) = helper.refresh()
    }
}

/**
 * Firebase messaging's SharedPreferencesQueue: pending entries saved joined under key. Under the same shrunk name,
 * transport-runtime's DefaultScheduler_Factory as ImageLoaderFactory wires it (kind 2): the scheduler over the
 * executor, backend registry, work scheduler, event store and synchronization guard; such a one has no queue parts.
 */
class SlotHolder private constructor(
    @JvmField val preferences: SharedPreferences?,
    @JvmField val key: String?,
    @JvmField val separator: String?,
    @JvmField val scheduler: javax.inject.Provider<*>?,
) {
    constructor(preferences: SharedPreferences, key: String, separator: String) : this(preferences, key, separator, null)

    constructor(executor: Any?, backendRegistry: Any?, workScheduler: Any?, eventStore: Any?, guard: Any?, kind: Int) : this(
        null, null, null,
        TransportProviders.defaultScheduler(executor, backendRegistry, workScheduler, eventStore, guard),
    )

    @JvmField
    val pending = ArrayDeque<String>()
}

/** The side sheet's StateSettlingTracker. */
abstract class SheetDismisser(@JvmField val behavior: Any) {
    @JvmField
    var pending = false

    @JvmField
    var state = 0

    abstract fun settle(state: Int)
}

enum class KeyboardEvent { StartInput, StopInput, ShowKeyboard, HideKeyboard }

/** A growable array: content holds size items. */
class ItemVector<T> {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size = 0

    constructor()

    /** Over the given backing array, holding no items yet (Compose's MutableVector(content, 0)). */
    @Suppress("UNCHECKED_CAST")
    constructor(content: Array<out T?>) {
        this.content = content as Array<Any?>
    }

    /** Appends [item], growing the backing array when it is full. */
    fun add(item: T) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = item
    }

    /** Takes the item at [index] off, moving the later ones down. */
    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val item = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }

    fun isNotEmpty(): Boolean = size != 0

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/** The input method manager of a text field's view and its keyboard controller. */
class KeyboardInput(
    @JvmField val view: View,
    @JvmField val inputMethodManager: Lazy<*>,
    @JvmField val controller: ControllerHolder,
)

/** Compose's text input service: queued keyboard commands and the last result. */
class KeyboardSession(@JvmField val b: KeyboardInput) {
    @JvmField
    var lastResult: Any? = null

    @JvmField
    val pendingEvents = ItemVector<Any?>()
}

/** A bound service's intent and the task completed when it finishes (or times out). */
class ServiceTimeoutHandler(@JvmField val intent: Intent, @JvmField val taskSource: TaskCompletionSource<Void?>)

fun interface ErrorReporter {
    fun report(task: Runnable)
}

/** The report step of the executor dependencies (kind is the caller's). */
class ReportTask(@JvmField val dependencies: ExecutorDependencies, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
