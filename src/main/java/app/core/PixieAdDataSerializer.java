/*
 * kotlinx.serialization serializer for PixieAdData with thirteen elements, of which id and title
 * are required and the rest optional. deserialize reads either sequentially or by element index,
 * records each element it reads in a bit mask, and passes the mask with the values to the
 * PixieAdData constructor. serialize always writes id and title, and writes each other element
 * only when the encoder asks for defaults or the value differs from its default literal. Element
 * indices in the descriptor, childSerializers, deserialize and serialize must stay aligned.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PixieAdDataSerializer implements GeneratedSerializer {
    /**
     * There is a single shared instance; the constructor is private and the descriptor refers back
     * to it.
     */
    public static final PixieAdDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PixieAdDataSerializer pixieAdDataSerializer = new PixieAdDataSerializer();
        INSTANCE = pixieAdDataSerializer;
        // The 13 passed here must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pixie.ads.data.PixieAdData", pixieAdDataSerializer, 13);
        // The boolean is the optional flag: it is false only for id and title and true for the
        // other eleven elements.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("clk_url", true);
        pluginGeneratedSerialDescriptor.addElement("image", true);
        pluginGeneratedSerialDescriptor.addElement("icon", true);
        pluginGeneratedSerialDescriptor.addElement("cta", true);
        pluginGeneratedSerialDescriptor.addElement("include", true);
        pluginGeneratedSerialDescriptor.addElement("exclude", true);
        pluginGeneratedSerialDescriptor.addElement("pkg", true);
        pluginGeneratedSerialDescriptor.addElement("priority", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("bg_color", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private PixieAdDataSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final PixieAdData deserialize(Decoder decoder) {
        v90.u(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // beginStructure and the later endStructure bracket every element read on the same
        // descriptor.
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Bit n of the mask marks element n as present.
        int mask = 0;
        // The locals are declared unassigned, so each branch below must give all thirteen a value
        // before the constructor call.
        String id;
        String title;
        String body;
        String clkUrl;
        String image;
        String icon;
        String cta;
        String include;
        String exclude;
        String pkg;
        int priority;
        int version;
        String bgColor;
        // In sequential mode the decoder supplies every element in index order, so all 13 are read
        // without index lookups.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor2, 0);
            title = composite.decodeStringElement(descriptor2, 1);
            body = composite.decodeStringElement(descriptor2, 2);
            clkUrl = composite.decodeStringElement(descriptor2, 3);
            image = composite.decodeStringElement(descriptor2, 4);
            icon = composite.decodeStringElement(descriptor2, 5);
            cta = composite.decodeStringElement(descriptor2, 6);
            include = composite.decodeStringElement(descriptor2, 7);
            exclude = composite.decodeStringElement(descriptor2, 8);
            pkg = composite.decodeStringElement(descriptor2, 9);
            priority = composite.decodeIntElement(descriptor2, 10);
            version = composite.decodeIntElement(descriptor2, 11);
            bgColor = composite.decodeStringElement(descriptor2, 12);
            // 8191 is 2^13 - 1, with bits 0 to 12 set, one per element.
            mask = 8191;
        } else {
            // Elements that are never read stay null or 0 here; the mask records which ones
            // arrived, so a missing element is distinguishable from one decoded with such a value.
            id = null;
            bgColor = null;
            pkg = null;
            include = null;
            cta = null;
            icon = null;
            clkUrl = null;
            exclude = null;
            image = null;
            body = null;
            title = null;
            boolean decoding = true;
            version = 0;
            priority = 0;
            while (decoding) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Elements may arrive in
                    // any order, and a repeated index overwrites the earlier value while setting
                    // the same bit.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        title = composite.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        body = composite.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        clkUrl = composite.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        image = composite.decodeStringElement(descriptor2, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        icon = composite.decodeStringElement(descriptor2, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        cta = composite.decodeStringElement(descriptor2, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        include = composite.decodeStringElement(descriptor2, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        exclude = composite.decodeStringElement(descriptor2, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        pkg = composite.decodeStringElement(descriptor2, 9);
                        mask |= 512;
                        continue;
                    case 10:
                        priority = composite.decodeIntElement(descriptor2, 10);
                        mask |= 1024;
                        continue;
                    case 11:
                        // version is read as an int, like priority; both start at 0 before the
                        // loop.
                        version = composite.decodeIntElement(descriptor2, 11);
                        mask |= 2048;
                        continue;
                    case 12:
                        bgColor = composite.decodeStringElement(descriptor2, 12);
                        mask |= 4096;
                        continue;
                    // Any index outside 0 to 12 aborts decoding with an UnknownFieldException
                    // carrying that index.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure runs only after the loop finishes; an exception thrown inside the loop
        // skips it.
        composite.endStructure(descriptor2);
        // Example: input holding only id, title and priority yields mask 1 | 2 | 1024 = 1027.
        return new PixieAdData(mask, id, title, body, clkUrl, image, icon, cta, include, exclude, pkg, priority, version, bgColor);
    }

    public final void serialize(Encoder encoder, PixieAdData value) {
        // Both arguments are passed with their parameter names to v90.u before any element is
        // written.
        v90.u(encoder, "encoder");
        v90.u(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // Elements are written in index order, 0 to 12, inside one structure.
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // id and title have no default and are written unconditionally, so serialization never
        // omits the required elements.
        composite.encodeStringElement(descriptor2, 0, value.getId());
        composite.encodeStringElement(descriptor2, 1, value.getTitle());
        // Optional elements are written only when they differ from their defaults.
        boolean encodeBody = composite.shouldEncodeElementDefault(descriptor2, 2);
        String body = value.getBody();
        if (encodeBody || !v90.j(body, "")) {
            composite.encodeStringElement(descriptor2, 2, body);
        }
        boolean encodeClkUrl = composite.shouldEncodeElementDefault(descriptor2, 3);
        // clk_url is read through getClickUrl; the serial name and the getter name differ, so
        // renaming either side must keep index 3.
        String clkUrl = value.getClickUrl();
        if (encodeClkUrl || !v90.j(clkUrl, "")) {
            composite.encodeStringElement(descriptor2, 3, clkUrl);
        }
        boolean encodeImage = composite.shouldEncodeElementDefault(descriptor2, 4);
        String image = value.getImage();
        if (encodeImage || !v90.j(image, "")) {
            composite.encodeStringElement(descriptor2, 4, image);
        }
        boolean encodeIcon = composite.shouldEncodeElementDefault(descriptor2, 5);
        String icon = value.getIcon();
        if (encodeIcon || !v90.j(icon, "")) {
            composite.encodeStringElement(descriptor2, 5, icon);
        }
        boolean encodeCta = composite.shouldEncodeElementDefault(descriptor2, 6);
        String cta = value.getCta();
        if (encodeCta || !v90.j(cta, "")) {
            composite.encodeStringElement(descriptor2, 6, cta);
        }
        boolean encodeInclude = composite.shouldEncodeElementDefault(descriptor2, 7);
        String include = value.getIncludeSlots();
        // include's default literal is slot_*;task_*, so that exact value is skipped unless the
        // encoder asks for defaults.
        if (encodeInclude || !v90.j(include, "slot_*;task_*")) {
            composite.encodeStringElement(descriptor2, 7, include);
        }
        boolean encodeExclude = composite.shouldEncodeElementDefault(descriptor2, 8);
        String exclude = value.getExcludeSlots();
        if (encodeExclude || !v90.j(exclude, "")) {
            composite.encodeStringElement(descriptor2, 8, exclude);
        }
        boolean encodePkg = composite.shouldEncodeElementDefault(descriptor2, 9);
        String pkg = value.getPkg();
        if (encodePkg || !v90.j(pkg, "")) {
            composite.encodeStringElement(descriptor2, 9, pkg);
        }
        boolean encodePriority = composite.shouldEncodeElementDefault(descriptor2, 10);
        int priority = value.getPriority();
        // The int elements are compared with 0: priority 0 is omitted and priority 5 is written,
        // unless defaults are requested, in which case both are written.
        if (encodePriority || priority != 0) {
            composite.encodeIntElement(descriptor2, 10, priority);
        }
        boolean encodeVersion = composite.shouldEncodeElementDefault(descriptor2, 11);
        int version = value.getVersion();
        if (encodeVersion || version != 0) {
            composite.encodeIntElement(descriptor2, 11, version);
        }
        boolean encodeBgColor = composite.shouldEncodeElementDefault(descriptor2, 12);
        String bgColor = value.getBgColor();
        // bgColor is the last element, index 12, matching the descriptor's final addElement.
        if (encodeBgColor || !v90.j(bgColor, "")) {
            composite.encodeStringElement(descriptor2, 12, bgColor);
        }
        // Elements omitted here leave their mask bits clear when the output is decoded again.
        composite.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // Bridge for the untyped strategy interface; an argument that is not a PixieAdData fails
        // the cast with ClassCastException.
        serialize(encoder, (PixieAdData) obj);
    }
}
