// Stands in for appcompat's MenuItemImpl as the library copies' navigation menu code reads it: its group, title,
// submenu and check, visible and enabled states, and icon; item is the served MenuItemImpl a NavigationMenuItemView
// is bound to, when the entry was made from one (its check state is kept in step).
package app.core;

import android.graphics.drawable.Drawable;
import androidx.appcompat.view.menu.MenuItemImpl;

public class MenuEntry {
    /** An entry for a served MenuItemImpl (as a NavigationMenuItemView holds it), in step with its check state. */
    public static MenuEntry of(MenuItemImpl served) {
        if (served == null) {
            return null;
        }
        MenuEntry entry = new MenuEntry();
        entry.item = served;
        entry.groupId = served.getGroupId();
        entry.title = served.getTitle();
        entry.checkable = served.isCheckable();
        entry.checked = served.isChecked();
        entry.visible = served.isVisible();
        entry.enabled = served.isEnabled();
        return entry;
    }

    public MenuItemImpl item;
    public int groupId;
    public CharSequence title;
    public SubMenuImpl subMenu;
    public Drawable icon;
    public boolean checked;
    public boolean checkable;
    public boolean exclusiveCheckable;
    public boolean visible = true;
    public boolean enabled = true;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (item != null) {
            item.setChecked(checked);
        }
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setExclusiveCheckable(boolean exclusive) {
        this.exclusiveCheckable = exclusive;
        if (item != null) {
            item.setExclusiveCheckable(exclusive);
        }
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
