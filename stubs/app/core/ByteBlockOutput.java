// kotlin-reflect's (shaded protobuf) ByteString.Output under a shrunk name: the stream that ListMessage and
// SettingsMessage write their unknown fields to, handed on to the real one. ByteDataOutput and BytesOutput are the
// same stream under the names ProtoMessage3 and ListMessage2 give it.
package app.core;

import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public class ByteBlockOutput extends OutputStream {
    protected final ByteString.Output output = ByteString.newOutput();

    @Override
    public void write(int b) {
        output.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        output.write(b, off, len);
    }

    public ByteBlock toByteBlock() {
        return new ByteBlock(output.toByteString());
    }
}
