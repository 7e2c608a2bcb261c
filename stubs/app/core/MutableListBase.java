// protobuf-javalite's AbstractProtobufList (package-private in the library, so not reachable from here) under the
// library copies' shrunk name: a list that can be made immutable, after which its mutators throw.
package app.core;

import java.util.AbstractList;

public abstract class MutableListBase extends AbstractList<Object> implements ObservableCollection {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean isModifiable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }
}
