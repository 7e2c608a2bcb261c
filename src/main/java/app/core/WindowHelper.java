package app.core;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowHelper {
    private WindowHelper() {
    }

    /** false: the content is drawn behind the system bars (edge to edge). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** rememberVectorPainter(image) of Compose ui. */
    public static androidx.compose.ui.graphics.painter.Painter toPainter(androidx.compose.ui.graphics.vector.ImageVector image, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}

