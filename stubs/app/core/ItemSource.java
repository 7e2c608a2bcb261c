// Stands in for RxJava's Maybe.just (RxJava is not served): one item.
package app.core;

public final class ItemSource {
    public final Object item;

    public ItemSource(Object item) {
        this.item = item;
    }
}
