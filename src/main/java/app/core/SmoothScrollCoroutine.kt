/*
 * Scrolls the pager to index it. It first reports the target through onMove, then may snap near a
 * distant target, and finally animates from 0 to the target's offset plus scrollOffset, with
 * ScrollStep applying each step.
 */
package app.core

import kotlin.math.abs

internal suspend fun PageScrollScope.smoothScrollCoroutine(
    onMove: (PageScrollScope, Int) -> Unit,
    it: Int,
    virtualPager: PagerController,
    scrollOffset: Float,
    animationSpec: AnimSpec
) {
    onMove(this, it)
    val direction = if (it > (virtualPager.position as PagerPosition).currentIndex) 1 else -1
    val lastVisible = virtualPager.lastVisibleIndex()
    val position = virtualPager.position as PagerPosition
    // For example, a current index of 4 and a last visible index of 6 give 3.
    val containerSize = lastVisible - position.currentIndex + 1
    if (direction > 0 && it > virtualPager.lastVisibleIndex() || direction < 0 && it < position.currentIndex) {
        // Far targets are approached by a jump first so only the last stretch is animated
        if (abs(it - position.currentIndex) >= 3) {
            if (direction > 0) {
                // A snap happens only for a target outside the visible range and at least 3 away;
                // with target 20 and size 3 it snaps to 17, never behind the current index.
                virtualPager.snapTo((it - containerSize).coerceAtLeast(position.currentIndex), 0)
            } else {
                virtualPager.snapTo((it + containerSize).coerceAtMost(position.currentIndex), 0)
            }
        }
    }
    val target = virtualPager.offsetTo(it) + scrollOffset
    val previousValue = FloatHolder()
    animateFloat(0f, target, 0f, animationSpec, ScrollStep(previousValue, this))
}
