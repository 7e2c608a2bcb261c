/*
 * Shows one line of text that starts at a maximum font size and shrinks after each layout that
 * overflows, until it fits or reaches the minimum. The current size lives in remembered Compose
 * state, so each change causes a new layout, and that layout's onTextLayout callback checks for
 * overflow again.
 */
package app.core

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import clear.todo.list.calendar.task.board.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The composable behind the premium dialog's lowered Java class StyledLabelContent. Java calls it
 * as (arguments..., composer, 0).
 */
object PremiumDialogBody {
    /** [text] on one line in [style], at [maxFontSize], shrunk by a tenth while it overflows, down to [minFontSize] (packed sp). */
    @Composable
    @JvmStatic
    fun autoSizeText(text: String, style: TextStyle, maxFontSize: Long, minFontSize: Long) {
        // Java passes the sizes as packed Long values, so they are turned into TextUnit here
        // before any comparison or styling.
        val max = PremiumComposeBridges.textUnit(maxFontSize)
        val min = PremiumComposeBridges.textUnit(minFontSize)
        // The state is keyed on text and maxFontSize, so a new text or a new maximum starts again
        // from max. A changed minFontSize alone keeps the current size.
        var fontSize: TextUnit by remember(text, maxFontSize) { mutableStateOf(max) }
        // With maxLines 1 and softWrap false, long text runs past the edge instead of wrapping, so
        // hasVisualOverflow means the current size is too large.
        Text(
            text,
            style = style.copy(fontSize = fontSize),
            maxLines = 1,
            softWrap = false,
            onTextLayout = { layout ->
                if (layout.hasVisualOverflow && fontSize.value > min.value) {
                    // Each step takes 90% of the current size but never goes below min. For
                    // example, with max 20 and min 15 the sizes are 20, 18, 16.2, then 15 (14.58
                    // clamped up). At 15 the size check fails, so shrinking stops even if the text
                    // still overflows.
                    fontSize = maxOf(fontSize.value * 0.9f, min.value).sp
                }
            }
        )
    }
}
