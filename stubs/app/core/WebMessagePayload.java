// Stands in for androidx.webkit's WebMessageCompat (androidx.webkit is not among the served libraries): a message's text.
package app.core;

public final class WebMessagePayload {
    public final String data;

    public WebMessagePayload(String data) {
        this.data = data;
    }
}
