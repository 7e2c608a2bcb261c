/*
 * Protocol-buffer message with three scalar fields, an enum, a repeated submessage list and a
 * repeated packed int list, plus extensions and kept unknown fields. The parsing constructor reads
 * tags until the end of input and sets presence bits in bitField0 as fields arrive.
 * getSerializedSize works out and caches the encoded length and also stores packedDataSize, which
 * writeTo needs, so writeTo calls it first. isInitialized caches its answer in
 * memoizedIsInitialized.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage3 extends ExtendableProtoMessage {
    public static final MessageParser PARSER = new MessageParser(25);
    public static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    /**
     * Presence bits: 1 for firstValue, 2 for secondValue, 4 for flag and 8 for direction. The
     * lists have no bits and count as present when they are non-empty.
     */
    public int bitField0;
    public int firstValue;
    public int secondValue;
    public boolean flag;
    public TypeVariance direction;
    public List items;
    public List numbers;
    /**
     * Byte length of the packed numbers payload; getSerializedSize sets it and writeTo writes it.
     * It stays -1 until computed.
     */
    public int packedDataSize = -1;
    /**
     * -1 means not yet checked, 0 means uninitialised and 1 means initialised.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize caches the encoded length.
     */
    public int memoizedSize = -1;
    public final ByteData unknownFields;

    static {
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
        DEFAULT_INSTANCE.flag = false;
        DEFAULT_INSTANCE.direction = TypeVariance.INV;
        // Both lists start as the shared immutable empty list; parsing replaces one with a new
        // ArrayList only when elements for it arrive.
        List emptyList = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items = emptyList;
        DEFAULT_INSTANCE.numbers = emptyList;
    }

    public ProtoMessage3(ProtoInput input, ExtensionLookup extensionRegistry) throws ProtoParseException {
        this.firstValue = 0;
        this.secondValue = 0;
        this.flag = false;
        TypeVariance defaultDirection = TypeVariance.INV;
        this.direction = defaultDirection;

        List emptyList = Collections.EMPTY_LIST;

        this.items = emptyList;
        this.numbers = emptyList;

        ByteDataOutput unknownFieldsOutput = new ByteDataOutput();

        // Collects the raw bytes of fields this message does not recognise, so they are written
        // out again by writeTo.
        Visitor unknownFieldSetBuilder = Visitor.create(unknownFieldsOutput, 1);

        boolean done = false;
        // Local bits 0x10 and 0x20 record whether items or numbers has been swapped for a new
        // ArrayList. This keeps the shared empty list from being mutated, and only lists built
        // here are wrapped as unmodifiable.
        int mutableBitField0 = 0;

        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // A tag of 0 marks the end of input.
                    if (tag != 0) {

                        // Each tag is the field number shifted left 3, OR the wire type. 8, 16,
                        // 24, 32 and 48 are varint fields 1, 2, 3, 4 and 6. 42 is field 5
                        // length-delimited, and 50 is field 6 in packed length-delimited form.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.firstValue = input.readInt();
                            continue;
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.secondValue = input.readInt();
                            continue;
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            // Any non-zero value counts as true.
                            this.flag = input.readLong() != 0;
                            continue;
                        } else if (tag == 32) {
                            // Wire numbers 0, 1 and 2 map to IN, OUT and INV; any other number
                            // gives null.
                            int parsed = input.readInt();
                            TypeVariance value;
                            switch (parsed) {
                                case 0:
                                    value = TypeVariance.IN;
                                    break;
                                case 1:
                                    value = TypeVariance.OUT;
                                    break;
                                case 2:
                                    value = defaultDirection;
                                    break;
                                default:
                                    value = null;
                            }

                            if (value == null) {
                                // Unrecognised enum values are kept as unknown fields.
                                unknownFieldSetBuilder.writeVarint(tag);
                                unknownFieldSetBuilder.writeVarint(parsed);
                            } else {
                                this.bitField0 |= 8;
                                this.direction = value;
                            }
                            continue;
                        } else if (tag == 42) {
                            // The first field 5 element swaps the shared empty list for a new
                            // ArrayList.
                            if ((mutableBitField0 & 0x10) != 16) {
                                this.items = new ArrayList();
                                mutableBitField0 |= 16;
                            }
                            this.items.add(input.readMessage(TypeMessage.PARSER, extensionRegistry));
                            continue;
                        } else if (tag == 48) {
                            if ((mutableBitField0 & 0x20) != 32) {
                                this.numbers = new ArrayList();
                                mutableBitField0 |= 32;
                            }
                            this.numbers.add(Integer.valueOf(input.readInt()));
                            continue;
                        } else if (tag == 50) {
                            // Packed list of numbers.
                            int limit = input.pushLimit(input.readInt());
                            // pushLimit confines reads to the payload's declared length. A
                            // zero-length payload does not allocate a list, and the returned old
                            // limit is kept for popLimit.
                            if ((mutableBitField0 & 0x20) != 32 && input.bytesUntilLimit() > 0) {
                                this.numbers = new ArrayList();
                                mutableBitField0 |= 32;
                            }
                            while (input.bytesUntilLimit() > 0) {
                                this.numbers.add(Integer.valueOf(input.readInt()));
                            }
                            // Restores the outer limit so reading goes on after the packed block.
                            input.popLimit(limit);
                            continue;
                        } else {
                            // An unrecognised tag is handed to parseUnknownField; a false result
                            // ends parsing just as tag 0 does.
                            if (parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                    }
                    done = true;
                } catch (ProtoParseException e2) {
                    // Attaches the partly parsed message so a caller can see what was read before
                    // the failure.
                    e2.unfinishedMessage = this;
                    throw e2;
                } catch (IOException e3) {
                    // IO failures are wrapped as parse exceptions, with the partial message
                    // attached.
                    ProtoParseException invalidProtocolBufferException = new ProtoParseException(e3.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable e) {
                // Even on failure, the lists are frozen and the unknown fields captured before
                // rethrowing, so the partial message is left in its final form.
                if ((mutableBitField0 & 0x10) == 16) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 0x20) == 32) {
                    this.numbers = Collections.unmodifiableList(this.numbers);
                }
                try {
                    unknownFieldSetBuilder.flush();
                } catch (IOException iOException) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteData();
                }
                makeExtensionsImmutable();
                throw e;
            }
        }
        // On normal completion, only the lists this constructor created are frozen.
        if ((mutableBitField0 & 0x10) == 16) {
            this.items = Collections.unmodifiableList(this.items);
        }
        if ((mutableBitField0 & 0x20) == 32) {
            this.numbers = Collections.unmodifiableList(this.numbers);
        }
        try {
            unknownFieldSetBuilder.flush();
        } catch (IOException iOException) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteData();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Bit 1 (firstValue) is required; without it the message is uninitialised.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        // Bit 2 (secondValue) is also required. After that, every item and the extensions must be
        // initialised too.
        if ((this.bitField0 & 2) == 2) {
            for (int i = 0; i < this.items.size(); i++) {
                if (!((TypeMessage) this.items.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            if (extensionsAreInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        if ((this.bitField0 & 1) == 1) {
            // Each set scalar adds its tag size plus the varint size of its value.
            size2 = 0 + Visitor.intFieldSize(1, this.firstValue);
        }

        if ((this.bitField0 & 2) == 2) {
            size2 += Visitor.intFieldSize(2, this.secondValue);
        }

        if ((this.bitField0 & 4) == 4) {
            // The boolean adds one tag plus a single value byte.
            size2 += Visitor.tagSize(3) + 1;
        }

        if ((this.bitField0 & 8) == 8) {
            size2 += Visitor.enumFieldSize(4, this.direction.number);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size2 += Visitor.messageFieldSize(5, (BaseNode) this.items.get(i));
        }
        // The packed payload is the sum of each value's varint size; for example, [1, 300] gives 1
        // + 2 = 3 bytes.
        int dataSize = 0;
        for (int i2 = 0; i2 < this.numbers.size(); i2++) {
            dataSize += Visitor.varintSize((Integer) this.numbers.get(i2));
        }
        size2 += dataSize;

        if (!this.numbers.isEmpty()) {
            // A non-empty list adds one tag byte and the varint length of the payload; for [1,
            // 300] that is 1 + 1 more, 5 bytes in all.
            size2 = size2 + 1 + Visitor.varintSize(dataSize);
        }
        // Kept for writeTo, which writes this length before the packed values.
        this.packedDataSize = dataSize;
        int size3 = extensionsSerializedSize() + size2;
        // The total includes extensions and unknown fields and is returned directly on later
        // calls.
        this.memoizedSize = this.unknownFields.size() + size3;
        return this.memoizedSize;
    }

    /**
     * Takes unknownFields from the builder; everything else comes through super(builder).
     */
    public ProtoMessage3(ProtoMessage3Builder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return ProtoMessage3Builder.create();
    }

    /**
     * Used for DEFAULT_INSTANCE; unknown fields start empty.
     */
    public ProtoMessage3() {
        this.unknownFields = ByteData.EMPTY;
    }

    @Override
    public final AbstractBuilder toBuilder() {
        ProtoMessage3Builder builder = ProtoMessage3Builder.create();
        // The new builder is filled from this message via mergeFrom.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final BaseNode getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(Visitor codedOutputStream) {
        // Called for its side effect of setting packedDataSize, which the packed block below
        // writes.
        getSerializedSize();
        // Extensions are written through this writer after the regular fields.
        CacheFactory2 extensionWriter = new CacheFactory2(this);
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt(2, this.secondValue);
        }
        if ((this.bitField0 & 4) == 4) {
            int flagValue = this.flag ? 1 : 0;
            // Wire type 0 (varint); the boolean goes out as a single byte, 0 or 1.
            codedOutputStream.writeTag(3, 0);
            codedOutputStream.writeByte(flagValue);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeEnum(4, this.direction.number);
        }

        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(5, (BaseNode) this.items.get(i));
        }

        if (this.numbers.size() > 0) {
            // 50 is field 6 with wire type 2 (packed), followed by the payload length worked out
            // in getSerializedSize.
            codedOutputStream.writeVarint(50);
            codedOutputStream.writeVarint(this.packedDataSize);
        }

        for (int i2 = 0; i2 < this.numbers.size(); i2++) {
            codedOutputStream.writeIntNoTag((Integer) this.numbers.get(i2));
        }
        extensionWriter.writeUntil(1000, codedOutputStream);
        // Unknown fields are appended last, unchanged.
        codedOutputStream.writeBytes(this.unknownFields);
    }
}
