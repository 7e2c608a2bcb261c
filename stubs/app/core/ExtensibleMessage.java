// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.ExtendableMessage under a shrunk name, as ListMessage2
// extends it. BaseNode is the first commit's AbstractMessageLite (apply is writeTo, getStart newBuilderForType, getEnd
// toBuilder, getDepth getSerializedSize): they hand on to the message's own. No extension is registered for the
// message copies, so unknown fields are kept and the extension set is empty.
package app.core;

import java.io.IOException;

public abstract class ExtensibleMessage extends BaseNode {
    public ExtensibleMessage() {
    }

    public ExtensibleMessage(AbstractBuilder builder) {
    }

    public abstract BaseNode getDefaultInstanceForType();

    public abstract boolean isInitialized();

    public abstract int getSerializedSize();

    public abstract AbstractBuilder newBuilderForType();

    public abstract AbstractBuilder toBuilder();

    public abstract void writeTo(Visitor visitor);

    @Override
    public void apply(Visitor visitor) {
        writeTo(visitor);
    }

    @Override
    public AbstractBuilder getStart() {
        return newBuilderForType();
    }

    @Override
    public AbstractBuilder getEnd() {
        return toBuilder();
    }

    @Override
    public int getDepth() {
        return getSerializedSize();
    }

    protected boolean parseUnknownField(InputReader input, Visitor unknownFields, ExtensionLookup extensions, int tag)
            throws IOException {
        return input.input.skipField(tag, unknownFields.output);
    }

    protected void makeExtensionsImmutable() {
    }

    protected boolean extensionsAreInitialized() {
        return true;
    }

    protected int extensionsSerializedSize() {
        return 0;
    }
}
