/*
 * One class serves several unrelated callback roles, chosen by constructor and by which method is
 * called: fling and scroll forwarding to a ScrollDriver, text-direction detection, toolbar menu
 * close and open forwarding, deferred release through a main-looper Handler, billing event
 * logging, comma-joined index output and bottom-sheet inset handling. target holds the
 * collaborator for the role and is cast to the type each method expects, so a non-null target of
 * another type fails with ClassCastException. flag means something different per role: enable
 * switch, reentrancy guard, first-item marker or failure marker. kind only matters for Handler
 * creation and toString.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import com.google.android.gms.internal.play_billing.BillingLogEvent
import com.google.android.gms.internal.play_billing.BillingLogging
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.Synchronized

class MultiHandler : NestedScrollHandler, IndexCallback, RelativeInsetsListener, MenuPresenterCallback {
    @JvmField var kind: Int
    @JvmField var target: Any? = null
    @JvmField var flag = false

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Every kind except 8 gets a main-looper Handler as target, which runOnce posts to; with kind
     * 8, target stays null.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = null
        this.flag = false
        if (kind != 8) {
            this.target = Handler(Looper.getMainLooper(), MessageCallback(2))
        }
    }

    constructor(kind: Int, target: Any?, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(algorithm: DirectionAlgorithm, n: Boolean) {
        this.kind = 6
        this.target = algorithm
        this.flag = n
    }

    constructor(o: StringBuilder) {
        this.kind = 3
        this.flag = true
        this.target = o
    }

    /**
     * With flag off, nothing is flung and a zero FlingVelocity is returned; otherwise the driver
     * flings with delayMs, and the result is delayMs reduced through FlingVelocity.subtract by the
     * driver's packed value.
     */
    override suspend fun afterFling(
        timeoutMs: Long,
        delayMs: Long
    ): FlingVelocity {
        var remaining = 0L

        if (this.flag) {
            val g: ScrollDriver = this.target as ScrollDriver
            val r = g.fling(delayMs)
            remaining = FlingVelocity.subtract(delayMs, r.packed)
        }
        return FlingVelocity(remaining)
    }

    fun isFlagSet(): Boolean {
        return this.flag
    }

    /**
     * Scans the first i characters until one has a strong direction: left-to-right (0) and LRE/LRO
     * (14, 15) give false, right-to-left (1, 2) and RLE/RLO (16, 17) give true; if none is strong,
     * flag is the answer.
     */
    fun isTextRtl(sequence: CharSequence?, i: Int): Boolean {
        // The length check rejects an i past the end; for example, length 3 with i 4 throws.
        if (sequence == null || i < 0 || sequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        // With no DirectionAlgorithm target, the scan is skipped and flag is returned.
        this.target as DirectionAlgorithm? ?: return this.isFlagSet()

        var i2 = 2

        var i3 = 0
        while (i3 < i && i2 == 2) {
            val directionality = Character.getDirectionality(sequence[i3])
            @Suppress("UNUSED_VARIABLE")
            val standardHeuristic = DirectionHeuristics.standard
            i2 =
                when (directionality.toInt()) {
                    0 -> 1
                    1, 2 -> 0
                    14, 15 -> 1
                    16, 17 -> 0
                    else -> 2
                }
            ++i3
        }

        return if (i2 != 0) {
            if (i2 != 1) {
                this.isFlagSet()
            } else {
                false
            }
        } else {
            true
        }
    }

    /**
     * flag is a reentrancy guard, so a nested close during this one returns at once. The overflow
     * menu and any showing action-button popup are dismissed before the window callback hears of
     * the close.
     */
    override fun onMenuClosed(sq: AppMenu, z: Boolean) {
        if (this.flag) return
        this.flag = true
        val o = this.target as ToolbarMenuHost
        val menuView: ActionMenuView? = o.decorToolbar.toolbar.menuView
        if (menuView != null) {
            val presenter = menuView.presenter
            if (presenter != null) {
                presenter.hideOverflowMenu()
                val popup = presenter.actionButtonPopup
                if (popup != null && popup.isShowing()) {
                    popup.menuPopup.dismiss()
                }
            }
        }
        o.windowCallback.onPanelClosed(108, sq)
        this.flag = false
    }

    /**
     * Releases p inline unless z is set or a release is already running; in those cases p is
     * posted as message 1 to the Handler target, so it runs later instead of reentrantly.
     */
    @Synchronized
    fun runOnce(
        p: ReleasableItem,
        z: Boolean
    ) {
        if (this.flag || z) {
            (this.target as Handler).obtainMessage(1, p).sendToTarget()
            return
        }
        this.flag = true
        p.release()
        this.flag = false
    }

    override fun afterScroll(
        flags: Int,
        low: Long,
        high: Long
    ): Long {
        // With flag on and the scrollable idle, high is converted to the driver's axis, reversed
        // if needed, dispatched, then reversed and converted back; otherwise 0 is returned.
        var l3 = 0L
        if (this.flag) {
            val g: ScrollDriver = this.target as ScrollDriver
            if (!g.scrollable.isBusy()) {
                var l5 = g.toAxis(high)
                l5 = g.reverseIfNeeded(l5)
                l5 = g.scrollable.dispatch(l5)
                l5 = g.reverseIfNeeded(l5)
                l5 = g.toOffset(l5)
                l3 = l5
            }
        }
        return l3
    }

    fun logEvent(event: BillingLogEvent?) {
        // flag marks failed initialization, so logging is skipped with a warning. Otherwise the
        // event is scheduled at default priority on the EventTransport target, and any throwable
        // is logged as a warning, not rethrown.
        if (this.flag) {
            BillingLogging.logWarning("BillingLogger", "Skipping logging since initialization failed.")
            return
        }

        try {
            val logger = this.target as EventTransport
            logger.schedule(
                TransportEvent(
                    event,
                    EventPriority.DEFAULT,
                    null
                ), ScheduleCallback(23)
            )
        } catch (exception: Throwable) {
            BillingLogging.logWarning("BillingLogger", "logging failed.")
        }
    }

    override fun onIndex(
        j: IndexSource,
        i: Int
    ) {
        val o: StringBuilder = this.target as StringBuilder
        // flag marks the first item, which is written without a separator; the StringBuilder
        // constructor sets it, so indices 3 then 5 produce "3, 5".
        if (this.flag) {
            this.flag = false
        } else {
            o.append(", ")
        }
        o.append(i)
    }

    override fun onApplyInsets(
        view: View,
        sl: WindowInsetsState,
        si: RelativePadding
    ): WindowInsetsState {
        val insets = sl.impl
        val m: InsetValues = insets.insetsOf(7)
        val m1: InsetValues = insets.insetsOf(32)

        val b1: BottomSheetBehavior<*>
        b1 = this.target as BottomSheetBehavior<*>

        // The top inset is always recorded. Padding starts from the view's current values, and
        // each side is replaced only when its matching apply flag is on.
        b1.insetTop = m.top
        val d = LayoutDirections.isLayoutRtl(view)
        var n = view.paddingBottom
        var n2 = view.paddingLeft
        var n3 = view.paddingRight
        if (b1.applyBottomInsetPadding) {
            b1.insetBottom = sl.bottomInset()
            n = si.bottom + b1.insetBottom
        }
        if (b1.applyLeftInsetPadding) {
            // Relative padding is mapped by layout direction, so in RTL the left side adds the end
            // padding and the right side adds the start padding.
            n2 = m.left + if (d) si.end else si.start
        }
        if (b1.applyRightInsetPadding) {
            n3 = m.right + if (d) si.start else si.end
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // n4 records whether any margin changed, so layoutParams is reassigned, which requests a
        // new layout, only on a real change.
        var n4 = 0
        if (b1.applyLeftInsetMargin && layoutParams.leftMargin != m.left) {
            layoutParams.leftMargin = m.left
            n4 = 1
        }

        if (b1.applyRightInsetMargin && layoutParams.rightMargin != m.right) {
            layoutParams.rightMargin = m.right
            n4 = 1
        }

        n4 = if (b1.applyTopInsetMargin && layoutParams.topMargin != m.top) {
            layoutParams.topMargin = m.top
            1
        } else {
            n4
        }
        if (n4 != 0) {
            view.layoutParams = layoutParams
        }
        view.setPadding(n2, view.paddingTop, n3, n)
        // Here flag turns on gesture-inset tracking; onInsetsChanged runs only when bottom padding
        // or gesture insets are in use, and the insets are returned unchanged.
        if (this.flag) {
            b1.gestureInsetBottom = m1.bottom
        }
        if (b1.applyBottomInsetPadding || this.flag) {
            b1.onInsetsChanged()
        }
        return sl
    }

    /**
     * Forwards submenu opening to the window callback and always reports it as handled.
     */
    override fun onSubMenuOpened(sq: AppMenu): Boolean {
        (this.target as ToolbarMenuHost).windowCallback.onMenuOpened(108, sq)
        return true
    }

    /**
     * Only kind 2 has custom text: FALL_THROUGH when flag is set, otherwise the target's string.
     */
    override fun toString(): String {
        val s: String
        if (this.kind != 2) {
            s = super.toString()
        } else {
            if (this.flag) {
                s = "FALL_THROUGH"
            } else {
                s = this.target.toString()
            }
        }
        return s
    }
}
