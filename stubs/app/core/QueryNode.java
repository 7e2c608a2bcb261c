// A node QueryPredicate tests (a shrunk class in no file): it may carry a key (null: it has none).
package app.core;

public final class QueryNode {
    public final Object key;

    public QueryNode(Object key) {
        this.key = key;
    }
}
