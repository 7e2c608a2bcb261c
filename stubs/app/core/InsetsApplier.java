// Stands in for androidx.core's ViewCompat.getTransitionName under a shrunk name; hands on to ViewCompat.
package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsApplier {
    private InsetsApplier() {
    }

    /** The view's transition name. */
    public static String keyOf(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
