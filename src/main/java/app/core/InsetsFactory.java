/*
 * Static helper that builds an android.graphics.Insets from left, top, right and bottom values
 * through Insets.of.
 */
package app.core;

import android.graphics.Insets;

public abstract class InsetsFactory {
    public static Insets ofInsets(int l, int t, int r, int b) {
        return Insets.of(l, t, r, b);
    }
}
