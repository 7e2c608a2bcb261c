// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.ExtendableBuilder under the name PixieAdDataBuilder gives it
// (app.core's own ProtoBuilder is protobuf-javalite's builder): the builder's unknown fields, with the members its
// builders override. Extensions are read with the unknown fields (kotlin-reflect's empty registry) and merge as their
// bytes.
package app.core.metadata;

import app.core.BuilderBase;
import app.core.ExtensionLookup;
import app.core.MessageBase;
import app.core.MessageBuilderBase;
import app.core.ProtoInput;
import app.core.ProtoParseException;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public abstract class ProtoBuilder extends BuilderBase implements MessageBuilderBase {
    public ByteString unknownFields = ByteString.EMPTY;

    @Override
    public abstract Object clone();

    public abstract BuilderBase internalMergeFrom(LiteMessage message);

    public abstract MessageBase build();

    public abstract BuilderBase mergeFrom(ProtoInput input, ExtensionLookup extensionLookup) throws ProtoParseException;

    /** A message's extensions: they are among its unknown fields, which the builder merges itself. */
    protected final void mergeExtensionFields(LiteMessage message) {
    }
}
