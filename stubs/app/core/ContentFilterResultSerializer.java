// Stands in for the serializer that kotlinx-serialization's plugin generates for openai-kotlin's ContentFilterResult (the copy in app.core).
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads the filtered flag and the severity string by element index, marking each in seen (bit 1,
 * bit 2) for the constructor. Unlike the serializer the kotlinx-serialization plugin generates,
 * deserialize has no decodeSequentially branch, so it always loops over decodeElementIndex even
 * for formats that decode in order.
 */
public final class ContentFilterResultSerializer implements GeneratedSerializer<ContentFilterResult> {
    public static final ContentFilterResultSerializer INSTANCE = new ContentFilterResultSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ContentFilterResult", INSTANCE, 2);
        descriptor.addElement("filtered", false);
        descriptor.addElement("severity", false);
    }

    private ContentFilterResultSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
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
    public ContentFilterResult deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean filtered = false;
        String severity = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                filtered = input.decodeBooleanElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                severity = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ContentFilterResult(severity, seen, filtered);
    }

    @Override
    public void serialize(Encoder encoder, ContentFilterResult value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeBooleanElement(descriptor, 0, value.filtered);
        output.encodeStringElement(descriptor, 1, value.severity);
        output.endStructure(descriptor);
    }
}
