// kotlin-reflect's (shaded protobuf) ByteString.Output under the shrunk name ListMessage2 gives it: the stream its
// unknown fields are written to, handed on to the real one.
package app.core;

import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class BytesOutput extends OutputStream {
    private final ByteString.Output output = ByteString.newOutput();

    @Override
    public void write(int b) {
        output.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        output.write(b, off, len);
    }

    public Bytes toBytes() {
        return new Bytes(output.toByteString());
    }
}
