// RxJava 2's AppendOnlyLinkedArrayList (io.reactivex.internal.util; its fields are package-private) under the library
// copies' name, as BehaviorSubject's subscriber (ObservableSubscriber) fills it: chunks of four items with the link to
// the next chunk in slot 4; tail is the chunk being filled, size its count.
package app.core;

public final class IndexedStore {
    public Object tail;
    public int size;

    public IndexedStore(int kind, byte unused) {
        this.tail = new Object[5];
    }

    /** As a lazy layout's key to index map (ListItemProvider): the library's map, empty until set. */
    public androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap keys = androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap.Empty;

    public int indexOf(Object key) {
        return keys.getIndex(key);
    }

    public Object keyAt(int index) {
        return keys.getKey(index);
    }
}
