/*
 * Keeps a board theme item's binding, using its root view as the item view, next to its owning
 * adapter.
 */
package app.core;

public final class LayoutWrapper extends FlexibleItem {
    public final BoardAdapter parent;
    public final ItemBoardThemeBinding params;

    public LayoutWrapper(BoardAdapter parent, ItemBoardThemeBinding state) {
        super(state.rootView);
        this.parent = parent;
        this.params = state;
    }
}
