/*
 * Protocol-buffer message with three optional fields: a projection kind (field 1), a nested
 * ConfigMessage (field 2) and an int timeout (field 3). The parsing constructor reads wire data
 * into these fields and marks each one that is present in bitField0. getSerializedSize and writeTo
 * then emit only the present fields, in field order, followed by the unrecognized bytes kept in
 * unknownFields. Size and initialization results are cached after their first computation.
 */
package app.core;

import java.io.IOException;

public final class ProjectionMessage extends ProtoMessageBase {
    public static final MessageParser PARSER = new MessageParser(23);
    public static final ProjectionMessage DEFAULT_INSTANCE = new ProjectionMessage();
    /**
     * The value -1 means not yet checked, 0 means checked and false, and 1 means checked and true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * This stays -1 until getSerializedSize first runs, and the cache is never reset, so the
     * fields must not change after that call.
     */
    public int memoizedSerializedSize = -1;
    public final Bytes unknownFields;
    public ProtoProjection mode;
    public ConfigMessage config;
    public int timeout;
    /**
     * Presence bits are 1 for mode, 2 for config and 4 for timeout.
     */
    public int bitField0;

    static {
        ProjectionMessage defaultInstance = DEFAULT_INSTANCE;
        defaultInstance.mode = ProtoProjection.INV;
        defaultInstance.config = ConfigMessage.DEFAULT_INSTANCE;
        defaultInstance.timeout = 0;
    }

    public ProjectionMessage() {
        this.unknownFields = Bytes.EMPTY;
    }

    public ProjectionMessage(ProtoReader reader, ExtensionRegistry registry) throws InvalidMessageException {
        this.mode = ProtoProjection.INV;
        this.config = ConfigMessage.DEFAULT_INSTANCE;
        boolean done = false;
        this.timeout = 0;
        BytesOutput output = new BytesOutput();
        Visitor visitor = Visitor.newInstance(output, 1);
        // Field 1: projection enum, field 2: nested message, field 3: int value; unknown fields are kept
        while (!done) {
            try {
                try {
                    int tag = reader.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int value = reader.readRawVarint32();
                        // Values 0 to 3 map to IN, OUT, INV and STAR. Any other number is written
                        // back as tag and value into the unknown bytes, leaving mode and its bit
                        // unset.
                        ProtoProjection projection = value != 0 ? value != 1 ? value != 2 ? value != 3 ? null : ProtoProjection.STAR : ProtoProjection.INV : ProtoProjection.OUT : ProtoProjection.IN;
                        if (projection == null) {
                            visitor.writeRawVarint32(tag);
                            visitor.writeRawVarint32(value);
                        } else {
                            this.bitField0 |= 1;
                            this.mode = projection;
                        }
                    } else if (tag == 18) {
                        ConfigMessageBuilder builder = null;
                        // A repeated field 2 is merged into the config already read rather than
                        // replacing it.
                        if ((this.bitField0 & 2) == 2) {
                            builder = ConfigMessage.newBuilder(this.config);
                        }
                        this.config = (ConfigMessage) reader.readMessage(ConfigMessage.PARSER, registry);
                        if (builder != null) {
                            builder.mergeFrom(this.config);
                            this.config = builder.buildPartial();
                        }
                        this.bitField0 |= 2;
                    } else if (tag == 24) {
                        this.bitField0 |= 4;
                        this.timeout = reader.readRawVarint32();
                    } else if (!reader.skipField(tag, visitor)) {
                        done = true;
                    }
                } catch (InvalidMessageException exception) {
                    // The partly filled message is attached to the exception, and plain
                    // IOExceptions are wrapped the same way.
                    exception.unfinishedMessage = this;
                    throw exception;
                } catch (IOException exception) {
                    InvalidMessageException invalidMessageException = new InvalidMessageException(exception.getMessage());
                    invalidMessageException.unfinishedMessage = this;
                    throw invalidMessageException;
                }
            } catch (Throwable th) {
                // On any failure the unknown bytes gathered so far are still flushed and stored
                // before rethrowing, so unknownFields is assigned on every path.
                try {
                    visitor.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = output.toBytes();
                }
                throw th;
            }
        }
        try {
            visitor.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = output.toBytes();
        }
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Only a present config can make this false, because the message's own scalar fields need
        // no check.
        if ((this.bitField0 & 2) == 2 && !this.config.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int modeSize;
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int timeoutSize = 0;
        if ((this.bitField0 & 1) == 1) {
            modeSize = Visitor.computeEnumSize(1, this.mode.value);
        } else {
            modeSize = 0;
        }
        int fieldsSize = modeSize + ((this.bitField0 & 2) == 2 ? Visitor.computeMessageSize(2, this.config) : 0);
        if ((this.bitField0 & 4) == 4) {
            timeoutSize = Visitor.computeInt32Size(3, this.timeout);
        }
        int size = timeoutSize + fieldsSize + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ProjectionMessageBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        ProjectionMessageBuilder builder = ProjectionMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(Visitor visitor) {
        // Computes and caches the sizes, including the nested config's, before any bytes are
        // written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            visitor.writeEnum(1, this.mode.value);
        }
        if ((this.bitField0 & 2) == 2) {
            visitor.writeMessage(2, this.config);
        }
        if ((this.bitField0 & 4) == 4) {
            visitor.writeInt32(3, this.timeout);
        }
        visitor.writeRawBytes(this.unknownFields);
    }

    /**
     * Copies only unknownFields, so mode and config stay null and timeout and bitField0 stay zero
     * until assigned.
     */
    public ProjectionMessage(ProjectionMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }
}
