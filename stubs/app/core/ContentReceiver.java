// androidx.core's OnReceiveContentListener under a shrunk name: returns what it did not consume, or null.
package app.core;

import android.view.View;

public interface ContentReceiver {
    ContentPayload onReceiveContent(View view, ContentPayload payload);
}
