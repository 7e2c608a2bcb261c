// kotlin-reflect's metadata ProtoBuf.Function (shaded protobuf), the message PixieAdDataBuilder builds: flags
// (minSize), old flags (maxSize), name (cornerRadius), return type (shapeStyle) and its id (priority), type parameters
// (includeList), receiver type (borderStyle) and its id (weight), context receiver types and ids (excludeList,
// tagList), value parameters (extraList), type table (colorSpec), version requirements (ruleList) and contract
// (layoutSpec). It is read by the real kotlin-reflect parser, its nested messages kept as the real ones and its
// extensions with its unknown fields; itemList has no field in the served kotlin-reflect and stays empty.
package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/**
 * Wraps kotlin-reflect's ProtoBuf.Function: parsing runs the real parser and copies each field
 * out, presence bits in bitField, while isInitialized, writeTo and getSerializedSize rebuild the
 * real checks and wire layout from those copied fields.
 */
public final class PixieAdDataMessage extends app.core.metadata.LiteMessage implements MessageBase {
    public static final Object PARSER = ProtoBuf.Function.PARSER;
    public static final PixieAdDataMessage DEFAULT_INSTANCE = PixieAdDataBuilder.create().buildPartial();

    public int bitField;
    public int minSize;
    public int maxSize;
    public int cornerRadius;
    public StyleSpec shapeStyle;
    public int priority;
    public List includeList;
    public StyleSpec borderStyle;
    public int weight;
    public List excludeList;
    public List tagList;
    public List extraList;
    public ColorSpec colorSpec;
    public List ruleList;
    public LayoutSpec layoutSpec;
    public List itemList;

    /** The message a builder fills (buildPartial sets the fields). */
    public PixieAdDataMessage(PixieAdDataBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public PixieAdDataMessage(ProtoInput input, ExtensionLookup extensionLookup) throws ProtoParseException {
        ProtoBuf.Function real;
        try {
            // extensionLookup is ignored here and the empty registry is always used, unlike the
            // real constructor, which parses with the registry it is given; any extension fields
            // therefore land in unknownFields.
            real = ProtoBuf.Function.PARSER.parsePartialFrom(input.input, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            ProtoParseException failure = new ProtoParseException(e.getMessage());
            MessageLite partial = e.getUnfinishedMessage();
            // The partial result of a failed parse is kept only when it is a ProtoBuf.Function;
            // anything else leaves the unfinished message null.
            failure.unfinishedMessage = partial instanceof ProtoBuf.Function ? new PixieAdDataMessage((ProtoBuf.Function) partial) : null;
            throw failure;
        }
        copy(real);
    }

    private PixieAdDataMessage(ProtoBuf.Function real) {
        copy(real);
    }

    private void copy(ProtoBuf.Function real) {
        bitField = (real.hasFlags() ? 1 : 0) | (real.hasOldFlags() ? 2 : 0) | (real.hasName() ? 4 : 0) | (real.hasReturnType() ? 8 : 0)
                | (real.hasReturnTypeId() ? 16 : 0) | (real.hasReceiverType() ? 32 : 0) | (real.hasReceiverTypeId() ? 64 : 0)
                | (real.hasTypeTable() ? 128 : 0) | (real.hasContract() ? 256 : 0);
        minSize = real.getFlags();
        maxSize = real.getOldFlags();
        cornerRadius = real.getName();
        shapeStyle = real.hasReturnType() ? new StyleSpec(real.getReturnType()) : StyleSpec.DEFAULT;
        priority = real.getReturnTypeId();
        includeList = real.getTypeParameterList();
        borderStyle = real.hasReceiverType() ? new StyleSpec(real.getReceiverType()) : StyleSpec.DEFAULT;
        weight = real.getReceiverTypeId();
        excludeList = real.getContextReceiverTypeList();
        tagList = real.getContextReceiverTypeIdList();
        extraList = real.getValueParameterList();
        colorSpec = real.hasTypeTable() ? new ColorSpec(real.getTypeTable()) : ColorSpec.DEFAULT;
        ruleList = real.getVersionRequirementList();
        layoutSpec = real.hasContract() ? new LayoutSpec(real.getContract()) : LayoutSpec.DEFAULT;
        itemList = Collections.EMPTY_LIST;
        unknownFields = (ByteString) PrivateFields.get(real, ProtoBuf.Function.class, "unknownFields");
    }

    /** The name is required, and each nested message must be initialized. */
    @Override
    public boolean isInitialized() {
        if ((bitField & 4) != 4 || (bitField & 8) == 8 && !shapeStyle.real.isInitialized()
                || (bitField & 32) == 32 && !borderStyle.real.isInitialized()
                || (bitField & 128) == 128 && !colorSpec.real.isInitialized()) {
            return false;
        }
        for (List list : new List[] {includeList, excludeList, extraList}) {
            for (Object message : list) {
                if (!((MessageLite) message).isInitialized()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The fields in number order, as the real message writes them, then the unknown fields. */
    @Override
    public void writeTo(Visitor visitor) {
        CodedOutputStream out = visitor.output;
        try {
            if ((bitField & 2) == 2) {
                out.writeInt32(1, maxSize);
            }
            if ((bitField & 4) == 4) {
                out.writeInt32(2, cornerRadius);
            }
            if ((bitField & 8) == 8) {
                out.writeMessage(3, shapeStyle.real);
            }
            for (Object message : includeList) {
                out.writeMessage(4, (MessageLite) message);
            }
            if ((bitField & 32) == 32) {
                out.writeMessage(5, borderStyle.real);
            }
            for (Object message : extraList) {
                out.writeMessage(6, (MessageLite) message);
            }
            if ((bitField & 16) == 16) {
                out.writeInt32(7, priority);
            }
            if ((bitField & 64) == 64) {
                out.writeInt32(8, weight);
            }
            if ((bitField & 1) == 1) {
                out.writeInt32(9, minSize);
            }
            for (Object message : excludeList) {
                out.writeMessage(10, (MessageLite) message);
            }
            if (!tagList.isEmpty()) {
                out.writeRawVarint32(90);
                out.writeRawVarint32(packedSize(tagList));
                for (Object id : tagList) {
                    out.writeInt32NoTag((Integer) id);
                }
            }
            if ((bitField & 128) == 128) {
                out.writeMessage(30, colorSpec.real);
            }
            for (Object requirement : ruleList) {
                out.writeInt32(31, (Integer) requirement);
            }
            if ((bitField & 256) == 256) {
                out.writeMessage(32, layoutSpec.real);
            }
            // Extensions are not written as extensions, as the real message writes them, but only
            // as part of these copied unknown bytes.
            out.writeRawBytes(unknownFields);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        size += (bitField & 2) == 2 ? CodedOutputStream.computeInt32Size(1, maxSize) : 0;
        size += (bitField & 4) == 4 ? CodedOutputStream.computeInt32Size(2, cornerRadius) : 0;
        size += (bitField & 8) == 8 ? CodedOutputStream.computeMessageSize(3, shapeStyle.real) : 0;
        size += messagesSize(4, includeList);
        size += (bitField & 32) == 32 ? CodedOutputStream.computeMessageSize(5, borderStyle.real) : 0;
        size += messagesSize(6, extraList);
        size += (bitField & 16) == 16 ? CodedOutputStream.computeInt32Size(7, priority) : 0;
        size += (bitField & 64) == 64 ? CodedOutputStream.computeInt32Size(8, weight) : 0;
        size += (bitField & 1) == 1 ? CodedOutputStream.computeInt32Size(9, minSize) : 0;
        size += messagesSize(10, excludeList);
        if (!tagList.isEmpty()) {
            int data = packedSize(tagList);
            size += 1 + CodedOutputStream.computeRawVarint32Size(data) + data;
        }
        size += (bitField & 128) == 128 ? CodedOutputStream.computeMessageSize(30, colorSpec.real) : 0;
        for (Object requirement : ruleList) {
            size += CodedOutputStream.computeInt32Size(31, (Integer) requirement);
        }
        size += (bitField & 256) == 256 ? CodedOutputStream.computeMessageSize(32, layoutSpec.real) : 0;
        return size + unknownFields.size();
    }

    private static int messagesSize(int field, List messages) {
        int size = 0;
        for (Object message : messages) {
            size += CodedOutputStream.computeMessageSize(field, (MessageLite) message);
        }
        return size;
    }

    private static int packedSize(List ids) {
        int size = 0;
        for (Object id : ids) {
            size += CodedOutputStream.computeInt32SizeNoTag((Integer) id);
        }
        return size;
    }

    @Override
    public MessageBuilderBase newBuilderForType() {
        return PixieAdDataBuilder.create();
    }

    @Override
    public MessageBuilderBase toBuilder() {
        PixieAdDataBuilder builder = PixieAdDataBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }
}
