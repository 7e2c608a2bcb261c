/*
 * Holds a protocol-buffer-style message with an int mode (field 1, default 6), repeated
 * ParameterMessage entries (field 2), repeated ints (field 31) and repeated PluginDataMessage
 * entries (field 32), plus extensions and unknown fields. The parsing constructor reads tags until
 * the end of input and collects each repeated field into a fresh list, which is frozen once
 * parsing ends. Unrecognized fields are kept as raw bytes. isInitialized and getSerializedSize
 * cache their results in the memoized fields, where -1 means not computed yet. writeTo emits the
 * fields in field-number order, followed by extensions and the unknown bytes.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage2 extends ExtensibleMessage {

    public static final MessageParser PARSER = new MessageParser(10);
    public static final ListMessage2 DEFAULT_INSTANCE = new ListMessage2();

    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final Bytes unknownFields;
    /**
     * Set to 6 when absent; bit 1 of bitField0 records whether it was actually read, and only then
     * is it sized and written.
     */
    public int mode;
    public List items;
    public List packedItems;
    public List subItems;
    public int bitField0;

    public ListMessage2(ListMessage2Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ListMessage2() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = Bytes.EMPTY;
    }

    public ListMessage2(InputReader input, ExtensionLookup extensionLookup) throws InvalidMessageException {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Starts from the defaults; each repeated field shares the immutable empty list until its
        // first element arrives.
        mode = 6;
        List list = Collections.EMPTY_LIST;
        items = list;
        packedItems = list;
        subItems = list;
        BytesOutput unknownOutput = new BytesOutput();
        Visitor unknownWriter = Visitor.create(unknownOutput, 1);
        boolean done = false;
        // bits of the repeated fields that got a mutable list while parsing
        int mutableBits = 0;
        try {
            while (!done) {
                // A tag is the field number times 8 plus the wire type: 8 is field 1 varint, 18 is
                // field 2 length-delimited, 248 is field 31 varint, 250 is field 31 packed and 258
                // is field 32 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // Tag 0 marks the end of input.
                        done = true;
                        break;
                    case 8:
                        bitField0 |= 1;
                        mode = input.readInt();
                        break;
                    case 18:
                        // The first element replaces the shared empty list with an ArrayList, so
                        // later elements append instead of failing on the immutable list.
                        if ((mutableBits & 2) != 2) {
                            items = new ArrayList<>();
                            mutableBits |= 2;
                        }
                        items.add(input.readMessage(ParameterMessage.PARSER, extensionLookup));
                        break;
                    case 248:
                        if ((mutableBits & 4) != 4) {
                            packedItems = new ArrayList<>();
                            mutableBits |= 4;
                        }
                        packedItems.add(Integer.valueOf(input.readInt()));
                        break;
                    case 250: {
                        // The length prefix becomes a temporary read limit, so the loop below
                        // reads ints only up to the end of the packed run; popLimit then restores
                        // the outer limit.
                        int limit = input.pushLimit(input.readInt());
                        // An empty packed run allocates nothing and leaves the current list as it
                        // is.
                        if ((mutableBits & 4) != 4 && input.bytesUntilLimit() > 0) {
                            packedItems = new ArrayList<>();
                            mutableBits |= 4;
                        }
                        while (input.bytesUntilLimit() > 0) {
                            packedItems.add(Integer.valueOf(input.readInt()));
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 258:
                        if ((mutableBits & 8) != 8) {
                            subItems = new ArrayList<>();
                            mutableBits |= 8;
                        }
                        subItems.add(input.readMessage(PluginDataMessage.PARSER, extensionLookup));
                        break;
                    default:
                        // Unrecognized tags go to the unknown-field writer; parsing stops when
                        // parseUnknownField returns false.
                        if (!parseUnknownField(input, unknownWriter, extensionLookup, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidMessageException e) {
            // The partly filled message is attached to the exception, so callers can see what was
            // parsed before the error.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are rewrapped as InvalidMessageException, carrying the same
            // message and the partial result.
            InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so the lists end up read-only whatever happened.
            if ((mutableBits & 2) == 2) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutableBits & 4) == 4) {
                packedItems = Collections.unmodifiableList(packedItems);
            }
            if ((mutableBits & 8) == 8) {
                subItems = Collections.unmodifiableList(subItems);
            }
            try {
                unknownWriter.flush();
            } catch (IOException e) {
                // the unknown fields keep what was written so far
            } finally {
                // Assigned in a finally so the final field gets a value even when flushing fails.
                this.unknownFields = unknownOutput.toBytes();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public final BaseNode getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // 1 and 0 are cached answers; -1 means the nested messages and extensions must be checked.
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            if (!((ParameterMessage) items.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < subItems.size(); i++) {
            if (!((PluginDataMessage) subItems.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int cached = memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // total first holds the presence bit for mode, then the real byte count.
        int total = bitField0 & 1;
        int packedSize = 0;
        if (total == 1) {
            total = Visitor.computeIntSize(1, mode);
        } else {
            total = 0;
        }
        for (int i = 0; i < items.size(); i++) {
            total = Visitor.computeMessageSize(2, (BaseNode) items.get(i)) + total;
        }
        for (int i = 0; i < packedItems.size(); i++) {
            packedSize = Visitor.computeIntSizeNoTag((Integer) packedItems.get(i)) + packedSize;
        }
        // Each packed int is sized with its own tag because writeTo emits field 31 one value at a
        // time, and tag 248 needs two varint bytes. For example, the values 1, 2 and 300 take 2*3
        // + (1+1+2) = 10 bytes.
        total = packedItems.size() * 2 + (total + packedSize);
        for (int i = 0; i < subItems.size(); i++) {
            total += Visitor.computeMessageSize(32, (BaseNode) subItems.get(i));
        }
        total = extensionsSerializedSize() + total;
        int size = unknownFields.size() + total;
        // Cached for writeTo and later calls.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return ListMessage2Builder.create();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        ListMessage2Builder builder = ListMessage2Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(Visitor visitor) {
        // Called for its side effect of filling the size cache before any bytes are written.
        getSerializedSize();
        CacheFactory2 extensionWriter = new CacheFactory2(this);
        if ((bitField0 & 1) == 1) {
            visitor.writeInt(1, mode);
        }
        for (int i = 0; i < items.size(); i++) {
            visitor.writeMessage(2, (BaseNode) items.get(i));
        }
        for (int i = 0; i < packedItems.size(); i++) {
            visitor.writeInt(31, (Integer) packedItems.get(i));
        }
        for (int i = 0; i < subItems.size(); i++) {
            visitor.writeMessage(32, (BaseNode) subItems.get(i));
        }
        // Extensions are written after all known fields, with 19000 as the bound passed to the
        // writer.
        extensionWriter.writeUntil(19000, visitor);
        visitor.writeRawBytes(unknownFields);
    }

    static {
        // The default instance comes from the no-argument constructor, which sets no lists, so its
        // defaults are filled here.
        DEFAULT_INSTANCE.mode = 6;
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items = list;
        DEFAULT_INSTANCE.packedItems = list;
        DEFAULT_INSTANCE.subItems = list;
    }
}
