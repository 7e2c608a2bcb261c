/*
 * Reads and writes AiBoardData as a structure of two required elements: the string "subject" at
 * index 0 and the list "tasks" at index 1. The static descriptor is built once and used for both
 * directions. The serializer for the tasks list comes lazily from AiBoardData.childSerializers at
 * index 1. Decoding accepts elements in declared order or by index. It records each element that
 * arrives as a bit in a mask and rejects input that lacks either element.
 */
package app.core;

import java.util.ArrayList;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AiBoardDataSerializer implements GeneratedSerializer {

    public static final AiBoardDataSerializer INSTANCE = new AiBoardDataSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    private AiBoardDataSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] serializerArr = AiBoardData.childSerializers;
        // The order must match the descriptor's element indices: the string serializer for subject
        // at 0, then the lazily created list serializer for tasks at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializerArr[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final AiBoardData deserialize(Decoder decoder) {
        RuntimeUtils.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] serializerArr = AiBoardData.childSerializers;
        String str = null;
        Object obj;
        int i;
        // When the decoder reads elements in declared order, both are read directly and the mask
        // is set to 3 (both bits) without looping.
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            obj = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) serializerArr[1].getValue(), null);
            i = 3;
        } else {
            obj = null;
            boolean z = true;
            i = 0;
            // In indexed mode elements may arrive in any order. Bit 1 marks subject, bit 2 marks
            // tasks, and index -1 ends the structure.
            while (z) {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    str = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // Any index other than 0 or 1 is a field this descriptor does not declare,
                        // so decoding stops with an exception.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // Passing the previous obj as the old value means a repeated tasks element is
                    // decoded with the earlier value at hand.
                    obj = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) serializerArr[1].getValue(), obj);
                    i |= 2;
                }
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only subject leaves i = 1, and 1 & 3 is not 3, so a missing-field
        // exception is thrown for the element whose bit is absent.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, INSTANCE.getDescriptor());
        }
        // Fields are set after construction. tasks is cast to ArrayList, so a list serializer that
        // produced another List type would fail here with a ClassCastException.
        AiBoardData aiBoardData = new AiBoardData();
        aiBoardData.subject = str;
        aiBoardData.tasks = (ArrayList) obj;
        return aiBoardData;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Bridge for the untyped SerializationStrategy method; any value that is not an
        // AiBoardData fails the cast.
        serialize(encoder, (AiBoardData) obj);
    }

    public final void serialize(Encoder encoder, AiBoardData aiBoardData) {
        RuntimeUtils.checkParameterNotNull(encoder, "encoder");
        RuntimeUtils.checkParameterNotNull(aiBoardData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, aiBoardData.subject);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (SerializationStrategy) AiBoardData.childSerializers[1].getValue(), aiBoardData.tasks);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        // The serial name and element names here are what the encoded form carries. Both elements
        // are added as non-optional, which is why deserialize demands both bits.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pixie.ai.task.agent.AiBoardData", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("subject", false);
        pluginGeneratedSerialDescriptor.addElement("tasks", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
