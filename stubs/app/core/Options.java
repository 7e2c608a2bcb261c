// Compose ui-text's LineHeightStyle(alignment, trim) as the lowered code builds it (Listener3 takes it in a slot it
// leaves at its default).
package app.core;

public final class Options {
    public final TrimMode trim;
    public final int alignment;

    public Options(TrimMode trim, int alignment) {
        this.trim = trim;
        this.alignment = alignment;
    }
}
