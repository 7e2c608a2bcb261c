package app.core;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pixie.clear.todo.data.BoardTheme;

/**
 * A theme card's click: records the theme and its category with the gallery's selection handler,
 * then hands the theme to the pick callback. Whether a theme that is not free may be kept is
 * decided where the picked theme is applied (the board's theme trial and paywall).
 */
public final class ThemeClickHandler implements Function0<Unit> {
    public final ThemeCallback selectionHandler;
    public final FragmentActivity activity;
    public final BoardTheme theme;
    public final ThemeCallback onPick;
    public final String category;
    public final Map groupedThemes;
    public final int kind;

    public ThemeClickHandler(ThemeCallback selectionHandler, FragmentActivity activity, BoardTheme theme, ThemeCallback onPick, String category, Map groupedThemes, int kind) {
        this.selectionHandler = selectionHandler;
        this.activity = activity;
        this.theme = theme;
        this.onPick = onPick;
        this.category = category;
        this.groupedThemes = groupedThemes;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.selectionHandler != null) {
            this.selectionHandler.invoke(new KeyValuePair(this.category, this.theme));
        }
        if (this.onPick != null) {
            this.onPick.invoke(this.theme);
        }
        return Unit.INSTANCE;
    }
}
