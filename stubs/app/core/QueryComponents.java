// The components QueryCallable finds in its host (a shrunk class in no file): the executor that runs the query.
package app.core;

public final class QueryComponents {
    public final QueryExecutor executor;

    public QueryComponents(QueryExecutor executor) {
        this.executor = executor;
    }

    /** Runs a query over a range of rows with a filter and options; the rows as an Iterable. */
    public interface QueryExecutor {
        Object execute(QueryRequest request, QueryFilter filter, int offset, int limit, QueryOptions options);
    }
}
