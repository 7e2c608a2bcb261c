// Shrunk name of openai-kotlin's ContentSerializer (internal): hands on to the one Content.serializer() gives
// (a JSON string is text content, an array a list of parts) and carries the result in SerializedContent.
package app.core;

import com.aallam.openai.api.chat.Content;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ContentSerializer implements KSerializer<SerializedContent> {
    public static final ContentSerializer INSTANCE = new ContentSerializer();

    private final KSerializer<Content> real = Content.Companion.serializer();

    private ContentSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public SerializedContent deserialize(Decoder decoder) {
        return new SerializedContent(real.deserialize(decoder));
    }

    @Override
    public void serialize(Encoder encoder, SerializedContent value) {
        real.serialize(encoder, value.content);
    }
}
