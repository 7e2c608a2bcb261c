// protobuf-javalite's ByteString under a shrunk name (LiteMessage writes it): hands on to it.
package app.core;

import com.google.protobuf.ByteString;

public final class jn {
    public final ByteString value;

    public jn(ByteString value) {
        this.value = value;
    }
}
