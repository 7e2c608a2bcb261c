/*
 * Two composables show a board theme: one draws the theme's background image when it has a URL,
 * the other a full-width bar telling the user a theme is being previewed, with an unlock button.
 * The bar takes every colour from the theme itself rather than the app palette, so it matches the
 * previewed board.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import clear.todo.list.calendar.task.board.R
import pixie.clear.todo.data.BoardTheme

/** The theme's background image, cropped to fill; nothing for a theme without one. */
@Composable
fun ThemeBackground(theme: BoardTheme) {
    // The elvis return leaves the composable before it emits anything, so a theme with a null URL
    // adds no node to the layout.
    val url = theme.boardBackgroundImageURL ?: return
    // The theme's own resize-and-crop type is passed to the loader together with the full-size
    // modifier.
    AsyncImageLoader.render(url, Modifier.fillMaxSize(), theme.bgResizeAndCropType)
}

/** Bar shown while a locked theme is only previewed; the button asks to unlock it. */
@Composable
fun ThemePreviewBar(theme: BoardTheme, onUnlockClick: () -> Unit) {
    // SpaceBetween pushes the label to the start and the button to the end, with both centred
    // vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(theme.getSurfaceColor()))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = stringResource(R.string.theme_previewing), color = Color(theme.getOnSurfaceColor()))
        // Only the container takes the theme's primary colour; the label keeps the button's
        // default content colour.
        Button(
            onClick = onUnlockClick,
            colors = ButtonDefaults.buttonColors(containerColor = Color(theme.getPrimaryColor())),
        ) {
            Text(text = stringResource(R.string.theme_unlock))
        }
    }
}
