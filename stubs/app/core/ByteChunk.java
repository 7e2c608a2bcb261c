// Stands in for protobuf's ByteString under another name (its constructor is package-private there): it holds the
// served ByteString.
package app.core;

import com.google.protobuf.ByteString;

public final class ByteChunk {
    public final ByteString bytes;

    public ByteChunk(ByteString bytes) {
        this.bytes = bytes;
    }
}
