/*
 * Composable content blocks for a board theme, chosen by kind. Kind 0 draws the board background
 * image, 1 draws its preview image, and any other kind draws a tinted add icon in the theme's
 * surface color.
 */
package app.core;

import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import clear.todo.list.calendar.task.board.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pixie.clear.todo.data.BoardTheme;

public final class ThemedLambda implements Function2 {
    public final int kind;
    public final BoardTheme theme;

    public ThemedLambda(BoardTheme boardTheme, int kind) {
        this.kind = kind;
        this.theme = boardTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Drawing is skipped only when the low two bits of changed equal 2 and the
                // composer reports it is skipping; e.g. changed 6 has low bits 2, so a skipping
                // composer jumps to the group end.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    BoardTheme boardTheme = this.theme;
                    String imageUrl = boardTheme.boardBackgroundImageURL;
                    // No image is drawn when the theme has no background URL; the image is laid
                    // out with the theme's bgResizeAndCropType.
                    if (imageUrl != null) {
                        AsyncImageLoader.render(ImageModels.remember(imageUrl, composer), c.c, boardTheme.bgResizeAndCropType, false, composer, 56, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The preview URL goes to the loader as is, with no null test; the boolean
                    // argument is true here and false for the full background.
                    AsyncImageLoader.render(ImageModels.remember(this.theme.boardBackgroundImageURLPreview, composer), null, null, true, composer, 3080, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The icon tint comes from the theme's surface color, converted through
                    // ColorKt.Color.
                    PainterTintKt.TintedPainterImage(PainterResources_androidKt.painterResource(R.drawable.ic_add_black_24, composer, 0), null, c.j(Modifier.Companion, 16), ColorKt.Color(this.theme.getSurfaceColor()), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
