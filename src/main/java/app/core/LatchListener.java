/*
 * Glide listener that signals the end of each image request. Both callbacks count down the shared
 * latch, so a latch created with a count of n opens once n requests finish, whether they load or
 * fail.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.CountDownLatch;

/** Counts the latch down once per finished image request, loaded or failed. */
public final class LatchListener implements RequestListener<Drawable> {
    public final CountDownLatch latch;

    public LatchListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        latch.countDown();
        // Returning false leaves the failure to Glide's normal handling, so the target is still
        // told.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        latch.countDown();
        // Returning false lets Glide deliver the drawable to the target as usual.
        return false;
    }
}
