// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.ExtendableBuilder under a shrunk name, as MessageBuilder2
// extends it: build, the two mergeFrom forms, the merge of extensions and the unknown fields.
package app.core;

public abstract class BaseMessageBuilder extends AbstractBuilder {
    public ByteBlock unknownFields = ByteBlock.EMPTY;

    public abstract Message build();

    public abstract AbstractBuilder mergeFrom(CodedInput codedInput, ExtensionRegistryLite extensionRegistry) throws ParseError;

    public abstract AbstractBuilder mergeFrom(MessageLite messageLite);

    // No extension is registered for the message copies, so there is none to merge.
    protected final void mergeExtensions(MessageValue message) {
    }
}
