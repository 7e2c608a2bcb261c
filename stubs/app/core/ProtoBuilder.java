// Shrunk name of protobuf-lite's GeneratedMessageLite.Builder (com.google.protobuf:protobuf-javalite), as the copied
// message builders (LocalWrapper) extend it: a builder over a message's default instance.
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ProtoBuilder extends GeneratedMessageLite.Builder {
    public ProtoBuilder(BuilderSource defaultInstance) {
        super(defaultInstance);
    }
}
