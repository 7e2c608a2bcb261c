// Stands in for Compose ui-graphics' Color(long) (ColorKt.Color) under the shrunk name the code uses.
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class CalendarEvent {
    private CalendarEvent() {
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
