// Shrunk name of androidx.webkit's WebMessageCompat (androidx.webkit:webkit), as WebMessageListener names it: a
// message's text.
package app.core;

public final class WebMessagePayload extends androidx.webkit.WebMessageCompat {

    public WebMessagePayload(String data) {
        super(data);
    }
}
