// Stands in for protobuf's CodedOutputStream under another name (its constructor is private there): it hands each
// write on to the served CodedOutputStream it holds.
package app.core;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;

/**
 * Hands each write to the held CodedOutputStream; its one-argument writes put only the value, no
 * tag, as CodedOutputStream's NoTag methods do.
 */
public final class ProtoWriter {
    public final CodedOutputStream stream;

    public ProtoWriter(CodedOutputStream stream) {
        this.stream = stream;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        this.stream.writeTag(fieldNumber, wireType);
    }

    public void writeFixed64(long value) throws IOException {
        this.stream.writeFixed64NoTag(value);
    }

    public void writeFixed32(int value) throws IOException {
        this.stream.writeFixed32NoTag(value);
    }

    public void writeUInt64(long value) throws IOException {
        this.stream.writeUInt64NoTag(value);
    }

    public void writeInt32(int value) throws IOException {
        this.stream.writeInt32NoTag(value);
    }

    public void writeUInt32(int value) throws IOException {
        this.stream.writeUInt32NoTag(value);
    }

    public void writeRawByte(byte value) throws IOException {
        this.stream.writeRawByte(value);
    }

    public void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        this.stream.writeRawBytes(value, offset, length);
    }

    public void writeString(String value) throws IOException {
        this.stream.writeStringNoTag(value);
    }

    public void writeBytes(ByteChunk value) throws IOException {
        this.stream.writeBytesNoTag(value.bytes);
    }
}
