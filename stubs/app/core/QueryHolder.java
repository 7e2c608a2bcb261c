// The query QueryPredicate tests nodes against (a shrunk class in no file): only its key.
package app.core;

public final class QueryHolder {
    public final Object key;

    public QueryHolder(Object key) {
        this.key = key;
    }
}
