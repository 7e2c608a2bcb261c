// Stands in for protobuf's Utf8.Processor (not served) as the library copy Utf8Util picks one: 1 the Unsafe
// processor, 0 the safe one. No member of it is called.
package app.core;

public final class Utf8Codec {
    public final int kind;

    public Utf8Codec(int kind) {
        this.kind = kind;
    }
}
