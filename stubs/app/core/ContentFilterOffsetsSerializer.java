// Stands in for the serializer that kotlinx-serialization's plugin generates for openai-kotlin's ContentFilterOffsets (the copy in app.core).
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes the three nullable offsets by element index and records each index read as a
 * bit of seen for the constructor. Unlike the serializer the kotlinx-serialization plugin
 * generates, deserialize has no decodeSequentially branch, so it always loops over
 * decodeElementIndex even for formats that decode in order.
 */
public final class ContentFilterOffsetsSerializer implements GeneratedSerializer<ContentFilterOffsets> {
    public static final ContentFilterOffsetsSerializer INSTANCE = new ContentFilterOffsetsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    private static final KSerializer<Integer> OFFSET = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);

    static {
        descriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ContentFilterOffsets", INSTANCE, 3);
        descriptor.addElement("check_offset", false);
        descriptor.addElement("start_offset", false);
        descriptor.addElement("end_offset", false);
    }

    private ContentFilterOffsetsSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{OFFSET, OFFSET, OFFSET};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ContentFilterOffsets deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Integer[] offsets = new Integer[3];
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index >= 0 && index < 3) {
                offsets[index] = input.decodeNullableSerializableElement(descriptor, index, OFFSET, offsets[index]);
                seen |= 1 << index;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ContentFilterOffsets(seen, offsets[0], offsets[1], offsets[2]);
    }

    @Override
    public void serialize(Encoder encoder, ContentFilterOffsets value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, OFFSET, value.checkOffset);
        output.encodeNullableSerializableElement(descriptor, 1, OFFSET, value.startOffset);
        output.encodeNullableSerializableElement(descriptor, 2, OFFSET, value.endOffset);
        output.endStructure(descriptor);
    }
}
