// androidx.core's ViewCompat.OnReceiveContentListenerAdapter (private there) under a shrunk name: hands the
// platform's content to a ContentReceiver and gives back what it left.
package app.core;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

public final class ContentListenerAdapter implements OnReceiveContentListener {
    public final ContentReceiver receiver;

    public ContentListenerAdapter(ContentReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public ContentInfo onReceiveContent(View view, ContentInfo info) {
        ContentPayload payload = new ContentPayload(new PoolCache(info));
        ContentPayload result = receiver.onReceiveContent(view, payload);
        if (result == null) {
            return null;
        }
        if (result == payload) {
            return info;
        }
        return result.compat.unwrap();
    }
}
