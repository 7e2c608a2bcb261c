// Stands in for androidx.webkit's JavaScriptReplyProxy (androidx.webkit is not among the served libraries).
package app.core;

public abstract class ReplyProxy {
    public abstract void postMessage(String message);
}
