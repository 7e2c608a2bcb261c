// Appcompat's Toolbar.ExpandedActionViewMenuPresenter (private mExpandedMenuPresenter of Toolbar) as the collapse
// click reads it: expandedItem is its mCurrentExpandedItem.
package app.core;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenu {
    public final MenuItemData expandedItem;

    private ToolbarMenu(MenuItemData expandedItem) {
        this.expandedItem = expandedItem;
    }

    /** The toolbar's expanded-item presenter, or null when it has none. */
    public static ToolbarMenu of(Toolbar toolbar) {
        Object presenter = PrivateFields.get(toolbar, Toolbar.class, "mExpandedMenuPresenter");
        if (presenter == null) {
            return null;
        }
        MenuItemImpl item = (MenuItemImpl) PrivateFields.get(presenter, presenter.getClass(), "mCurrentExpandedItem");
        return new ToolbarMenu(item == null ? null : new MenuItemData(item));
    }
}
