/*
 * Message type with a repeated field 1 of ListItemMessage values, plus unknown fields kept as raw
 * bytes. The stream constructor reads tags until end of input, collects the items and makes the
 * list unmodifiable afterwards, and copies unrecognized fields aside. getSerializedSize caches the
 * byte size, and writeTo computes it before writing. Builders copy a message through mergeFromDh.
 * In both memo fields, -1 means the value has not been computed yet.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage extends MapBaseLite {
    public static final MessageParser PARSER = new MessageParser(29);
    public byte memoizedInitialized;
    public int memoizedSize;
    /**
     * Field 1. It is the shared empty list by default and becomes unmodifiable once parsing ends.
     */
    public List items;
    public final ByteBlock unknownFields;
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();

    public ListMessage() {
        memoizedInitialized = (byte) -1;
        memoizedSize = -1;
        unknownFields = ByteBlock.EMPTY;
    }

    public ListMessage(final MessageReader input, final ExtensionLookup extensions) {
        memoizedInitialized = (byte) -1;
        memoizedSize = -1;
        try {
            // Starting from the shared empty list means a message without items allocates no list.
            items = Collections.emptyList();
            final ByteBlockOutput output = new ByteBlockOutput();
            // Unrecognized fields are re-encoded into this output and later become unknownFields.
            Visitor visitor = Visitor.newInstance(output, 1);
            boolean done = false;
            // Bit 1 records that items has been replaced by a private, mutable ArrayList.
            int mutableFlags = 0;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of input.
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) |
                            // 2). Each occurrence appends one parsed item.
                            case 10: {
                                // The first item swaps the immutable empty list for an ArrayList,
                                // and later items reuse that list.
                                if ((mutableFlags & 1) != 0x1) {
                                    items = new ArrayList();
                                    mutableFlags |= 1;
                                }
                                items.add(input.readMessage(ListItemMessage.PARSER, extensions));
                                continue;
                            }
                            default: {
                                // skipField copies the field into the unknown-field output, and a
                                // false result ends parsing.
                                if (!input.skipField(tag, visitor)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            }
                        }
                    } catch (final MessageParseException parseException) {
                        // The partly built message goes with the exception, so callers can see
                        // what was read before the failure.
                        parseException.unfinishedMessage = this;
                        throw parseException;
                    } catch (final IOException e) {
                        // I/O failures become a parse exception that carries the same partial
                        // message.
                        final MessageParseException parseException2 = new MessageParseException(e.getMessage());
                        parseException2.unfinishedMessage = this;
                        throw parseException2;
                    }
                }
            } finally {
                // This runs on success and on failure, so the list is made unmodifiable even when
                // parsing throws.
                if ((mutableFlags & 0x1) == 0x1) {
                    items = Collections.unmodifiableList(items);
                }
                try {
                    visitor.flush();
                } catch (IOException e2) {
                }
                finally {
                    // Assigned in the inner finally, so the final field is set even if flush
                    // throws.
                    unknownFields = output.toByteBlock();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether it is checked or not.
            throw rethrowUnchecked(thrown);
        }
    }

    public ListMessage(final MessageBuilder builder) {
        memoizedInitialized = (byte) -1;
        memoizedSize = -1;
        unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the result is always true, and 1 is cached on the first
        // call.
        final byte memoizedInitialized = this.memoizedInitialized;
        if (memoizedInitialized == 1) {
            return true;
        }
        this.memoizedInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // The size is cached after the first call, so the message must not change afterwards.
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Adds each item's encoded size for field 1, then the raw unknown bytes. For example, two
        // items of 5 bytes each and 3 unknown bytes give 13.
        int size = 0;
        for (int i = 0; i < items.size(); ++i) {
            size += Visitor.computeMessageSize(1, (MessageBase) items.get(i));
        }
        return this.memoizedSize = size + unknownFields.size();
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        final MessageBuilder builder = new MessageBuilder(2);
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        final MessageBuilder builder = new MessageBuilder(2);
        builder.items = Collections.emptyList();
        builder.mergeFromDh(this);
        return builder;
    }

    @Override
    public final void writeTo(final Visitor visitor) {
        // Called for its side effect of filling the size cache before anything is written.
        getSerializedSize();
        for (int i = 0; i < items.size(); ++i) {
            visitor.writeMessage(1, (MessageBase) items.get(i));
        }
        // Unknown fields are written back unchanged, after the items.
        visitor.writeBytes(unknownFields);
    }

    /**
     * Same result as toBuilder, but typed as MessageBuilder.
     */
    public final MessageBuilder builderFrom() {
        final MessageBuilder builder = new MessageBuilder(2);
        builder.items = Collections.emptyList();
        builder.mergeFromDh(this);
        return builder;
    }

    // Rethrows checked parse failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The no-arg constructor leaves items null, so the default instance is given the shared
        // empty list here.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }
}
