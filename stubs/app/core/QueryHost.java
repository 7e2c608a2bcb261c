// The host QueryCallable runs a query through (a shrunk class in no file): a holder whose value is the query's
// QueryComponents.
package app.core;

public final class QueryHost {
    public final Holder holder;

    public QueryHost(Holder holder) {
        this.holder = holder;
    }

    /** Holds the host's components. */
    public static final class Holder {
        public Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }
}
