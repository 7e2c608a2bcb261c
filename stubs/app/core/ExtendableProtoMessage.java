// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.ExtendableMessage under the shrunk name ProtoMessage3 gives
// it (ExtensibleMessage under another): unknown fields read through a ProtoInput are kept.
package app.core;

import java.io.IOException;

public abstract class ExtendableProtoMessage extends ExtensibleMessage {
    public ExtendableProtoMessage() {
    }

    public ExtendableProtoMessage(AbstractBuilder builder) {
        super(builder);
    }

    protected boolean parseUnknownField(ProtoInput input, Visitor unknownFields, ExtensionLookup extensions, int tag)
            throws IOException {
        return input.input.skipField(tag, unknownFields.output);
    }
}
