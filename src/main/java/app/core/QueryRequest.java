package app.core;

/** A board lookup (ActionDispatcher case 25): the board id to query and the DatabaseProvider that runs it. */
public final class QueryRequest {
    private final String query;
    public final Object provider;

    public QueryRequest(String query, Object provider) {
        this.query = query;
        this.provider = provider;
    }

    public String getQuery() {
        return query;
    }
}
