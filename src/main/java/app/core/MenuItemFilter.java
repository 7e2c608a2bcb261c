/*
 * A single-method predicate that decides whether a MenuEntry is accepted.
 */
package app.core;

public interface MenuItemFilter {
    boolean accept(MenuEntry menuItem);
}
