// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.ExtendableBuilder as ProtoMessage3's builder (no file holds
// it): mergeFrom merges a ProtoMessage3's unknown fields in; they go to the message built.
package app.core;

public final class ProtoMessage3Builder extends AbstractBuilder {
    public ByteData unknownFields = ByteData.EMPTY;

    public static ProtoMessage3Builder create() {
        return new ProtoMessage3Builder();
    }

    public ProtoMessage3Builder mergeFrom(ProtoMessage3 other) {
        unknownFields = new ByteData(unknownFields.bytes.concat(other.unknownFields.bytes));
        return this;
    }
}
