/*
 * Supplies an iterable of items derived from a given object.
 */
package app.core;

public interface ItemsProvider2 {
    Iterable getItems(Object obj);
}
