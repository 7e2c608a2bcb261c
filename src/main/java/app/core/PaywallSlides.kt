package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** The paywall's feature slides, the first part of PaywallScreen. */
object PaywallSlides {
    /**
     * One page per drawable of [slides]; the page shown goes to PremiumLocals.indexSetter, which
     * picks the title and the progress bar of PaywallScreen.
     */
    @Composable
    @JvmStatic
    fun slides(slides: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val setIndex = PremiumLocals.indexSetter.current as ((Any?) -> Any?)?
        val pagerState = rememberPagerState { slides.size }
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { setIndex?.invoke(it) }
        }
        HorizontalPager(pagerState, Modifier.fillMaxWidth()) { page ->
            Image(
                painterResource(slides[page] as Int),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
        }
    }
}
