// Small composables that the shrunk content helpers (W6, MF.i) hand on to: a box over a modifier, and content under a
// content colour and a text style (Material3's ProvideContentColorTextStyle).
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object ContentBoxes {
    @Composable
    @JvmStatic
    fun box(modifier: Modifier) {
        Box(modifier)
    }

    /** [content] in a box over [modifier]. */
    @Composable
    @JvmStatic
    fun boxWith(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier) { content() }
    }

    /** [content] with the content colour [color] (a packed Color) and the current text style merged with [style]. */
    @Composable
    @JvmStatic
    fun provideColorStyle(color: Long, style: TextStyle, content: @Composable () -> Unit) {
        val merged = LocalTextStyle.current.merge(style)
        CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), LocalTextStyle provides merged, content = content)
    }
}
