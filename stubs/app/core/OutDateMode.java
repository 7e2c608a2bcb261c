// The calendar library's OutDateStyle (com.kizitonwose.calendar.core) under the name CalendarInfo uses: each
// constant hands on the library's own constant of that name.
package app.core;

import com.kizitonwose.calendar.core.OutDateStyle;

public enum OutDateMode {
    EndOfRow(OutDateStyle.EndOfRow),
    EndOfGrid(OutDateStyle.EndOfGrid);

    public final OutDateStyle style;

    OutDateMode(OutDateStyle style) {
        this.style = style;
    }
}
