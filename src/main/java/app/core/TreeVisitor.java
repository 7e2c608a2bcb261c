/*
 * Adapts a StateObject to three simpler hooks: getRoot supplies the first state record, visit
 * receives each prepended record, and combine handles merges of previous, current and applied
 * records. combine returns null unless an implementation overrides it.
 */
package app.core;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public interface TreeVisitor extends StateObject {
    StateRecord getRoot();

    void visit(StateRecord stateRecord);

    default StateRecord combine(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return null;
    }

    @Override
    default StateRecord getFirstStateRecord() {
        return getRoot();
    }

    @Override
    default void prependStateRecord(StateRecord value) {
        visit(value);
    }

    @Override
    default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return combine(previous, current, applied);
    }
}
