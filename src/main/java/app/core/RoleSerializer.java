/*
 * Serializes Role as an inline value around one string element, "role", using a single shared
 * instance and descriptor. Decoding reads the string through decodeInline and wraps it in a Role.
 * Encoding reads Role.role and writes it through encodeInline, writing nothing when that returns
 * null.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RoleSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block, so the descriptor sees this instance rather than null.
     */
    public static final RoleSerializer instance = new RoleSerializer();
    public static final InlineClassDescriptor descriptor;

    static {
        InlineClassDescriptor roleDescriptor = new InlineClassDescriptor("com.aallam.openai.api.core.Role", instance);
        // The element is required (false), and it is the only one, matching the single entry from
        // childSerializers.
        roleDescriptor.addElement("role", false);
        descriptor = roleDescriptor;
    }

    private RoleSerializer() { }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String role = deserialize_maD6SKw(decoder);
        return new Role(role);
    }

    /**
     * Reads the inline content with this class's own descriptor, then checks the result for null
     * before returning it.
     */
    public String deserialize_maD6SKw(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String role = decoder.decodeInline(getDescriptor()).decodeString();
        Intrinsics.checkNotNullParameter(role, "role");
        return role;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast requires a Role; any other type throws ClassCastException before anything is
        // written.
        serialize_y1tJZY4(encoder, ((Role) value).role);
    }

    public void serialize_y1tJZY4(Encoder encoder, String value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The encoder is swapped for the inline encoder, and a null result ends the write with no
        // output.
        encoder = encoder.encodeInline(getDescriptor());
        if (encoder == null) return;
        encoder.encodeString(value);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(RoleSerializer.this);
    }
}
