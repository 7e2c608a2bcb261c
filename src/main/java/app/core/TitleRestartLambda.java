/*
 * Keeps ThemeTitle's title and changed flags so Compose can call ThemeTitle again on its own.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ThemeTitle(title) (kind 1). */
public final class TitleRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final int changed;
    public final int kind;

    public TitleRestartLambda(String title, int changed, int kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 of changed forces the rerun, and updateChangedFlags adjusts the stored
        // flags for reuse.
        ThemePickerComponents.ThemeTitle(this.title, composer, RuntimeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
