// Stands in for the base class of IntHolderService: a holder of one int label id (library not identified).
package app.core;

public abstract class IntHolder {
    public final int labelId;

    public IntHolder(int labelId) {
        this.labelId = labelId;
    }
}
