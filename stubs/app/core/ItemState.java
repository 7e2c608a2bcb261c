// Stands in for the state that the library copy's ObservableItemList reports (no member of it is read).
package app.core;

public class ItemState {
    /** As a lazy layout's owner (ListItemProvider): the items pinned by the layout. */
    public androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList layoutState;
}
