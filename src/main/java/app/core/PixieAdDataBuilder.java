/*
 * Protobuf-lite style builder for PixieAdDataMessage. create() fills in defaults, the mergeFrom
 * overloads fold in another message or parsed input, and buildPartial and build copy the fields
 * out. Presence is tracked in bitField0, whose bit layout differs from the message's bitField, so
 * buildPartial and mergeFrom translate between the two. Repeated fields are copy-on-write: a list
 * is shared until the builder copies it into an ArrayList and sets its ownership bit, and
 * buildPartial clears that bit again after freezing the list. Singular message fields merge
 * recursively when both sides are set.
 */
package app.core;

import app.core.metadata.LiteMessage;
import app.core.metadata.ProtoBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PixieAdDataBuilder extends ProtoBuilder {
    /**
     * Presence bits are 1 minSize, 2 maxSize, 4 cornerRadius, 8 shapeStyle, 16 priority, 64
     * borderStyle, 128 weight, 2048 colorSpec and 8192 layoutSpec. Bits 32, 256, 512, 1024, 4096
     * and 16384 mark that includeList, excludeList, tagList, extraList, ruleList and itemList are
     * owned by the builder and mutable.
     */
    public int bitField0;
    public List includeList;
    public List excludeList;
    public List tagList;
    public List extraList;
    public List itemList;
    public int priority;
    public ColorSpec colorSpec;
    public List ruleList;
    public LayoutSpec layoutSpec;
    public int minSize;
    public int maxSize;
    public int cornerRadius;
    public StyleSpec shapeStyle;
    public StyleSpec borderStyle;
    public int weight;

    public static PixieAdDataBuilder create() {
        PixieAdDataBuilder pixieAdDataBuilder = new PixieAdDataBuilder();
        // minSize and maxSize default to 6 without setting their presence bits, so a fresh builder
        // yields a message with those values but bits 1 and 2 clear.
        pixieAdDataBuilder.minSize = 6;
        pixieAdDataBuilder.maxSize = 6;
        StyleSpec defaultStyle = pixieAdDataBuilder.shapeStyle = StyleSpec.DEFAULT;
        // Every repeated field starts as the shared immutable empty list, which the merge code
        // treats as not owned.
        List emptyList = Collections.EMPTY_LIST;
        pixieAdDataBuilder.includeList = emptyList;
        pixieAdDataBuilder.borderStyle = defaultStyle;
        pixieAdDataBuilder.excludeList = emptyList;
        pixieAdDataBuilder.tagList = emptyList;
        pixieAdDataBuilder.extraList = emptyList;
        pixieAdDataBuilder.colorSpec = ColorSpec.DEFAULT;
        pixieAdDataBuilder.ruleList = emptyList;
        pixieAdDataBuilder.layoutSpec = LayoutSpec.DEFAULT;
        pixieAdDataBuilder.itemList = emptyList;
        return pixieAdDataBuilder;
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's owned lists and clears their bits, so the clone and
        // this builder share those lists and each copies before its next append.
        PixieAdDataBuilder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    @Override
    public final BuilderBase internalMergeFrom(LiteMessage message) {
        // Generic entry point; any other message type fails the cast with ClassCastException.
        mergeFrom((PixieAdDataMessage) message);
        return this;
    }

    @Override
    public final MessageBase build() {
        PixieAdDataMessage buildPartial = buildPartial();
        // An uninitialized result is never returned; ExhaustiveError is thrown instead, while
        // buildPartial on its own does no such check.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new ExhaustiveError(12, false);
    }

    // Copies the builder's fields into a new message; repeated lists become unmodifiable and are shared.
    public final PixieAdDataMessage buildPartial() {
        PixieAdDataMessage pixieAdData = new PixieAdDataMessage(this);
        int i = this.bitField0;
        // Message bits are renumbered: builder bit 64 (borderStyle) becomes message bit 32, 128
        // becomes 64, 2048 becomes 128 and 8192 becomes 256, while bits 1 to 16 keep their values.
        // The list ownership bits have no message counterpart.
        int i2 = (i & 1) != 1 ? 0 : 1;
        pixieAdData.minSize = this.minSize;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        pixieAdData.maxSize = this.maxSize;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        pixieAdData.cornerRadius = this.cornerRadius;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        pixieAdData.shapeStyle = this.shapeStyle;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        pixieAdData.priority = this.priority;
        // i is the bit field as read on entry. Clearing the ownership bit here makes the next
        // append after a build copy the list instead of mutating the one the message now holds.
        if ((i & 32) == 32) {
            this.includeList = Collections.unmodifiableList(this.includeList);
            this.bitField0 &= -33;
        }
        pixieAdData.includeList = this.includeList;
        if ((i & 64) == 64) {
            i2 |= 32;
        }
        pixieAdData.borderStyle = this.borderStyle;
        if ((i & 128) == 128) {
            i2 |= 64;
        }
        pixieAdData.weight = this.weight;
        // The later freezes test this.bitField0, which agrees with i for these bits, because each
        // step clears only its own bit.
        if ((this.bitField0 & 256) == 256) {
            this.excludeList = Collections.unmodifiableList(this.excludeList);
            this.bitField0 &= -257;
        }
        pixieAdData.excludeList = this.excludeList;
        if ((this.bitField0 & 512) == 512) {
            this.tagList = Collections.unmodifiableList(this.tagList);
            this.bitField0 &= -513;
        }
        pixieAdData.tagList = this.tagList;
        if ((this.bitField0 & 1024) == 1024) {
            this.extraList = Collections.unmodifiableList(this.extraList);
            this.bitField0 &= -1025;
        }
        pixieAdData.extraList = this.extraList;
        if ((i & 2048) == 2048) {
            i2 |= 128;
        }
        pixieAdData.colorSpec = this.colorSpec;
        if ((this.bitField0 & 4096) == 4096) {
            this.ruleList = Collections.unmodifiableList(this.ruleList);
            this.bitField0 &= -4097;
        }
        pixieAdData.ruleList = this.ruleList;
        if ((i & 8192) == 8192) {
            i2 |= 256;
        }
        pixieAdData.layoutSpec = this.layoutSpec;
        if ((this.bitField0 & 16384) == 16384) {
            this.itemList = Collections.unmodifiableList(this.itemList);
            this.bitField0 &= -16385;
        }
        pixieAdData.itemList = this.itemList;
        // Only the translated presence bits are stored; scalar values are copied even when their
        // bit is clear.
        pixieAdData.bitField = i2;
        return pixieAdData;
    }

    public final void mergeFrom(PixieAdDataMessage pixieAdData) {
        // The shared default instance contributes nothing, so it is skipped outright.
        if (pixieAdData == PixieAdDataMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits = pixieAdData.bitField;
        if ((bits & 1) == 1) {
            this.bitField0 |= 1;
            this.minSize = pixieAdData.minSize;
        }
        if ((bits & 2) == 2) {
            this.bitField0 |= 2;
            this.maxSize = pixieAdData.maxSize;
        }
        if ((bits & 4) == 4) {
            this.bitField0 |= 4;
            this.cornerRadius = pixieAdData.cornerRadius;
        }
        if ((bits & 8) == 8) {
            StyleSpec incoming = pixieAdData.shapeStyle;
            StyleSpec current;
            // A set, non-default shapeStyle is merged field by field with the incoming one;
            // otherwise the incoming value replaces it. Either way the field is marked present
            // afterwards.
            if ((this.bitField0 & 8) == 8 && (current = this.shapeStyle) != StyleSpec.DEFAULT) {
                StyleSpecBuilder styleBuilder = StyleSpec.newBuilder(current);
                styleBuilder.mergeFrom(incoming);
                this.shapeStyle = styleBuilder.buildPartial();
            } else {
                this.shapeStyle = incoming;
            }
            this.bitField0 |= 8;
        }
        if ((pixieAdData.bitField & 16) == 16) {
            this.bitField0 |= 16;
            this.priority = pixieAdData.priority;
        }
        // An empty builder list adopts the incoming list by reference and drops its ownership bit.
        // A non-empty one is copied into an ArrayList once, marked owned, and then appended to;
        // for example, builder [a] and incoming [b] give an owned [a, b].
        if (!pixieAdData.includeList.isEmpty()) {
            if (this.includeList.isEmpty()) {
                this.includeList = pixieAdData.includeList;
                this.bitField0 &= -33;
            } else {
                if ((this.bitField0 & 32) != 32) {
                    this.includeList = new ArrayList(this.includeList);
                    this.bitField0 |= 32;
                }
                this.includeList.addAll(pixieAdData.includeList);
            }
        }
        if ((pixieAdData.bitField & 32) == 32) {
            StyleSpec incoming = pixieAdData.borderStyle;
            StyleSpec current;
            if ((this.bitField0 & 64) == 64 && (current = this.borderStyle) != StyleSpec.DEFAULT) {
                StyleSpecBuilder styleBuilder = StyleSpec.newBuilder(current);
                styleBuilder.mergeFrom(incoming);
                this.borderStyle = styleBuilder.buildPartial();
            } else {
                this.borderStyle = incoming;
            }
            this.bitField0 |= 64;
        }
        if ((pixieAdData.bitField & 64) == 64) {
            this.bitField0 |= 128;
            this.weight = pixieAdData.weight;
        }
        if (!pixieAdData.excludeList.isEmpty()) {
            if (this.excludeList.isEmpty()) {
                this.excludeList = pixieAdData.excludeList;
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.excludeList = new ArrayList(this.excludeList);
                    this.bitField0 |= 256;
                }
                this.excludeList.addAll(pixieAdData.excludeList);
            }
        }
        if (!pixieAdData.tagList.isEmpty()) {
            if (this.tagList.isEmpty()) {
                this.tagList = pixieAdData.tagList;
                this.bitField0 &= -513;
            } else {
                if ((this.bitField0 & 512) != 512) {
                    this.tagList = new ArrayList(this.tagList);
                    this.bitField0 |= 512;
                }
                this.tagList.addAll(pixieAdData.tagList);
            }
        }
        if (!pixieAdData.extraList.isEmpty()) {
            if (this.extraList.isEmpty()) {
                this.extraList = pixieAdData.extraList;
                this.bitField0 &= -1025;
            } else {
                if ((this.bitField0 & 1024) != 1024) {
                    this.extraList = new ArrayList(this.extraList);
                    this.bitField0 |= 1024;
                }
                this.extraList.addAll(pixieAdData.extraList);
            }
        }
        if ((pixieAdData.bitField & 128) == 128) {
            ColorSpec incoming = pixieAdData.colorSpec;
            ColorSpec current;
            if ((this.bitField0 & 2048) == 2048 && (current = this.colorSpec) != ColorSpec.DEFAULT) {
                ColorSpecBuilder colorBuilder = ColorSpec.newBuilder(current);
                colorBuilder.mergeFrom(incoming);
                this.colorSpec = colorBuilder.buildPartial();
            } else {
                this.colorSpec = incoming;
            }
            this.bitField0 |= 2048;
        }
        if (!pixieAdData.ruleList.isEmpty()) {
            if (this.ruleList.isEmpty()) {
                this.ruleList = pixieAdData.ruleList;
                this.bitField0 &= -4097;
            } else {
                if ((this.bitField0 & 4096) != 4096) {
                    this.ruleList = new ArrayList(this.ruleList);
                    this.bitField0 |= 4096;
                }
                this.ruleList.addAll(pixieAdData.ruleList);
            }
        }
        if ((pixieAdData.bitField & 256) == 256) {
            LayoutSpec incoming = pixieAdData.layoutSpec;
            LayoutSpec current;
            if ((this.bitField0 & 8192) == 8192 && (current = this.layoutSpec) != LayoutSpec.DEFAULT) {
                // layoutSpec is rebuilt from a fresh LayoutSpecBuilder with empty entries, merging
                // the current value and then the incoming one, in that order.
                LayoutSpecBuilder layoutBuilder = new LayoutSpecBuilder(0);
                layoutBuilder.entries = Collections.EMPTY_LIST;
                layoutBuilder.mergeFrom(current);
                layoutBuilder.mergeFrom(incoming);
                this.layoutSpec = layoutBuilder.buildPartial();
            } else {
                this.layoutSpec = incoming;
            }
            this.bitField0 |= 8192;
        }
        if (!pixieAdData.itemList.isEmpty()) {
            if (this.itemList.isEmpty()) {
                this.itemList = pixieAdData.itemList;
                this.bitField0 &= -16385;
            } else {
                if ((this.bitField0 & 16384) != 16384) {
                    this.itemList = new ArrayList(this.itemList);
                    this.bitField0 |= 16384;
                }
                this.itemList.addAll(pixieAdData.itemList);
            }
        }
        // Extension fields and unknown fields are carried over last; the incoming unknown fields
        // are appended to the existing ones, not substituted for them.
        mergeExtensionFields(pixieAdData);
        unknownFields = unknownFields.concat(pixieAdData.unknownFields);
    }

    @Override
    public final BuilderBase mergeFrom(ProtoInput input, ExtensionLookup extensionLookup) throws ProtoParseException {
        // Parsing builds a complete message first and merges only on success. A
        // ProtoParseException exposes its unfinished message, so the outer handler can merge that
        // part before rethrowing.
        PixieAdDataMessage pixieAdData = null;
        PixieAdDataMessage parsed;
        try {
            try {
                PixieAdDataMessage.PARSER.getClass();
                parsed = new PixieAdDataMessage(input, extensionLookup);
            } catch (ProtoParseException e) {
                pixieAdData = (PixieAdDataMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure.
            if (pixieAdData != null) {
                mergeFrom(pixieAdData);
            }
            throw th;
        }
        // A successful parse merges like any other message, so repeated fields append to what the
        // builder already holds.
        mergeFrom(parsed);
        return this;
    }
}
