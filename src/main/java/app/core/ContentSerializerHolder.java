/*
 * Hands out the shared ContentSerializer instance as the serializer for SerializedContent.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerHolder {
    public final KSerializer<SerializedContent> serializer() {
        return ContentSerializer.INSTANCE;
    }
}
