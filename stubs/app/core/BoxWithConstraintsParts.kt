// Compose foundation-layout's BoxWithConstraintsScope under its shrunk name (vl), with the pager (NJ0.f) and
// animateContentSize (androidx.compose.animation.b.a) that ConstrainedContent's lowered body calls.
package app.core

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The box's constraints scope; a() is its maxWidth in dp. */
data class vl(@JvmField val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun a(): Float = scope.maxWidth.value

    companion object {
        /** The scope a BoxWithConstraints hands its content, as a vl. */
        @JvmStatic
        fun of(receiver: Any?): vl = receiver as? vl ?: vl(receiver as BoxWithConstraintsScope)
    }
}

object BoxWithConstraintsParts {
    /** Modifier.animateContentSize(). */
    @JvmStatic
    fun animateSize(modifier: Modifier): Modifier = modifier.animateContentSize()

    /** HorizontalPager(state, modifier, pageSpacing = spacing.dp) over the page content. */
    @JvmStatic
    @Composable
    fun pager(state: PagerState, modifier: Modifier, spacing: Float, content: @Composable PagerScope.(Int) -> Unit) {
        HorizontalPager(state, modifier, pageSpacing = spacing.dp, pageContent = content)
    }
}
