// Shrunk name of openai-kotlin's ToolId serializer: writes and reads the id inline under ToolId's own descriptor,
// as the generated serializer of the value class does.
package app.core;

import com.aallam.openai.api.chat.ToolId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class hb1 implements KSerializer<jb1> {
    public static final hb1 a = new hb1();

    private final SerialDescriptor descriptor = ToolId.Companion.serializer().getDescriptor();

    private hb1() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public jb1 deserialize(Decoder decoder) {
        return new jb1(decoder.decodeInline(descriptor).decodeString());
    }

    @Override
    public void serialize(Encoder encoder, jb1 value) {
        encoder.encodeInline(descriptor).encodeString(value.a);
    }
}
