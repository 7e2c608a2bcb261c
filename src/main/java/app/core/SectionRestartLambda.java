/*
 * Calls ThemeSection again with the themes list and category it captured and the composer it is
 * invoked with; the Integer it receives is never read.
 */
package app.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ThemeSection(themes, category). */
public final class SectionRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String category;
    public final int changed;
    public final List themes;

    public SectionRestartLambda(String category, int changed, List themes) {
        this.category = category;
        this.changed = changed;
        this.themes = themes;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored changed flags get their lowest bit set before RuntimeUtils.updateChangedFlags
        // rewrites them for this call.
        ThemePickerComponents.ThemeSection(this.themes, this.category, composer, RuntimeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
