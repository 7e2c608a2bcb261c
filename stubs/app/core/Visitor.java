// Stands in for the visitor that the library copy's BaseNode is applied with (no member of it is read). Under the same
// shrunk name, kotlin-reflect's (shaded protobuf) CodedOutputStream as ListMessage and SettingsMessage write
// themselves: the real one writes.
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

public class Visitor {
    public final CodedOutputStream output;

    public Visitor() {
        // With output left null, each write method here throws NullPointerException.
        this(null);
    }

    public Visitor(CodedOutputStream output) {
        this.output = output;
    }

    public static Visitor newInstance(OutputStream out, int bufferSize) {
        return new Visitor(CodedOutputStream.newInstance(out, bufferSize));
    }

    /** ListMessage2's name for newInstance. */
    public static Visitor create(OutputStream out, int bufferSize) {
        return newInstance(out, bufferSize);
    }

    public static int computeIntSizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** The size of a ListMessage2 nested message (BaseNode is the first commit's AbstractMessageLite). */
    public static int computeMessageSize(int field, BaseNode message) {
        // The length comes from getDepth(), not from the serialized size that protobuf's own
        // computeMessageSize adds after the tag and the length varint.
        int size = message.getDepth();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeRawVarint32Size(size) + size;
    }

    public void writeMessage(int field, BaseNode message) {
        try {
            output.writeTag(field, 2);
            output.writeRawVarint32(message.getDepth());
        } catch (IOException e) {
            // CodedOutputStream's write methods throw the checked IOException; this stub rethrows
            // each as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
        // The body is written through apply(this), after getDepth() as its length, where
        // protobuf's writeMessage uses getSerializedSize and writeTo.
        message.apply(this);
    }

    /** ListMessage2's name for writeBytes. */
    public void writeRawBytes(ByteBlock bytes) {
        writeBytes(bytes);
    }

    // ProjectionMessage's names for CodedOutputStream's members.
    public static int computeEnumSize(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public void writeRawVarint32(int value) {
        writeVarint(value);
    }

    public void writeInt32(int field, int value) {
        writeInt(field, value);
    }

    // ProtoMessage3's names for CodedOutputStream's members.
    public static int intFieldSize(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int tagSize(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    public static int enumFieldSize(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int messageFieldSize(int field, BaseNode message) {
        return computeMessageSize(field, message);
    }

    public static int varintSize(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public void writeVarint(int value) {
        try {
            output.writeRawVarint32(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeTag(int field, int wireType) {
        try {
            output.writeTag(field, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeByte(int value) {
        try {
            output.writeRawByte(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeEnum(int field, int value) {
        try {
            output.writeEnum(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeIntNoTag(int value) {
        try {
            output.writeInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static int computeIntSize(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeMessageSize(int field, MessageBase message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeRawVarint32Size(size) + size;
    }

    public void flush() throws IOException {
        output.flush();
    }

    public void writeInt(int field, int value) {
        try {
            output.writeInt32(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Field tag (length-delimited), length, then the message's own fields.
    public void writeMessage(int field, MessageBase message) {
        try {
            output.writeTag(field, 2);
            output.writeRawVarint32(message.getSerializedSize());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        message.writeTo(this);
    }

    public void writeBytes(ByteBlock bytes) {
        try {
            // Only the raw bytes go out, with no tag or length, unlike
            // CodedOutputStream.writeBytes.
            output.writeRawBytes(bytes.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
