// Stands in for the state that the library copy's ObservableItemList reports (no member of it is read).
package app.core;

public class ItemState {
}
