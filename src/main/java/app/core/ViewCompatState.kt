package app.core

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Window-insets helpers over ViewCompat, and its animate (ViewPropertyAnimation hands on to the real animator). */
object ViewCompatState {
    /** The per-view map ViewCompat keeps (its animators), weakly keyed by view. */
    @JvmField
    val viewStates = java.util.WeakHashMap<View, Any?>()

    /** The same map, as Material's back helpers (MaterialBackHelper) name it (ViewCompat's animator map). */
    @JvmField
    val animatorMap = viewStates

    /** Same as [viewStates]. */
    @JvmField
    val viewMap = viewStates

    /** The same map, as Material's navigation menu adapter names it. */
    @JvmField
    val viewAnimatorMap = viewStates

    @JvmStatic
    fun setAccessibilityDelegate(view: View, delegate: androidx.core.view.AccessibilityDelegateCompat?) {
        ViewCompat.setAccessibilityDelegate(view, delegate)
    }

    @JvmStatic
    fun applyInsetsListener(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }

    @JvmStatic
    fun animate(view: View): ViewPropertyAnimation = ViewPropertyAnimation(ViewCompat.animate(view))
}
