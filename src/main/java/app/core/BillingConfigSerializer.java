/*
 * Converts ProductIdsCompanion to and from kotlinx.serialization formats as a structure of seven
 * optional elements: five product-id strings and two string lists. deserialize reads elements in
 * whatever order the decoder reports them and tracks which were seen in a bitmask that goes to the
 * ProductIdsCompanion constructor. serialize writes an element only when the format asks for
 * defaults or the value differs from its default. The list serializers come lazily from
 * ProductIdsCompanion.lazySerializers, which childSerializers and both directions index at 5 and
 * 6, matching the element indices.
 */
package app.core;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BillingConfigSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the constructor is private, and the descriptor refers back to this
     * object.
     */
    public static final BillingConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BillingConfigSerializer billingConfigSerializer = new BillingConfigSerializer();
        INSTANCE = billingConfigSerializer;
        // Seven is the element count. The position of each addElement call below becomes that
        // element's index in every encode and decode call, so this order must match the switch in
        // deserialize and the writes in serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("pixie.clear.todo.billing.BillingConfig", billingConfigSerializer, 7);
        // Passing true marks the element optional in the descriptor.
        serialDescriptor.addElement("lifetimePremium", true);
        serialDescriptor.addElement("vipMemberSubs", true);
        serialDescriptor.addElement("vip1Week", true);
        serialDescriptor.addElement("vip1Month", true);
        serialDescriptor.addElement("vip1Year", true);
        serialDescriptor.addElement("inAppSkus", true);
        serialDescriptor.addElement("subscribeSkus", true);
        descriptor = serialDescriptor;
    }

    private BillingConfigSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] kSerializerArr = ProductIdsCompanion.lazySerializers;
        // One serializer per element in descriptor order: strings for indices 0 to 4, then the two
        // lazily created list serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) kSerializerArr[5].getValue(), (KSerializer) kSerializerArr[6].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ProductIdsCompanion deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] kSerializerArr = ProductIdsCompanion.lazySerializers;
        String str = null;
        String str2;
        String str3;
        String str4;
        String str5;
        List list;
        List list2;
        int i;
        // In sequential mode the decoder supplies every element in index order. All seven are read
        // directly, and the mask is 127, with every bit from 1 to 64 set.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
            str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
            str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
            str5 = beginStructure.decodeStringElement(serialDescriptor, 4);
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) kSerializerArr[5].getValue(), null);
            list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) kSerializerArr[6].getValue(), null);
            i = 127;
        } else {
            boolean z = true;
            i = 0;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
            list = null;
            list2 = null;
            // Otherwise the decoder names each next element, and each case sets bit 1 << index.
            // Input holding only lifetimePremium and subscribeSkus ends with mask 1 | 64 = 65, and
            // the elements never seen stay null.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str5 = beginStructure.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        // The list read so far is passed back as the previous value, which the
                        // decoder may use if the element appears again.
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) kSerializerArr[5].getValue(), list);
                        i |= 32;
                        break;
                    case 6:
                        list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) kSerializerArr[6].getValue(), list2);
                        i |= 64;
                        break;
                    // Any index outside 0 to 6 fails with UnknownFieldException instead of being
                    // skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure must follow the last element read and come before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which of these values were actually decoded.
        return new ProductIdsCompanion(i, str, str2, str3, str4, str5, (List<String>) list, (List<String>) list2);
    }

    public final void serialize(Encoder encoder, ProductIdsCompanion productIdsCompanion) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(productIdsCompanion, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ProductConfig productConfig = ProductIdsCompanion.Companion;
        String str = productIdsCompanion.lifetimePremium;
        // An element is skipped when the format does not request defaults and the value equals its
        // default. For example, lifetimePremium equal to "lifetime_vip" is omitted under such a
        // format, while any other value is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(str, "lifetime_vip")) {
            beginStructure.encodeStringElement(serialDescriptor, 0, str);
        }
        String str2 = productIdsCompanion.vipMemberSubs;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(str2, "premium_plan")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, str2);
        }
        String str3 = productIdsCompanion.vip1Week;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(str3, "premium-1-week")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, str3);
        }
        String str4 = productIdsCompanion.vip1Month;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(str4, "premium-1-month")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, str4);
        }
        String str5 = productIdsCompanion.vip1Year;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(str5, "premium-1-year")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, str5);
        }
        Lazy[] kSerializerArr = ProductIdsCompanion.lazySerializers;
        List list = productIdsCompanion.inAppSkus;
        // The list defaults are not fixed. inAppSkus counts as default when it is a one-element
        // list of the current lifetimePremium value, and subscribeSkus likewise with
        // vipMemberSubs. So lifetimePremium "x" with inAppSkus ["x"] omits the list, while ["x",
        // "y"] writes it.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(list, CollectionsKt.listOf(str))) {
            beginStructure.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) kSerializerArr[5].getValue(), list);
        }
        List list2 = productIdsCompanion.subscribeSkus;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(list2, CollectionsKt.listOf(str2))) {
            beginStructure.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) kSerializerArr[6].getValue(), list2);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (ProductIdsCompanion) obj);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
