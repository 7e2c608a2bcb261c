package app.core

import android.view.View
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.home.HomeActivity

/** View animations of the guide pages, and screen steps of the home screen. */
object FragmentExtensions {
    /** The same test under the name the popup offset provider (TimeOffsetSource) calls it by. */
    @JvmStatic
    fun isValid(packed: Long): Boolean = isSpecified(packed)

    /** PointerInputChange.changedToUp(): not consumed, down before this event and up now. */
    @JvmStatic
    fun isLifted(change: StateObserver): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

    /**
     * PointerInputChange.isOutOfBounds(size, extendedTouchPadding): the change's position lies outside the packed
     * [size] (width high, height low 32 bits) grown on each side by the packed float [extendedTouchPadding].
     */
    @JvmStatic
    fun isOutOfBounds(change: StateObserver, size: Long, extendedTouchPadding: Long): Boolean {
        val x = Float.fromBits((change.position ushr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val padX = Float.fromBits((extendedTouchPadding ushr 32).toInt())
        val padY = Float.fromBits(extendedTouchPadding.toInt())
        val width = (size shr 32).toInt()
        val height = size.toInt()
        return x < -padX || x > width + padX || y < -padY || y > height + padY
    }

    /** The entries ProviderLambda lists for a source's target. */
    @JvmStatic
    fun primaryEntry(target: Any?): ProviderEntry = ProviderEntry(target, 0)

    @JvmStatic
    fun secondaryEntry(target: Any?): ProviderEntry = ProviderEntry(target, 1)

    @JvmStatic
    fun singleEntry(target: Any?): ProviderEntry = ProviderEntry(target, 2)

    /**
     * Shows the view sliding in from offset pixels to the right over duration ms, then runs
     * onEnd (when given). The mask is the caller's defaults mask and changes nothing here.
     */
    @JvmStatic
    fun animateSlide(view: View, offset: Float, duration: Long, onEnd: (() -> Any?)?, mask: Int) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.translationX = offset
        view.alpha = 0f
        view.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(duration)
            .withEndAction { onEnd?.invoke() }
            .start()
    }

    /** Fades the view in after startDelay ms, over duration ms. */
    @JvmStatic
    fun animateFade(view: View, startDelay: Long, duration: Long, mask: Int) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate()
            .alpha(1f)
            .setStartDelay(startDelay)
            .setDuration(duration)
            .start()
    }

    /** VISIBLE or GONE; a missing view is skipped. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The home screen's add button: the task editor for a new task, or for the given one. */
    @JvmStatic
    fun handleNavigation(home: HomeActivity, task: TaskEntity?, mask: Int) {
        home.showTaskEditor(task, null, null)
    }

    /** Shows the fragment class on the home screen with args (HomeActivity.showFragment, not kept on the back stack). */
    @JvmStatic
    fun navigate(home: HomeActivity, targetFragmentClass: Class<*>, args: android.os.Bundle?, mask: Int) {
        home.showFragment(targetFragmentClass, args)
    }

    /** Same as navigate. */
    @JvmStatic
    fun showFragment(home: HomeActivity, targetFragmentClass: Class<*>, args: android.os.Bundle?, mask: Int) = navigate(home, targetFragmentClass, args, mask)

    /** Same as handleNavigation. */
    @JvmStatic
    fun openTaskEditor(home: HomeActivity, task: TaskEntity?, mask: Int) = handleNavigation(home, task, mask)

    /** Offset(x, y) of Compose ui-geometry, packed as the lowered code holds it (x and y as float bits). */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** Offset.isSpecified for a packed offset: anything but Offset.Unspecified (both coordinates NaN). */
    @JvmStatic
    fun isSpecified(packed: Long): Boolean = packed != packOffset(Float.NaN, Float.NaN)

    /** Offset(x, y), packed (DragAndDropNode's drag position). */
    @JvmStatic
    fun pointOf(x: Float, y: Float): Long = packOffset(x, y)

    /** A content shown for a target under a modifier (LambdaWrapper's kind 7 replays it): composes the content. */
    @JvmStatic
    fun styledContent(target: StyleTarget, style: Style, content: c00, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
