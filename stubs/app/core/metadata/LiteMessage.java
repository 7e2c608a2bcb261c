// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.ExtendableMessage under the name PixieAdDataBuilder gives it
// (app.core's own LiteMessage is protobuf's FieldSet): a message's unknown fields, its extensions among them.
package app.core.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public abstract class LiteMessage {
    public ByteString unknownFields = ByteString.EMPTY;
}
