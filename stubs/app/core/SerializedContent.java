// Shrunk name of openai-kotlin's chat Content (a sealed interface: text or a list of parts): wraps the real one,
// which ContentSerializer reads and writes.
package app.core;

import com.aallam.openai.api.chat.Content;

public final class SerializedContent {
    public final Content content;

    public SerializedContent(Content content) {
        this.content = content;
    }
}
