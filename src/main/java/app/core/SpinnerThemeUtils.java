/*
 * Sets a drop-down theme on a ThemedSpinnerAdapter only when it differs from the current one,
 * compared with Objects.equals so null themes are handled.
 */
package app.core;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemeUtils {
    public static void applyDropDownTheme(final ThemedSpinnerAdapter themedSpinnerAdapter, final Resources.Theme dropDownViewTheme) {
        if (!Objects.equals(themedSpinnerAdapter.getDropDownViewTheme(), dropDownViewTheme)) {
            themedSpinnerAdapter.setDropDownViewTheme(dropDownViewTheme);
        }
    }
}
