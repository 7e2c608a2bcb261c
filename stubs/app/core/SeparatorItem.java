// Material's NavigationMenuSeparatorItem under another name: a separator row with its top and bottom padding.
package app.core;

public final class SeparatorItem implements NavItem {
    public final int paddingTop;
    public final int paddingBottom;

    public SeparatorItem(int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }
}
