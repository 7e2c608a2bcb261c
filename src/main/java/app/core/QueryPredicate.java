/*
 * Predicate over a QueryNode that tests it against the holder's key with DateUtils.matches and
 * treats a null result as true. Both kind values run the identical check.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class QueryPredicate extends BaseAction implements Function1 {
    public final int kind;
    public final QueryHolder query;

    public QueryPredicate(QueryHolder queryHolder, int i) {
        super(1);
        this.kind = i;
        this.query = queryHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unwrapping and rewrapping the Boolean only maps null to TRUE; any non-null
                // result passes through unchanged.
                Boolean matched = DateUtils.matches((QueryNode) obj, this.query.key);
                if (matched != null) {
                    return Boolean.valueOf(matched.booleanValue());
                }
                return Boolean.TRUE;
            default:
                Boolean matched2 = DateUtils.matches((QueryNode) obj, this.query.key);
                if (matched2 != null) {
                    return Boolean.valueOf(matched2.booleanValue());
                }
                return Boolean.TRUE;
        }
    }
}
