// Stands in for Maybe.just as Firebase in-app messaging's rate limit chain builds it (firebase-inappmessaging is not
// served; see ChainedOperator): one item.
package app.core;

public final class ItemSource {
    public final Object item;

    public ItemSource(Object item) {
        this.item = item;
    }

    /** As a lazy list's interval content (ListItemProvider), item is the library's LazyLayoutIntervalContent. */
    private androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<?> content() {
        return (androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<?>) item;
    }

    public Intervals getIntervals() {
        return new Intervals(content().getItemCount());
    }

    public Object getKey(int index) {
        return content().getKey(index);
    }

    public Object getContentType(int index) {
        return content().getContentType(index);
    }

    /** Composes item index of its lazy list interval, in a fresh item scope. */
    public void composeItem(int index, androidx.compose.runtime.Composer composer) {
        content().withInterval(index, (local, interval) -> ((androidx.compose.foundation.lazy.LazyListInterval) interval).getItem().invoke(new androidx.compose.foundation.lazy.LazyItemScopeImpl(), local, composer, 0));
    }

    /** The interval list's total item count. */
    public static final class Intervals {
        public final int size;

        Intervals(int size) {
            this.size = size;
        }
    }
}
