// kotlin-reflect's (shaded protobuf) ByteString.Output under the shrunk name ProtoMessage3 gives it (see ByteBlockOutput).
package app.core;

public final class ByteDataOutput extends ByteBlockOutput {
    public ByteData toByteData() {
        return new ByteData(output.toByteString());
    }
}
