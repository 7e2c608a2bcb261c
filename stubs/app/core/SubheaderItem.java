// Material's NavigationMenuHeaderItem under another name: the header row, always first.
package app.core;

public final class SubheaderItem implements NavItem {
}
