// Glide's RequestBuilder of a drawable as the board image load builds it: load and addListener give it back as
// itself, and into runs it with a callback executor (RequestBuilder's into(target, listener, options, executor), its
// options being the builder itself, which the served package-private into(target, listener, executor) takes).
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideRequestAccess;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.util.concurrent.Executor;

public class ImageRequest extends RequestBuilder<Drawable> {
    public ImageRequest(Glide glide, RequestManager manager, Class<Drawable> transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    @Override
    public ImageRequest load(Object model) {
        return (ImageRequest) super.load(model);
    }

    @Override
    public ImageRequest addListener(RequestListener<Drawable> listener) {
        return (ImageRequest) super.addListener(listener);
    }

    public <Y extends Target<Drawable>> Y into(Y target, RequestListener<Drawable> listener, BaseRequestOptions<?> options, Executor executor) {
        return GlideRequestAccess.into(this, target, listener, executor);
    }
}
