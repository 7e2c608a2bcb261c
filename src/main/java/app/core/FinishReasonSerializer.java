/*
 * Serializes FinishReason as an inline value holding a single string. The static descriptor is
 * created once and names one required element, "value". deserialize decodes a string through the
 * inline decoder and wraps it. serialize unwraps the string and writes it through the inline
 * encoder.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FinishReasonSerializer implements GeneratedSerializer {
    /**
     * instance is assigned before the static block runs, so the descriptor below receives a
     * non-null serializer.
     */
    public static final FinishReasonSerializer instance = new FinishReasonSerializer();
    public static final InlineClassDescriptor descriptor;

    static {
        InlineClassDescriptor reasonDescriptor = new InlineClassDescriptor("com.aallam.openai.api.core.FinishReason", instance);
        // The flag false marks the element as required.
        reasonDescriptor.addElement("value", false);
        descriptor = reasonDescriptor;
    }

    private FinishReasonSerializer() { }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Exactly one child serializer, for the wrapped string, matching the single descriptor
        // element.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String value = deserialize_NTudBxk(decoder);
        return new FinishReason(value);
    }

    public String deserialize_NTudBxk(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // decodeInline is given this serializer's descriptor, so the string is read as the inline
        // content rather than as a structure.
        String value = decoder.decodeInline(getDescriptor()).decodeString();
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize_Q20LAdU(encoder, ((FinishReason) value).value);
    }

    public void serialize_Q20LAdU(Encoder encoder, String value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder = encoder.encodeInline(getDescriptor());
        // When encodeInline yields null, nothing is written and the method returns quietly.
        if (encoder == null) return;
        encoder.encodeString(value);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(FinishReasonSerializer.this);
    }
}
