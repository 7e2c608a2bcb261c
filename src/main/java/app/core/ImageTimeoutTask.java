package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Runs when a push's image has not arrived within the wait: unless the image already came, the push
 * falls back to the snackbar.
 */
public final class ImageTimeoutTask implements Runnable {
    public final FlagRef finished;
    public final FragmentActivity activity;
    public final PushData pushData;
    public final long startTime;

    public ImageTimeoutTask(FlagRef finished, FragmentActivity activity, PushData pushData, long startTime) {
        this.finished = finished;
        this.activity = activity;
        this.pushData = pushData;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        if (finished.value) {
            return;
        }
        finished.value = true;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ActionBarHelper.showSnackbar(activity, pushData);
        AnalyticsHelper.reportDialogShown("timeout_snackbar", System.currentTimeMillis() - startTime, pushData);
    }
}
