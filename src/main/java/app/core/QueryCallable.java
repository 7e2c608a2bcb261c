/*
 * Captures a query's request, filter, offset, limit and options so that invoke can later run them
 * through the executor reached from the host and return the results as a list.
 */
package app.core;

public final class QueryCallable implements Action2 {
    public final QueryRequest request;
    public final QueryFilter filter;
    public final int offset;
    public final int limit;
    public final QueryOptions options;
    public final QueryHost host;

    public QueryCallable(QueryHost host, QueryRequest request, QueryFilter filter, int offset, int limit, QueryOptions options) {
        this.host = host;
        this.request = request;
        this.filter = filter;
        this.offset = offset;
        this.limit = limit;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        // The host's holder value is read at invoke time, not in the constructor, so it must be a
        // QueryComponents by the time this runs.
        return ListUtils.toList((Iterable) ((QueryComponents) this.host.holder.value).executor.execute(this.request, this.filter, this.offset, this.limit, this.options));
    }
}
