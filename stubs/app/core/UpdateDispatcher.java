// Stands in for Compose ui's translation step under a shrunk name: the view translation responses are handed to the
// content capture manager (ViewTranslationHelperMethods.onVirtualViewTranslationResponses), on the main thread.
package app.core;

import android.util.LongSparseArray;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

public final class UpdateDispatcher {
    private UpdateDispatcher() {
    }

    public static void applyUpdates(AndroidContentCaptureManager target, LongSparseArray responses) {
        target.onVirtualViewTranslationResponses$ui_release(target, responses);
    }
}
