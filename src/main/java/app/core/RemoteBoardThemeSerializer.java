/*
 * Converts a RemoteBoardTheme to and from a kotlinx.serialization format as a structure of fifteen
 * optional elements: eight color strings, a nullable flag style, a nullable name, two nullable
 * background URLs, a free flag, a category list and a crop-type string. Deserialization records in
 * a bit mask which elements arrived and gives every missing one a default; several color defaults
 * come from BoardTheme.EMPTY through ColorFormat.format. Serialization uses the same defaults and
 * skips an element equal to its default unless the encoder asks for defaults, so a theme read back
 * keeps its values. The descriptor, the child serializers and both methods must agree on element
 * indices 0 to 14.
 */
package app.core;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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

import pixie.clear.todo.data.BoardTheme;

public final class RemoteBoardThemeSerializer implements GeneratedSerializer<RemoteBoardTheme> {
    /**
     * The constructor is private, so this shared singleton is the only instance, and it is also
     * handed to its own descriptor.
     */
    public static final RemoteBoardThemeSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RemoteBoardThemeSerializer remoteBoardThemeSerializer = new RemoteBoardThemeSerializer();
        instance = remoteBoardThemeSerializer;
        // The element count of 15 fixes the structure. The addElement calls below must stay in
        // index order, because index n is both the position in childSerializers and bit 1 << n of
        // the presence mask in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pixie.clear.todo.remotejson.RemoteBoardTheme", remoteBoardThemeSerializer, 15);
        // The second argument marks each element optional. That lets the input omit it, in which
        // case deserialize substitutes a default.
        pluginGeneratedSerialDescriptor.addElement("primaryColor", true);
        pluginGeneratedSerialDescriptor.addElement("surfaceColor", true);
        pluginGeneratedSerialDescriptor.addElement("onSurfaceColor", true);
        pluginGeneratedSerialDescriptor.addElement("secondaryColor", true);
        pluginGeneratedSerialDescriptor.addElement("tertiaryColor", true);
        pluginGeneratedSerialDescriptor.addElement("warnColor", true);
        pluginGeneratedSerialDescriptor.addElement("outlineColor", true);
        pluginGeneratedSerialDescriptor.addElement("noticeColor", true);
        pluginGeneratedSerialDescriptor.addElement("flagStyle", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("boardBackgroundImageURL", true);
        pluginGeneratedSerialDescriptor.addElement("boardBackgroundImageURLPreview", true);
        pluginGeneratedSerialDescriptor.addElement("free", true);
        pluginGeneratedSerialDescriptor.addElement("category", true);
        pluginGeneratedSerialDescriptor.addElement("bgResizeAndCropType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // RemoteBoardTheme keeps its serializers in Lazy slots. Only slot 13, the category list,
        // is read here and in both methods.
        Lazy[] childSerializers = RemoteBoardTheme.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: 0 to 7 plain strings, 8 a nullable Int, 9 to 11
        // nullable strings, 12 a Boolean, 13 the lazy category serializer, 14 a string. Reordering
        // this array without the descriptor would pair values with the wrong serializers.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, (KSerializer) childSerializers[13].getValue(), stringSerializer};
    }

    private RemoteBoardThemeSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final RemoteBoardTheme deserialize(Decoder decoder) {
        // There is one local per element, plus the presence mask i. After endStructure each value
        // is either kept as decoded or replaced by a default.
        String primaryColor;
        String surfaceColor;
        String onSurfaceColor;
        String secondaryColor;
        String tertiaryColor;
        String warnColor;
        String outlineColor;
        String noticeColor;
        Integer flagStyle;
        String name;
        String backgroundUrl = null;
        String backgroundPreviewUrl;
        boolean free;
        List category;
        String cropType;
        int i;
        RuntimeHelpers.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Every decode call below goes through this composite decoder, and endStructure must close
        // it before the object is built.
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] childSerializers = RemoteBoardTheme.childSerializers;
        // A sequential decoder supplies all fifteen elements in index order, so they are read
        // straight through with no index loop and the mask is set to all ones.
        boolean decodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
        if (decodeSequentially) {
            primaryColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            surfaceColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            onSurfaceColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            secondaryColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            tertiaryColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            warnColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
            outlineColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
            noticeColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
            // In this path nullable elements pass null as the previous value, because nothing has
            // been decoded before them.
            flagStyle = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, null);
            backgroundUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, null);
            backgroundPreviewUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, stringSerializer, null);
            free = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 12);
            // The category serializer is taken from its Lazy slot at the point of use.
            category = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, (DeserializationStrategy) childSerializers[13].getValue(), null);
            cropType = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 14);
            // all 15 elements present
            i = 32767;
        } else {
            // In the streaming path every local starts out null or false and the mask starts at
            // zero. A bit is set only when its element is actually read.
            free = false;
            i = 0;
            category = null;
            backgroundPreviewUrl = null;
            flagStyle = null;
            name = null;
            cropType = null;
            primaryColor = null;
            secondaryColor = null;
            surfaceColor = null;
            noticeColor = null;
            outlineColor = null;
            warnColor = null;
            onSurfaceColor = null;
            tertiaryColor = null;
            boolean decoding = true;
            while (decoding) {
                // decodeElementIndex returns the next element present in the input, in the order
                // the input holds them, or -1 once the structure is finished.
                int index = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        primaryColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Element n sets bit 1 << n. For example, reading index 9 ORs in 512, and
                        // input holding only indices 0 and 12 leaves i = 1 | 4096 = 4097.
                        i |= 1;
                        break;
                    case 1:
                        surfaceColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        onSurfaceColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        secondaryColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        tertiaryColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        warnColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        outlineColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        noticeColor = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        // If a key repeats, the value decoded earlier is handed back to the
                        // decoder as the previous value.
                        flagStyle = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, flagStyle);
                        i |= 256;
                        break;
                    case 9:
                        name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, name);
                        i |= 512;
                        break;
                    case 10:
                        backgroundUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, backgroundUrl);
                        i |= 1024;
                        break;
                    case 11:
                        backgroundPreviewUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, backgroundPreviewUrl);
                        i |= 2048;
                        break;
                    case 12:
                        free = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 12);
                        i |= 4096;
                        break;
                    case 13:
                        category = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, (DeserializationStrategy) childSerializers[13].getValue(), category);
                        i |= 8192;
                        break;
                    case 14:
                        cropType = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 14);
                        i |= 16384;
                        break;
                    default:
                        // Any index other than -1 and 0 to 14 aborts the whole decode with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before the object is built, and defaults are applied only after
        // that.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The theme is built empty, then each field is assigned either its decoded value or, when
        // its mask bit is clear, a default.
        RemoteBoardTheme remoteBoardTheme = new RemoteBoardTheme();
        // A clear bit means the element was absent. The default is BoardTheme.EMPTY's primary
        // color passed through ColorFormat.format, which is the same string serialize compares
        // against.
        if ((i & 1) == 0) {
            remoteBoardTheme.primaryColor = ColorFormat.format(BoardTheme.EMPTY.getPrimaryColor());
        } else {
            remoteBoardTheme.primaryColor = primaryColor;
        }
        if ((i & 2) == 0) {
            remoteBoardTheme.surfaceColor = ColorFormat.format(BoardTheme.EMPTY.getSurfaceColor());
        } else {
            remoteBoardTheme.surfaceColor = surfaceColor;
        }
        if ((i & 4) == 0) {
            remoteBoardTheme.onSurfaceColor = ColorFormat.format(BoardTheme.EMPTY.getOnSurfaceColor());
        } else {
            remoteBoardTheme.onSurfaceColor = onSurfaceColor;
        }
        if ((i & 8) == 0) {
            remoteBoardTheme.secondaryColor = ColorFormat.format(BoardTheme.EMPTY.getSecondaryColor());
        } else {
            remoteBoardTheme.secondaryColor = secondaryColor;
        }
        // The tertiary default has a two-step fallback: BoardTheme.EMPTY's own tertiaryColor if it
        // is non-null, otherwise the tertiary of DefaultPalette.current(). Unlike the other
        // colors, the result is written back into the local.
        if ((i & 16) == 0) {
            Integer tertiary = BoardTheme.EMPTY.tertiaryColor;
            int tertiaryDefault;
            if (tertiary != null) {
                tertiaryDefault = tertiary;
            } else {
                tertiaryDefault = DefaultPalette.current().tertiary;
            }
            tertiaryColor = ColorFormat.format(tertiaryDefault);
        }
        // This assignment runs in both cases, carrying either the decoded string or the default
        // computed just above.
        remoteBoardTheme.tertiaryColor = tertiaryColor;
        if ((i & 32) == 0) {
            remoteBoardTheme.warnColor = ColorFormat.format(BoardTheme.EMPTY.getWarnColor());
        } else {
            remoteBoardTheme.warnColor = warnColor;
        }
        if ((i & 64) == 0) {
            remoteBoardTheme.outlineColor = ColorFormat.format(BoardTheme.EMPTY.getOutlineColor());
        } else {
            remoteBoardTheme.outlineColor = outlineColor;
        }
        if ((i & 128) == 0) {
            remoteBoardTheme.noticeColor = ColorFormat.format(BoardTheme.EMPTY.getNoticeColor());
        } else {
            remoteBoardTheme.noticeColor = noticeColor;
        }
        // A present element keeps its decoded value even when that value is null. An explicit null
        // flagStyle therefore stays null, while an absent one becomes 1.
        remoteBoardTheme.flagStyle = (i & 256) == 0 ? Integer.valueOf(1) : flagStyle;
        // In the same way, name is null only when it was sent as null; an absent name becomes
        // "white".
        remoteBoardTheme.name = (i & 512) == 0 ? "white" : name;
        remoteBoardTheme.boardBackgroundImageURL = (i & 1024) == 0 ? null : backgroundUrl;
        remoteBoardTheme.boardBackgroundImageURLPreview = (i & 2048) == 0 ? null : backgroundPreviewUrl;
        // An absent free flag defaults to true. For input holding only element 12 set to false,
        // the mask is 4096, free is false and every other field takes its default.
        remoteBoardTheme.free = (i & 4096) == 0 ? true : free;
        // An absent category becomes the shared EmptyCollections.LIST, the same value serialize
        // compares with when deciding to omit the list.
        remoteBoardTheme.category = (i & 8192) == 0 ? EmptyCollections.LIST : category;
        remoteBoardTheme.bgResizeAndCropType = (i & 16384) == 0 ? "8_w" : cropType;
        return remoteBoardTheme;
    }

    @Override
    public final void serialize(Encoder encoder, RemoteBoardTheme value) {
        // Both arguments are null-checked before any output is started.
        RuntimeHelpers.checkNotNullParameter(encoder, "encoder");
        RuntimeHelpers.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each element is written only when requested or when it differs from its default
        boolean encodePrimary = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String primaryColor = value.primaryColor;
        // The comparison string is rebuilt from BoardTheme.EMPTY on each call, exactly as
        // deserialize builds it. A color equal to its default is therefore omitted and comes back
        // as that same default on read.
        if (encodePrimary || !RuntimeHelpers.areEqual(primaryColor, ColorFormat.format(BoardTheme.EMPTY.getPrimaryColor()))) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, primaryColor);
        }
        boolean encodeSurface = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String surfaceColor = value.surfaceColor;
        if (encodeSurface || !RuntimeHelpers.areEqual(surfaceColor, ColorFormat.format(BoardTheme.EMPTY.getSurfaceColor()))) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, surfaceColor);
        }
        boolean encodeOnSurface = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String onSurfaceColor = value.onSurfaceColor;
        if (encodeOnSurface || !RuntimeHelpers.areEqual(onSurfaceColor, ColorFormat.format(BoardTheme.EMPTY.getOnSurfaceColor()))) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, onSurfaceColor);
        }
        boolean encodeSecondary = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        String secondaryColor = value.secondaryColor;
        if (encodeSecondary || !RuntimeHelpers.areEqual(secondaryColor, ColorFormat.format(BoardTheme.EMPTY.getSecondaryColor()))) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, secondaryColor);
        }
        boolean encodeTertiary = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        String tertiaryColor = value.tertiaryColor;
        // This is the same test as for the other colors, split into branches because the default
        // needs the EMPTY-then-DefaultPalette fallback used in deserialize. The palette is
        // consulted only when the encoder does not ask for defaults.
        if (!encodeTertiary) {
            Integer tertiary = BoardTheme.EMPTY.tertiaryColor;
            int tertiaryDefault;
            if (tertiary != null) {
                tertiaryDefault = tertiary;
            } else {
                tertiaryDefault = DefaultPalette.current().tertiary;
            }
            if (!RuntimeHelpers.areEqual(tertiaryColor, ColorFormat.format(tertiaryDefault))) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, tertiaryColor);
            }
        } else {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, tertiaryColor);
        }
        boolean encodeWarn = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        String warnColor = value.warnColor;
        if (encodeWarn || !RuntimeHelpers.areEqual(warnColor, ColorFormat.format(BoardTheme.EMPTY.getWarnColor()))) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, warnColor);
        }
        boolean encodeOutline = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6);
        String outlineColor = value.outlineColor;
        if (encodeOutline || !RuntimeHelpers.areEqual(outlineColor, ColorFormat.format(BoardTheme.EMPTY.getOutlineColor()))) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 6, outlineColor);
        }
        boolean encodeNotice = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7);
        String noticeColor = value.noticeColor;
        if (encodeNotice || !RuntimeHelpers.areEqual(noticeColor, ColorFormat.format(BoardTheme.EMPTY.getNoticeColor()))) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 7, noticeColor);
        }
        boolean encodeFlagStyle = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8);
        Integer flagStyle = value.flagStyle;
        // The flag style is written unless it is exactly 1. A null flag style is therefore encoded
        // explicitly and reads back as null rather than as the default 1.
        if (encodeFlagStyle || flagStyle == null || flagStyle.intValue() != 1) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, flagStyle);
        }
        boolean encodeName = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9);
        String name = value.name;
        // A null name is not equal to "white", so it is written. That keeps null distinct from the
        // default when the theme is read back.
        if (encodeName || !RuntimeHelpers.areEqual(name, "white")) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, name);
        }
        boolean encodeBackground = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10);
        String backgroundUrl = value.boardBackgroundImageURL;
        // Both URL defaults are null, so each URL is written only when it is set or when defaults
        // are requested.
        if (encodeBackground || backgroundUrl != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, backgroundUrl);
        }
        boolean encodePreview = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11);
        String backgroundPreviewUrl = value.boardBackgroundImageURLPreview;
        if (encodePreview || backgroundPreviewUrl != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, backgroundPreviewUrl);
        }
        boolean encodeFree = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12);
        boolean free = value.free;
        // The default is true, so only a false value needs writing.
        if (encodeFree || !free) {
            compositeEncoderBeginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 12, free);
        }
        boolean encodeCategory = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13);
        List category = value.category;
        // The list is compared with areEqual against EmptyCollections.LIST. When they differ, it
        // is written through the same lazy serializer that deserialize uses.
        if (encodeCategory || !RuntimeHelpers.areEqual(category, EmptyCollections.LIST)) {
            compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 13, (SerializationStrategy) RemoteBoardTheme.childSerializers[13].getValue(), category);
        }
        boolean encodeCropType = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14);
        String cropType = value.bgResizeAndCropType;
        // The crop type is omitted when it equals the "8_w" default that deserialize supplies.
        if (encodeCropType || !RuntimeHelpers.areEqual(cropType, "8_w")) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 14, cropType);
        }
        // This closes the structure opened at the start of the method.
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Delegates to the interface's default, since the serialized class takes no type
        // arguments.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
