/*
 * Message with an int in field 1 and a nested options message in field 2, both required, plus
 * preserved unknown fields. bitFlags records which fields were read: bit 0x1 for format_ and bit
 * 0x2 for options_. Sizing, writing and isInitialized all check these bits, so a field that was
 * never read is neither counted nor written. The stream constructor reads until end of input. A
 * repeated field 1 keeps its last value, and a repeated field 2 is merged into the earlier one.
 */
package app.core;

import java.io.IOException;

public final class SettingsMessage extends MapBaseLite {
    public static final MessageParser PARSER = new MessageParser(6);
    public byte memoizedInitialized;
    public int memoizedSize;
    /**
     * Presence bits: 0x1 for format_ and 0x2 for options_.
     */
    public int bitFlags;
    public int format_;
    public SettingsOptions options_;
    public final ByteBlock unknownFields;
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    public SettingsMessage() {
        memoizedInitialized = (byte) -1;
        memoizedSize = -1;
        unknownFields = ByteBlock.EMPTY;
    }

    public SettingsMessage(final MessageReader input, final ExtensionLookup extensions) {
        memoizedInitialized = (byte) -1;
        memoizedSize = -1;
        try {
            // These defaults hold until the matching tag is read.
            this.format_ = 0;
            options_ = SettingsOptions.DEFAULT_INSTANCE;
            final ByteBlockOutput output = new ByteBlockOutput();
            Visitor visitor = Visitor.newInstance(output, 1);
            boolean done = false;
            try {
                parsing: while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                break parsing;
                            // Tag 8 is field 1 as a varint ((1 << 3) | 0), and a later occurrence
                            // overwrites the earlier value.
                            case 8: {
                                bitFlags |= 0x1;
                                this.format_ = input.readInt();
                                continue parsing;
                            }
                            // Tag 18 is field 2, length-delimited ((2 << 3) | 2).
                            case 18: {
                                SettingsOptionsBuilder optionsBuilder = null;
                                // If options were already read, the builder starts from the
                                // earlier value and the newly parsed one is merged over it, rather
                                // than replacing it.
                                if ((bitFlags & 0x2) == 0x2) {
                                    optionsBuilder = SettingsOptionsBuilder.newBuilder();
                                    optionsBuilder.mergeFrom(options_);
                                }
                                options_ = (SettingsOptions) input.readMessage(SettingsOptions.PARSER, extensions);
                                if (optionsBuilder != null) {
                                    optionsBuilder.mergeFrom(options_);
                                    options_ = optionsBuilder.build();
                                }
                                bitFlags |= 0x2;
                                continue parsing;
                            }
                            default: {
                                // Unknown fields are copied into the output, and a false result
                                // ends the loop after this pass.
                                if (!input.skipField(tag, visitor)) {
                                    done = true;
                                }
                                continue parsing;
                            }
                        }
                    } catch (final MessageParseException parseException) {
                        // The partial message goes with the exception, so callers can see what was
                        // parsed.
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

    public SettingsMessage(final SettingsMessageBuilder builder) {
        memoizedInitialized = (byte) -1;
        memoizedSize = -1;
        unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // The result is cached as 1 for true, 0 for false, or -1 if not yet checked.
        final byte memoizedInitialized = this.memoizedInitialized;
        if (memoizedInitialized == 1) {
            return true;
        }
        if (memoizedInitialized == 0) {
            return false;
        }
        // Both presence bits must be set and the nested options must be initialized. For example,
        // bitFlags 0x1 alone returns false and caches 0.
        if ((bitFlags & 0x1) != 0x1) {
            this.memoizedInitialized = 0;
            return false;
        }
        if ((bitFlags & 0x2) != 0x2) {
            this.memoizedInitialized = 0;
            return false;
        }
        if (!options_.isInitialized()) {
            this.memoizedInitialized = 0;
            return false;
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
        // Each field is counted only when its presence bit is set, then the unknown bytes are
        // added. For example, a 2-byte format, 6-byte options and no unknown bytes give 8.
        int length = 0;
        if ((bitFlags & 0x1) == 0x1) {
            length = Visitor.computeIntSize(1, format_);
        }
        if ((bitFlags & 0x2) == 0x2) {
            length += Visitor.computeMessageSize(2, options_);
        }
        return this.memoizedSize = length + unknownFields.size();
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        final SettingsMessageBuilder builder = new SettingsMessageBuilder(0);
        // New builders start with the default options rather than null.
        builder.options = SettingsOptions.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        final SettingsMessageBuilder builder = new SettingsMessageBuilder(0);
        builder.options = SettingsOptions.DEFAULT_INSTANCE;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(final Visitor visitor) {
        // Fills the size cache before writing.
        getSerializedSize();
        if ((bitFlags & 0x1) == 0x1) {
            visitor.writeInt(1, format_);
        }
        if ((bitFlags & 0x2) == 0x2) {
            visitor.writeMessage(2, options_);
        }
        // Unknown fields are written back unchanged, after the known fields.
        visitor.writeBytes(unknownFields);
    }

    // Rethrows checked parse failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The default instance has format 0 and the default options, and its presence bits stay
        // clear.
        DEFAULT_INSTANCE.format_ = 0;
        DEFAULT_INSTANCE.options_ = SettingsOptions.DEFAULT_INSTANCE;
    }
}
