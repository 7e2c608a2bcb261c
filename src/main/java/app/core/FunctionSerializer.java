/*
 * Serializer for cb1, described as a structure named "function" with two required elements, id and
 * function. Serializing writes the id wrapped in a jb1 through hb1.a and then the function through
 * o00.a. Deserializing reads the elements either sequentially or by element index and rebuilds cb1
 * with a bit mask of the elements it read. One shared INSTANCE and descriptor are created in the
 * static block.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FunctionSerializer implements GeneratedSerializer {
    public static final FunctionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor takes the serializer as an argument, so the instance has to exist before
        // the descriptor is built.
        FunctionSerializer other = new FunctionSerializer();
        INSTANCE = other;
        PluginGeneratedSerialDescriptor as;
        as = new PluginGeneratedSerialDescriptor("function", other, 2);
        // The order of addElement calls fixes the indices used below, id as 0 and function as 1,
        // and false marks each element as not optional.
        as.addElement("id", false);
        as.addElement("function", false);
        descriptor = as;
    }

    @Override
    public final cb1 deserialize(Decoder decoder) {
        v90.u(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id = null;
        q00 function = null;
        boolean decoding = true;
        int mask = 0;
        // In sequential mode both elements are read in declaration order, and the mask is set to
        // 3, binary 11, to record that both are present.
        if (beginStructure.decodeSequentially()) {
            Object decodedId = beginStructure.decodeSerializableElement(serialDescriptor, 0, hb1.a, null);
            if (decodedId != null) {
                // Only the a string of the jb1 wrapper is kept, and a null result leaves id null.
                id = ((jb1) decodedId).a;
            } else {
                id = null;
            }
            function = beginStructure.decodeSerializableElement(serialDescriptor, 1, o00.a, null);
            mask = 3;
        } else {
            int seen = 0;
            while (decoding) {
                // decodeElementIndex returns -1 once there are no more elements, which ends the
                // loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            // The value decoded earlier is passed back in case the element
                            // repeats, and bit 2 records that function was seen.
                            function = beginStructure.decodeSerializableElement(serialDescriptor, 1, o00.a, function);
                            seen |= 2;
                        } else {
                            // Any other index is an element that this two-element descriptor does
                            // not declare.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        KSerializer kSerializer = hb1.a;
                        jb1 previousId;
                        if (id != null) {
                            // The id string is wrapped in a jb1 again so that hb1.a receives the
                            // earlier value in the form it decodes.
                            previousId = new jb1(id);
                        } else {
                            previousId = null;
                        }
                        Object decodedId = beginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializer, previousId);
                        if (decodedId != null) {
                            id = ((jb1) decodedId).a;
                        } else {
                            id = null;
                        }
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            // For example, input that holds only id gives a mask of 1, which is passed to cb1
            // unchanged.
            mask = seen;
        }
        beginStructure.endStructure(serialDescriptor);
        return new cb1(mask, id, function);
    }

    
    public final void serialize(Encoder encoder, cb1 value) {
        v90.u(encoder, "encoder");
        v90.u(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order, matching the descriptor.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, hb1.a, new jb1(value.a));
        beginStructure.encodeSerializableElement(serialDescriptor, 1, o00.a, value.b);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped serializer method to the typed overload, and a value that is not a
        // cb1 fails with ClassCastException.
        serialize(encoder, (cb1) value);
    }
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{hb1.a, o00.a};
    }
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    private FunctionSerializer() {}
}
