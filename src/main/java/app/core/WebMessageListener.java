/*
 * Receives a WebView-posted message with origin, main-frame flag and reply proxy.
 */
package app.core;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {
    public abstract void onPostMessage(WebView view, WebMessagePayload message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
