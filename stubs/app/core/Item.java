// Stands in for the item type that the library copies' callbacks and lists pass on (no member of it is read).
package app.core;

public class Item {
}
