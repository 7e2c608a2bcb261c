// Appcompat's MenuItemImpl as the toolbar's expanded item: collapseActionView.
package app.core;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class MenuItemData {
    public final MenuItemImpl item;

    public MenuItemData(MenuItemImpl item) {
        this.item = item;
    }

    public boolean collapseActionView() {
        return item.collapseActionView();
    }
}
