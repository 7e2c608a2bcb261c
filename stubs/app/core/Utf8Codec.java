// protobuf-javalite's Utf8.Processor under a shrunk name (Utf8Util picks one): kind 0 is the safe processor, 1 the
// one over sun.misc.Unsafe. Utf8Util only builds it.
package app.core;

public final class Utf8Codec {
    public final int kind;

    public Utf8Codec(int kind) {
        this.kind = kind;
    }
}
