/*
 * Raw List that also exposes its items, an item state, indexed item access and observer
 * registration.
 */
package app.core;

import java.util.List;

public interface ObservableItemList extends List {
    public List getItems();

    public ItemState getState();

    public Item getItemAt(int i);

    public void registerObserver(ItemObserver observer);
}
