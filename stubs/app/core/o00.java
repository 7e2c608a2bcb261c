// Shrunk name of openai-kotlin's FunctionCall serializer: a hands-on that reads and writes the real FunctionCall
// with its own serializer and carries it in q00.
package app.core;

import com.aallam.openai.api.chat.FunctionCall;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class o00 implements KSerializer<q00> {
    public static final o00 a = new o00();

    private final KSerializer<FunctionCall> real = FunctionCall.Companion.serializer();

    private o00() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public q00 deserialize(Decoder decoder) {
        return new q00(real.deserialize(decoder));
    }

    @Override
    public void serialize(Encoder encoder, q00 value) {
        real.serialize(encoder, value.call);
    }
}
