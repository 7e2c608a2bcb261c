/*
 * Switches a target on and off as a pair of callbacks. onFirstElement activates the target and
 * onEmpty deactivates it, with kind picking how. Kind 0 marks an attached item active or inactive
 * in its owner's registry. Kind 1 activates or deactivates a session, and any other kind flips the
 * enabled flag of a switch state.
 */
package app.core;

public final class ModeToggle extends ValueHolder {
    public final int kind;
    public final ToggleTarget target;

    public ModeToggle(ToggleTarget toggleTarget, int i) {
        super(5);
        this.kind = i;
        this.target = toggleTarget;
    }

    /**
     * The target is cast according to kind, so a kind that does not match the target's type throws
     * ClassCastException.
     */
    @Override
    public final void onFirstElement() {
        switch (this.kind) {
            case 0:
                AttachedItem attachedItem = (AttachedItem) this.target;
                ((OwnerHost) attachedItem.parent.owner).controller.registry.setActive(attachedItem, true);
                return;
            case 1:
                ((SessionTarget) this.target).onActivated();
                return;
            default:
                ((SwitchTarget) this.target).state.setEnabled(true);
                return;
        }
    }

    @Override
    public final void onEmpty() {
        switch (this.kind) {
            case 0:
                AttachedItem attachedItem = (AttachedItem) this.target;
                ((OwnerHost) attachedItem.parent.owner).controller.registry.setActive(attachedItem, false);
                return;
            case 1:
                SessionTarget sessionTarget = (SessionTarget) this.target;
                // A session whose released flag is already set is not deactivated again.
                if (!sessionTarget.released.get()) {
                    sessionTarget.onDeactivated();
                    return;
                }
                return;
            default:
                ((SwitchTarget) this.target).state.setEnabled(false);
                return;
        }
    }

    // ValueHolder's members for its other kinds; a kind-5 toggle only tracks its set.
    @Override
    public final void visitValue(Emitter emitter) {
    }

    /**
     * Returns a fixed label regardless of kind.
     */
    @Override
    public final String describe() {
        return "ModeToggle";
    }

    @Override
    public final void onStrings(String[] values) {
    }
}
