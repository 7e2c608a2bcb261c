// Stands in for Maybe.just as Firebase in-app messaging's rate limit chain builds it (firebase-inappmessaging is not
// served; see ChainedOperator): one item.
package app.core;

public final class ItemSource {
    public final Object item;

    public ItemSource(Object item) {
        this.item = item;
    }
}
