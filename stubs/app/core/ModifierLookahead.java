// Stands in for Compose ui's LayoutModifierNodeCoordinator.LookaheadDelegateImpl: the lookahead delegate of a layout
// modifier's coordinator (ModifiedLayoutNode).
package app.core;

public final class ModifierLookahead extends LookaheadPlaceable {
    public ModifierLookahead(ModifiedLayoutNode coordinator) {
        super(coordinator);
    }
}
