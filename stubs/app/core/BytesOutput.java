// kotlin-reflect's (shaded protobuf) ByteString.Output under the shrunk name ListMessage2 gives it (see ByteBlockOutput).
package app.core;

public final class BytesOutput extends ByteBlockOutput {
    public Bytes toBytes() {
        return new Bytes(output.toByteString());
    }
}
