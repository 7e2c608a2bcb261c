// Stands in for the menu item type that the library copies' navigation menu code filters and checks (no member of it is read yet).
package app.core;

public class MenuEntry {
}
