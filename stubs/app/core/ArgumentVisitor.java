// Stands in for kotlin-reflect's nested annotation visitor (kotlin-reflect is not served): it feeds sink, by kind.
package app.core;

public final class ArgumentVisitor {
    public final ArgumentSink sink;
    public final int kind;

    public ArgumentVisitor(ArgumentSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }
}
