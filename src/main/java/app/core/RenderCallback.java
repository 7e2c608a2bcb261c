/*
 * Two-argument function that forwards its captured values and the composer to ErrorHandler.render
 * and returns the unit result.
 */
package app.core;

public final class RenderCallback implements TwoArgFunction {
    public final Style source;
    public final PagingRequest factory;
    public final FocusHandle config;
    public final boolean enabled;
    public final SingleArgFunction onDone;

    public RenderCallback(Style source, PagingRequest factory, FocusHandle config, boolean enabled, SingleArgFunction onDone, int i) {
        this.source = source;
        this.factory = factory;
        this.config = config;
        this.enabled = enabled;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changed).getClass();
        // The changed argument is only null-checked; the flags passed on are always
        // Checks.updateChangedFlags(385), whatever value the caller supplied.
        ErrorHandler.render(this.source, this.factory, this.config, this.enabled, this.onDone, composer, Checks.updateChangedFlags(385));
        return UnitResult.INSTANCE;
    }
}
