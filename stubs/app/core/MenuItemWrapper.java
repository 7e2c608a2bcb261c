// Material's NavigationMenuTextItem under another name: a menu entry's row, and whether it keeps an empty icon's room
// so that its text lines up with entries that have icons.
package app.core;

public final class MenuItemWrapper implements NavItem {
    public final MenuEntry menuItem;
    public boolean needsEmptyIcon;

    public MenuItemWrapper(MenuEntry menuItem) {
        this.menuItem = menuItem;
    }
}
