package app.core;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Receives a push's image. Whichever comes first, the image or the timeout (timeoutRef's task),
 * wins: the image shows the picture dialog (a tap on it is the push's click), a failed load falls back to the snackbar. Glide calls
 * back off the main thread, so the dialog is posted to the handler.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ValueRef timeoutRef;
    public final FlagRef finished;
    public final FragmentActivity activity;
    public final PushData pushData;
    public final long startTime;
    public final Handler handler;

    public ImageLoadListener(ValueRef timeoutRef, FlagRef finished, FragmentActivity activity, PushData pushData, long startTime, Handler handler) {
        this.timeoutRef = timeoutRef;
        this.finished = finished;
        this.activity = activity;
        this.pushData = pushData;
        this.startTime = startTime;
        this.handler = handler;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        handler.post(() -> {
            if (!finish()) {
                return;
            }
            ActionBarHelper.showSnackbar(activity, pushData);
            AnalyticsHelper.reportDialogShown("pic_fail_snackbar", System.currentTimeMillis() - startTime, pushData);
        });
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        handler.post(() -> {
            if (!finish()) {
                return;
            }
            ImageView imageView = new ImageView(activity);
            imageView.setAdjustViewBounds(true);
            imageView.setImageDrawable(resource);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(imageView).show();
            // A tap on the picture is the push's click.
            imageView.setOnClickListener(v -> {
                dialog.dismiss();
                if (CrashReporting.errorHandler != null) {
                    CrashReporting.errorHandler.onPushClicked(pushData.action, activity, pushData, true);
                }
            });
            AnalyticsHelper.reportDialogShown("pic_dialog", System.currentTimeMillis() - startTime, pushData);
        });
        return false;
    }

    /** Takes the push over from the timeout; false when the timeout already handled it or the activity is gone. */
    private boolean finish() {
        if (finished.value) {
            return false;
        }
        finished.value = true;
        Object timeoutTask = timeoutRef.value;
        if (timeoutTask != null) {
            handler.removeCallbacks((Runnable) timeoutTask);
        }
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
