/*
 * Holds an observer with the ids and names of the tables it watches. The constructor rejects nulls
 * and throws IllegalStateException when the arrays differ in length. tables is empty for no names
 * and otherwise holds the first name, e.g. [a, b] gives {a}.
 */
package app.core;

import java.util.Set;

public final class TableObserverSpec {
    public final ConfigResult observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set tables;

    public TableObserverSpec(ConfigResult observer, int[] tableIds, String[] tableNames) {
        RuntimeChecks.checkParameterNotNull(observer, "observer");
        RuntimeChecks.checkParameterNotNull(tableIds, "tableIds");
        RuntimeChecks.checkParameterNotNull(tableNames, "tableNames");
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        if (!(tableIds.length == tableNames.length)) {
            throw new IllegalStateException("Check failed.");
        }
        this.tables = tableNames.length == 0 ? EmptySetHolder.INSTANCE : CursorUtil.setOf(tableNames[0]);
    }
}
