// Stands in for kotlin-reflect's nested annotation visitor (kotlin-reflect is not served): it feeds sink, by kind;
// ScopeProvider hands it out as the DataFetcher2 that the merged interface declares.
package app.core;

public final class ArgumentVisitor implements DataFetcher2 {
    public final ArgumentSink sink;
    public final int kind;

    public ArgumentVisitor(ArgumentSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }
}
