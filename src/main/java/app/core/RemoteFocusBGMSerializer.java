/*
 * Converts RemoteFocusBgm values to and from kotlinx.serialization encoders and decoders through
 * one shared descriptor with nine optional elements. Deserialization either reads all nine
 * elements in fixed order or loops over whatever indices the decoder reports, recording the ones
 * that arrived in a bit mask passed to the RemoteFocusBgm constructor. Serialization skips each
 * element equal to its default unless the encoder asks for defaults. Element indices 0 to 8 must
 * stay aligned across the descriptor, childSerializers, deserialize and serialize.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RemoteFocusBGMSerializer implements GeneratedSerializer<RemoteFocusBgm> {
    /**
     * Single shared instance. The constructor is private and the descriptor refers back to this
     * instance.
     */
    public static final RemoteFocusBGMSerializer INSTANCE = new RemoteFocusBGMSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 9 must match the addElement calls below. The serial name identifies
        // the type in the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pixie.clear.todo.data.RemoteFocusBGM", INSTANCE, 9);
        // Each element is added as optional, so input missing any of them still decodes. The order
        // of these calls fixes the indices 0 to 8 used everywhere else.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("bgmUrl", true);
        pluginGeneratedSerialDescriptor.addElement("iconUrl", true);
        pluginGeneratedSerialDescriptor.addElement("localIconRId", true);
        pluginGeneratedSerialDescriptor.addElement("localBgmRId", true);
        pluginGeneratedSerialDescriptor.addElement("free", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("isSelected", true);
        pluginGeneratedSerialDescriptor.addElement("md5", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private RemoteFocusBGMSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // Uses the interface default rather than listing type-parameter serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // One serializer per element index. Name is a non-null String and the rest are nullable:
        // Int for the two resource ids, Boolean for free and isSelected, and String otherwise. The
        // order must match the descriptor.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public RemoteFocusBgm deserialize(Decoder decoder) {
        String name = null;
        int mask;
        String bgmUrl;
        String iconUrl;
        Integer localIconRId;
        Integer localBgmRId;
        Boolean free;
        String title;
        Boolean isSelected;
        String md5;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode, chosen by the decoder, every element is read in index order without
        // an index loop.
        if (beginStructure.decodeSequentially()) {
            name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            bgmUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, null);
            iconUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            localIconRId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, intSerializer, null);
            localBgmRId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, intSerializer, null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            free = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, booleanSerializer, null);
            title = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, null);
            isSelected = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, booleanSerializer, null);
            md5 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, null);
            // 511 is 2^9 - 1, with all nine presence bits set, because every element was read.
            mask = 511;
        } else {
            // In the index loop each field starts null and the mask starts at 0. A bit is set only
            // when its element appears, so input holding only name and md5 gives 1 | 256 = 257.
            mask = 0;
            bgmUrl = null;
            iconUrl = null;
            localIconRId = null;
            localBgmRId = null;
            free = null;
            title = null;
            isSelected = null;
            md5 = null;
            boolean reading = true;
            while (reading) {
                // Returns the next present element's index, or -1 once the structure is finished.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // Each case passes the field's current value as previousValue, so a
                        // repeated key is decoded with the earlier value supplied.
                        bgmUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, bgmUrl);
                        mask |= 2;
                        break;
                    case 2:
                        iconUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, iconUrl);
                        mask |= 4;
                        break;
                    case 3:
                        localIconRId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, localIconRId);
                        mask |= 8;
                        break;
                    case 4:
                        localBgmRId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, localBgmRId);
                        mask |= 16;
                        break;
                    case 5:
                        free = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, BooleanSerializer.INSTANCE, free);
                        mask |= 32;
                        break;
                    case 6:
                        title = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, title);
                        mask |= 64;
                        break;
                    case 7:
                        isSelected = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, BooleanSerializer.INSTANCE, isSelected);
                        mask |= 128;
                        break;
                    case 8:
                        md5 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, md5);
                        mask |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 aborts decoding with UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Runs only after every element has been read. If an earlier read throws, it is not
        // reached.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // A null field with its bit clear was absent, while a null field with its bit set was
        // decoded as null.
        return new RemoteFocusBgm(mask, name, bgmUrl, iconUrl, localIconRId, localBgmRId, free, title, isSelected, md5);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, RemoteFocusBgm remoteFocusBgm) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(remoteFocusBgm, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each element is written only when it differs from its default, unless defaults are requested
        boolean encodeNameDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String name = remoteFocusBgm.name;
        // The name default is the empty string, so "" is omitted unless defaults are requested,
        // while a name such as "rain" is written.
        if (encodeNameDefault || !Intrinsics.areEqual(name, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, name);
        }
        boolean encodeBgmUrlDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String bgmUrl = remoteFocusBgm.bgmUrl;
        // bgmUrl and iconUrl also default to the empty string. A null URL differs from it and is
        // therefore written as null.
        if (encodeBgmUrlDefault || !Intrinsics.areEqual(bgmUrl, "")) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, bgmUrl);
        }
        boolean encodeIconUrlDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String iconUrl = remoteFocusBgm.iconUrl;
        if (encodeIconUrlDefault || !Intrinsics.areEqual(iconUrl, "")) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, iconUrl);
        }
        // The two resource ids count null as their default, so they are written only when set or
        // when defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || remoteFocusBgm.localIconRId != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, remoteFocusBgm.localIconRId);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || remoteFocusBgm.localBgmRId != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, remoteFocusBgm.localBgmRId);
        }
        boolean encodeFreeDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        Boolean free = remoteFocusBgm.free;
        // free defaults to TRUE, so false or null is written and true is skipped.
        if (encodeFreeDefault || !Intrinsics.areEqual(free, Boolean.TRUE)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, BooleanSerializer.INSTANCE, free);
        }
        // title uses the empty-string default like name, and null still counts as different.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !Intrinsics.areEqual(remoteFocusBgm.title, "")) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, remoteFocusBgm.title);
        }
        // isSelected defaults to FALSE: true or null is written and false is skipped.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || !Intrinsics.areEqual(remoteFocusBgm.isSelected, Boolean.FALSE)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, BooleanSerializer.INSTANCE, remoteFocusBgm.isSelected);
        }
        boolean encodeMd5Default = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8);
        String md5 = remoteFocusBgm.md5;
        // md5 defaults to null, so it is written only when present or when defaults are requested.
        if (encodeMd5Default || md5 != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, md5);
        }
        // The structure is closed only after all nine checks have run in index order.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
