// androidx.core's Insets under a shrunk name (final there): the real Insets, kept in insets.
package app.core;

import androidx.core.graphics.Insets;

public final class InsetsValue {
    public final Insets insets;

    private InsetsValue(Insets insets) {
        this.insets = insets;
    }

    public static InsetsValue of(int left, int top, int right, int bottom) {
        return new InsetsValue(Insets.of(left, top, right, bottom));
    }
}
