// androidx.core's ViewCompat under the name that the copy of appcompat's action-mode fade listeners
// (AnimatorListenerAdapter2) gives it: only requestApplyInsets, called there as updateViewState.
package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static void updateViewState(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
