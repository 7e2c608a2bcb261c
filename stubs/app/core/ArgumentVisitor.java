// The nested annotation visitor that ValueHolder (a class merging several library roles) hands out, after
// kotlin-reflect's annotation loader: it feeds sink, by kind; ScopeProvider hands it out as the DataFetcher2 that the
// merged interface declares. Not the real visitor: that is private to kotlin-reflect's loader.
package app.core;

public final class ArgumentVisitor implements DataFetcher2 {
    public final ArgumentSink sink;
    public final int kind;

    public ArgumentVisitor(ArgumentSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }
}
