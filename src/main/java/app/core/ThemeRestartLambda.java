/*
 * Calls one of two gallery composables again, with the arguments saved at construction, when
 * Compose restarts its group. The three argument slots are untyped and are cast according to kind,
 * so a kind and its arguments must match or the casts throw.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pixie.clear.todo.data.BoardTheme;

/**
 * Restart of a theme gallery composable with its arguments: kind 3 ThemeCard(theme, modifier,
 * category), kind 4 ThemeGroupList(themes, theme, themeColor).
 */
public final class ThemeRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public ThemeRestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set to mark the call as forced before the saved flags are adjusted and passed
        // on.
        int flags = RuntimeUtils.updateChangedFlags(this.changed | 1);
        // Any kind other than 3 takes the group-list branch.
        if (this.kind == 3) {
            ThemePickerComponents.ThemeCard((BoardTheme) this.first, (Modifier) this.second, (String) this.third, composer, flags);
        } else {
            ThemePickerComponents.ThemeGroupList((List) this.first, (BoardTheme) this.second, (ThemeCallback) this.third, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
