// appcompat's MenuBuilder (and SubMenuBuilder) as Material's navigation menu reads it, under another name: its
// entries, and those of them that are visible.
package app.core;

import java.util.ArrayList;

public class SubMenuImpl {
    /** MenuBuilder.close(allMenusAreClosing): nothing is open in this model. */
    public void close(boolean allMenusAreClosing) {
    }

    /** MenuBuilder.performItemAction: runs an enabled item's action (its served MenuItemImpl's invoke when bound to one). */
    public boolean performItemAction(MenuEntry item, Object presenter, int flags) {
        if (item == null || !item.enabled) {
            return false;
        }
        return item.item == null || item.item.invoke();
    }

    public final ArrayList<MenuEntry> items = new ArrayList<>();

    public MenuEntry getItem(int index) {
        return items.get(index);
    }

    public ArrayList<MenuEntry> getVisibleItems() {
        ArrayList<MenuEntry> visible = new ArrayList<>();
        for (MenuEntry item : items) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    public boolean hasVisibleItems() {
        return !getVisibleItems().isEmpty();
    }
}
