/*
 * Subclasses IntHolder, passing the given label id straight to its constructor.
 */
package app.core;

public final class IntHolderService extends IntHolder {
    public IntHolderService(int labelId) {
        super(labelId);
    }
}
