/*
 * Settable value shown as "<tail>" whose attached flag records whether it sits between onAttach
 * and onDetach.
 */
package app.core;

public final class TailNode extends BaseSettableValue {
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
