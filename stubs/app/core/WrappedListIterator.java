// Stands in for the list iterator of Kotlin's reversed list view (kotlin.collections.ReversedList), as
// WrappedArrayList builds it: it walks the backing list backwards.
package app.core;

import java.util.ListIterator;

public final class WrappedListIterator implements ListIterator {
    private final WrappedArrayList view;
    private final ListIterator delegate;

    public WrappedListIterator(WrappedArrayList view, int index) {
        this.view = view;
        this.delegate = view.list.listIterator(ListUtils.toInsertIndex(view, index));
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return view.size() - 1 - delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return view.size() - 1 - delegate.nextIndex();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object element) {
        delegate.set(element);
    }

    @Override
    public void add(Object element) {
        delegate.add(element);
        delegate.previous();
    }
}
