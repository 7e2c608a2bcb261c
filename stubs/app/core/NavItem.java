// Material's NavigationMenuPresenter.NavigationMenuItem under another name: one row of the flattened navigation menu
// (MenuItemWrapper, SeparatorItem, SubheaderItem).
package app.core;

public interface NavItem {
}
