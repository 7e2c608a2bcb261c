/*
 * Helpers over the View content-receiving calls that convert between ContentPayload and the
 * platform ContentInfo.
 */
package app.core;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        ContentInfo info = payload.compat.unwrap();
        Objects.requireNonNull(info);
        ContentInfo performReceiveContent = view.performReceiveContent(info);

        // Null means the view consumed all of the content.
        if (performReceiveContent == null) {
            return null;
        }

        // Content returned unchanged comes back as the original payload instead of being
        // rewrapped.
        if (performReceiveContent == info) {
            return payload;
        }

        return new ContentPayload(new PoolCache(performReceiveContent));
    }

    public static void setReceiveContentListener(View view, String[] strArr, ContentReceiver receiver) {
        // A null receiver removes the listener for these MIME types.
        if (receiver == null) {
            view.setOnReceiveContentListener(strArr, null);
        } else {
            view.setOnReceiveContentListener(strArr, new ContentListenerAdapter(receiver));
        }
    }
}
