package app.core;

public interface TreeVisitor {
    StateRecord getRoot();

    void visit(StateRecord stateRecord);

    /**
     * The default merge returns null, so implementers that merge must override it.
     */
    default StateRecord combine(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return null;
    }
}
