// A same-package bridge to RequestBuilder's package-private into(target, listener, executor) for app.core's
// ImageRequest (the board image load, which runs its request with its own callback executor).
package com.bumptech.glide;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.util.concurrent.Executor;

public final class GlideRequestAccess {
    private GlideRequestAccess() {
    }

    public static <T, Y extends Target<T>> Y into(RequestBuilder<T> builder, Y target, RequestListener<T> listener, Executor executor) {
        return builder.into(target, listener, executor);
    }
}
