// protobuf-javalite's CodedOutputStream under a shrunk name, as LiteMessage (protobuf's FieldSet) writes a field:
// each shrunk method hands on to the stream's own.
package app.core;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Vt {
    public final CodedOutputStream out;

    public Vt(CodedOutputStream out) {
        this.out = out;
    }

    /** writeTag. */
    public void w0(int number, int wireType) throws IOException {
        out.writeTag(number, wireType);
    }

    /** writeFixed64NoTag. */
    public void p0(long value) throws IOException {
        out.writeFixed64NoTag(value);
    }

    /** writeFixed32NoTag. */
    public void n0(int value) throws IOException {
        out.writeFixed32NoTag(value);
    }

    /** writeUInt64NoTag. */
    public void A0(long value) throws IOException {
        out.writeUInt64NoTag(value);
    }

    /** writeInt32NoTag. */
    public void r0(int value) throws IOException {
        out.writeInt32NoTag(value);
    }

    /** write(byte). */
    public void h0(byte value) throws IOException {
        out.write(value);
    }

    /** writeBytesNoTag. */
    public void l0(jn value) throws IOException {
        out.writeBytesNoTag(value.value);
    }

    /** writeStringNoTag. */
    public void v0(String value) throws IOException {
        out.writeStringNoTag(value);
    }

    /** writeMessageNoTag: the message's length, then the message. */
    public void t0(G0 message) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        CodedOutputStream nested = CodedOutputStream.newInstance(buffer);
        message.c(new Vt(nested));
        nested.flush();
        out.writeByteArrayNoTag(buffer.toByteArray());
    }

    /** writeByteArrayNoTag over the first length bytes. */
    public void j0(int length, byte[] bytes) throws IOException {
        out.writeUInt32NoTag(length);
        out.writeRawBytes(bytes, 0, length);
    }

    /** writeUInt32NoTag. */
    public void y0(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }
}
