// Shrunk name of androidx.webkit's JavaScriptReplyProxy (androidx.webkit:webkit), as WebMessageListener names it.
package app.core;

public abstract class ReplyProxy extends androidx.webkit.JavaScriptReplyProxy {
}
