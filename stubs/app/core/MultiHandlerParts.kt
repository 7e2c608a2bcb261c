// The roles MultiHandler serves, under the names it gives them: Compose's nested-scroll after-fling and after-scroll
// (over a scrolling driver), Material's relative-padding insets listener (BottomSheetBehavior's, whose private inset
// state it writes, reached here by the fields' real names), appcompat's menu presenter callback (ToolbarActionBar's,
// closing the toolbar's overflow menu), a main-looper handler that releases items, Play Billing's event logger over
// the served datatransport, and a join of indices.
package app.core

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import androidx.core.text.TextDirectionHeuristicCompat
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.Transport
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.ViewUtils

/** Compose's nested-scroll connection as MultiHandler answers it, velocities and offsets packed in a Long. */
interface NestedScrollHandler {
    suspend fun afterFling(timeoutMs: Long, delayMs: Long): FlingVelocity

    fun afterScroll(flags: Int, low: Long, high: Long): Long
}

/** Compose's scrolling logic: fling, the scrollable state, and the axis and direction mappings of a packed offset. */
interface ScrollDriver {
    val scrollable: ScrollableTarget

    suspend fun fling(velocity: Long): FlingVelocity

    fun toAxis(offset: Long): Long

    fun reverseIfNeeded(value: Long): Long

    fun toOffset(value: Long): Long
}

/** The scrollable state a ScrollDriver scrolls: whether it is busy, and a scroll delta dispatched to it. */
interface ScrollableTarget {
    fun isBusy(): Boolean

    fun dispatch(delta: Long): Long
}

/** A text direction algorithm (TextDirectionHeuristicsCompat's). */
interface DirectionAlgorithm

object DirectionHeuristics {
    @JvmField
    val standard: TextDirectionHeuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR
}

/** An index reported to an IndexCallback, and the callback. */
interface IndexSource

interface IndexCallback {
    fun onIndex(j: IndexSource, i: Int)
}

typealias AppMenu = MenuBuilder

/** appcompat's MenuPresenter.Callback under the names MultiHandler gives its members. */
interface MenuPresenterCallback : MenuPresenter.Callback {
    fun onMenuClosed(sq: AppMenu, z: Boolean)

    fun onSubMenuOpened(sq: AppMenu): Boolean

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = onMenuClosed(menu, allMenusAreClosing)

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = onSubMenuOpened(subMenu)
}

/** appcompat's ToolbarActionBar as its menu callbacks read it: the toolbar (its DecorToolbar's) and the window callback. */
class ToolbarMenuHost(@JvmField val decorToolbar: DecorToolbarRef, @JvmField val windowCallback: Window.Callback)

class DecorToolbarRef(@JvmField val toolbar: Toolbar)

val Toolbar.menuView: ActionMenuView?
    get() = PrivateFields.get(this, Toolbar::class.java, "mMenuView") as ActionMenuView?

/** An ActionMenuView's ActionMenuPresenter (a package-private class), by its real members. */
class OverflowPresenter(private val presenter: Any) {
    private val owner: Class<*> = Class.forName("androidx.appcompat.widget.ActionMenuPresenter")

    fun hideOverflowMenu(): Boolean = PrivateFields.call(presenter, owner, "hideOverflowMenu", arrayOf()) as Boolean

    /** mActionButtonPopup: the open submenu of an action button, a MenuPopupHelper. */
    val actionButtonPopup: MenuPopupHelper?
        get() = PrivateFields.get(presenter, owner, "mActionButtonPopup") as MenuPopupHelper?
}

val ActionMenuView.presenter: OverflowPresenter?
    get() = PrivateFields.get(this, ActionMenuView::class.java, "mPresenter")?.let { OverflowPresenter(it) }

/** The helper's popup (MenuPopup, package-private), dismissed through the helper, which dismisses it when showing. */
val MenuPopupHelper.menuPopup: MenuPopupHelper
    get() = this

/** Material's ViewUtils.OnApplyWindowInsetsListener under the name MultiHandler gives its member. */
interface RelativeInsetsListener : ViewUtils.OnApplyWindowInsetsListener {
    fun onApplyInsets(view: View, sl: WindowInsetsState, si: RelativePadding): WindowInsetsState

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat =
        onApplyInsets(view, insets, initialPadding)
}

typealias RelativePadding = ViewUtils.RelativePadding

typealias InsetValues = Insets

fun WindowInsetsCompat.insetsOf(type: Int): Insets = getInsets(type)

@Suppress("DEPRECATION")
fun WindowInsetsCompat.bottomInset(): Int = systemWindowInsetBottom

object LayoutDirections {
    fun isLayoutRtl(view: View): Boolean = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
}

private fun BottomSheetBehavior<*>.field(name: String): Any? = PrivateFields.get(this, BottomSheetBehavior::class.java, name)

private fun BottomSheetBehavior<*>.setField(name: String, value: Any?) = PrivateFields.set(this, BottomSheetBehavior::class.java, name, value)

var BottomSheetBehavior<*>.insetTop: Int
    get() = field("insetTop") as Int
    set(value) = setField("insetTop", value)

var BottomSheetBehavior<*>.insetBottom: Int
    get() = field("insetBottom") as Int
    set(value) = setField("insetBottom", value)

var BottomSheetBehavior<*>.gestureInsetBottom: Int
    get() = field("gestureInsetBottom") as Int
    set(value) = setField("gestureInsetBottom", value)

val BottomSheetBehavior<*>.applyBottomInsetPadding: Boolean get() = field("paddingBottomSystemWindowInsets") as Boolean
val BottomSheetBehavior<*>.applyLeftInsetPadding: Boolean get() = field("paddingLeftSystemWindowInsets") as Boolean
val BottomSheetBehavior<*>.applyRightInsetPadding: Boolean get() = field("paddingRightSystemWindowInsets") as Boolean
val BottomSheetBehavior<*>.applyLeftInsetMargin: Boolean get() = field("marginLeftSystemWindowInsets") as Boolean
val BottomSheetBehavior<*>.applyRightInsetMargin: Boolean get() = field("marginRightSystemWindowInsets") as Boolean
val BottomSheetBehavior<*>.applyTopInsetMargin: Boolean get() = field("marginTopSystemWindowInsets") as Boolean

/** updatePeekHeight(false): the peek height takes the new insets. */
fun BottomSheetBehavior<*>.onInsetsChanged() {
    PrivateFields.call(this, BottomSheetBehavior::class.java, "updatePeekHeight", arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), false)
}

/** Glide's ResourceRecycler handler item: released on the main thread. */
interface ReleasableItem {
    fun release()
}

/** A main-looper handler's callback: kind 2 releases the item of message 1. */
class MessageCallback(private val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            (msg.obj as ReleasableItem).release()
            return true
        }
        return false
    }
}

typealias EventPriority = Priority

/** A datatransport event: its payload, priority and product data. */
class TransportEvent(@JvmField val payload: Any?, @JvmField val priority: EventPriority, @JvmField val productData: Any?)

/** The served datatransport Transport as Play Billing's logger schedules its events on. */
class EventTransport(private val transport: Transport<Any?>) {
    fun schedule(event: TransportEvent, callback: ScheduleCallback) {
        val served: Event<Any?> = when (event.priority) {
            Priority.HIGHEST -> Event.ofUrgent(event.payload)
            Priority.VERY_LOW -> Event.ofTelemetry(event.payload)
            else -> Event.ofData(event.payload)
        }
        transport.schedule(served) { }
    }
}
