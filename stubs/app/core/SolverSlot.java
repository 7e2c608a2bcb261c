// Stands in for constraintlayout-core's SolverVariable as the copy of its ConstraintAnchor makes and resets it.
package app.core;

public final class SolverSlot {
    /** The variable's kind (SolverVariable.Type's ordinal). */
    public final int type;
    public int id = -1;
    public float computedValue;
    public boolean isFinalValue;

    public SolverSlot(int type) {
        this.type = type;
    }

    public void reset() {
        this.id = -1;
        this.computedValue = 0f;
        this.isFinalValue = false;
    }
}
