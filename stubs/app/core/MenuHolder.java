// Appcompat's CascadingMenuPopup.CascadingMenuInfo as WorkerTask's kind 1 reads it: the menu shown in one cascade level.
package app.core;

public final class MenuHolder {
    public final SubMenuImpl menu;

    public MenuHolder(SubMenuImpl menu) {
        this.menu = menu;
    }
}
