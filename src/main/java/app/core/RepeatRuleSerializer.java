/*
 * Serializes RepeatRule as an eight-element structure in a fixed order: freq, interval, rrule,
 * byDay, byHour, byMinute, byMonthDay and byMonth. Only freq is required. deserialize records
 * which elements it read in a bit mask and passes that mask to the RepeatRule constructor.
 * serialize leaves out optional elements that hold their default values unless the encoder asks
 * for defaults. The list elements use serializers taken lazily from RepeatRule.childSerializers.
 * childSerializers, the descriptor and both methods must agree on the same index order.
 */
package app.core;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RepeatRuleSerializer implements GeneratedSerializer {
    public static final RepeatRuleSerializer INSTANCE = new RepeatRuleSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 8 must equal the number of addElement calls below. Index positions follow call
        // order.
        PluginGeneratedSerialDescriptor ruleDescriptor = new PluginGeneratedSerialDescriptor("pixie.ai.task.data.model.RepeatRule",
                INSTANCE, 8);
        // false marks freq as required; true marks every later element as optional.
        ruleDescriptor.addElement("freq", false);
        ruleDescriptor.addElement("interval", true);
        ruleDescriptor.addElement("rrule", true);
        ruleDescriptor.addElement("byDay", true);
        ruleDescriptor.addElement("byHour", true);
        ruleDescriptor.addElement("byMinute", true);
        ruleDescriptor.addElement("byMonthDay", true);
        ruleDescriptor.addElement("byMonth", true);
        descriptor = ruleDescriptor;
    }

    private RepeatRuleSerializer() { }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped interface method to the typed overload by casting; a value of
        // another type throws ClassCastException.
        serialize(encoder, (RepeatRule) value);
    }

    @Override
    public final RepeatRule deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Lazy serializers are read per call with getValue. Indexes 3 to 7 hold the list
        // serializers and must line up with descriptor indexes.
        Lazy[] serializers = RepeatRule.childSerializers;
        int seen;
        int freq;
        int interval;
        String rrule;
        List byDay;
        List byHour;
        List byMinute;
        List byMonthDay;
        List byMonth;
        // In sequential mode the decoder promises all eight elements in index order, so every one
        // is read once and the mask is set to 255, all eight low bits.
        if (input.decodeSequentially()) {
            freq = input.decodeIntElement(desc, 0);
            interval = input.decodeIntElement(desc, 1);
            rrule = input.decodeStringElement(desc, 2);
            byDay = (List) input.decodeSerializableElement(desc, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            byHour = (List) input.decodeSerializableElement(desc, 4, (DeserializationStrategy) serializers[4].getValue(), null);
            byMinute = (List) input.decodeSerializableElement(desc, 5, (DeserializationStrategy) serializers[5].getValue(), null);
            byMonthDay = (List) input.decodeSerializableElement(desc, 6, (DeserializationStrategy) serializers[6].getValue(), null);
            byMonth = (List) input.decodeSerializableElement(desc, 7, (DeserializationStrategy) serializers[7].getValue(), null);
            // 255 is binary 11111111, one bit per element index 0 to 7.
            seen = 255;
        } else {
            // Fields start at 0 or null so that elements absent from the input stay unset while
            // their mask bit stays clear.
            boolean reading = true;
            freq = 0;
            seen = 0;
            byMinute = null;
            byMonthDay = null;
            byMonth = null;
            rrule = null;
            byDay = null;
            interval = 0;
            byHour = null;
            while (reading) {
                // The decoder may return indexes in any order; -1 ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        freq = input.decodeIntElement(desc, 0);
                        // Bit n of seen is set when element n is read. For example, input holding
                        // only freq and byDay gives 1 | 8 = 9.
                        seen |= 1;
                        break;
                    case 1:
                        interval = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        rrule = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The previous byDay value is passed in as the old value for the decoder
                        // to use if the same element appears more than once.
                        byDay = (List) input.decodeSerializableElement(desc, 3, (DeserializationStrategy) serializers[3].getValue(),
                                byDay);
                        seen |= 8;
                        break;
                    case 4:
                        byHour = (List) input.decodeSerializableElement(desc, 4, (DeserializationStrategy) serializers[4].getValue(),
                                byHour);
                        seen |= 0x10;
                        break;
                    case 5:
                        byMinute = (List) input.decodeSerializableElement(desc, 5, (DeserializationStrategy) serializers[5].getValue(),
                                byMinute);
                        seen |= 0x20;
                        break;
                    case 6:
                        byMonthDay = (List) input.decodeSerializableElement(desc, 6, (DeserializationStrategy) serializers[6].getValue(),
                                byMonthDay);
                        seen |= 0x40;
                        break;
                    case 7:
                        byMonth = (List) input.decodeSerializableElement(desc, 7, (DeserializationStrategy) serializers[7].getValue(),
                                byMonth);
                        seen |= 0x80;
                        break;
                    default:
                        // Any index outside 0 to 7 aborts with UnknownFieldException rather than
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure must follow all element reads, on both paths, before the object is built.
        input.endStructure(desc);
        // The mask goes in first so the constructor can tell which fields came from input.
        return new RepeatRule(seen, freq, interval, rrule, byDay, byHour, byMinute, byMonthDay, byMonth);
    }

    public final void serialize(Encoder encoder, RepeatRule value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // freq is always written because it is the one required element.
        output.encodeIntElement(desc, 0, value.freq);
        // interval is written when the encoder wants defaults or the value is not 1. For example,
        // 1 is dropped and 3 is written.
        if (output.shouldEncodeElementDefault(desc, 1) || value.interval != 1) {
            output.encodeIntElement(desc, 1, value.interval);
        }
        // rrule is written only when it is non-empty, unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.rrule, "")) {
            output.encodeStringElement(desc, 2, value.rrule);
        }
        boolean encodeByDay = output.shouldEncodeElementDefault(desc, 3);
        // One EmptyList instance serves as the default to compare each list against. A list equal
        // to it is left out unless shouldEncodeElementDefault says otherwise.
        EmptyList empty = EmptyList.INSTANCE;
        Lazy[] serializers = RepeatRule.childSerializers;
        if (encodeByDay || !Intrinsics.areEqual(value.byDay, empty)) {
            output.encodeSerializableElement(desc, 3, (SerializationStrategy) serializers[3].getValue(), value.byDay);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.byHour, empty)) {
            output.encodeSerializableElement(desc, 4, (SerializationStrategy) serializers[4].getValue(), value.byHour);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.byMinute, empty)) {
            output.encodeSerializableElement(desc, 5, (SerializationStrategy) serializers[5].getValue(), value.byMinute);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.byMonthDay, empty)) {
            output.encodeSerializableElement(desc, 6, (SerializationStrategy) serializers[6].getValue(), value.byMonthDay);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.byMonth, empty)) {
            output.encodeSerializableElement(desc, 7, (SerializationStrategy) serializers[7].getValue(), value.byMonth);
        }
        // The structure is closed after all optional checks, so the elements written are exactly
        // those that passed a check.
        output.endStructure(desc);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] serializers = RepeatRule.childSerializers;
        Object[] children = new KSerializer[8];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        children[0] = intSerializer;
        children[1] = intSerializer;
        children[2] = StringSerializer.INSTANCE;
        children[3] = serializers[3].getValue();
        children[4] = serializers[4].getValue();
        children[5] = serializers[5].getValue();
        children[6] = serializers[6].getValue();
        children[7] = serializers[7].getValue();
        return (KSerializer[]) children;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
