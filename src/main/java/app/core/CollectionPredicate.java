/*
 * A one-argument function whose test, chosen by kind, checks or filters values against the
 * captured collection and returns a Boolean.
 */
package app.core;

import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CollectionPredicate extends FunctionBase implements SingleArgFunction {
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(int kind, Collection collection) {
        super(1);
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        Collection collection = this.collection;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 are identical membership tests.
                return Boolean.valueOf(collection.contains(obj));
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkNotNullParameter(entry, "entry");
                Iterable iterable = (Iterable) collection;
                View view = (View) entry.getValue();
                WeakHashMap viewStates = ViewCompatState.viewStates;
                // The entry's value must be a View, and the result is whether the key
                // InsetsApplier derives for that view is in the collection.
                return Boolean.valueOf(ListUtils.contains(iterable, InsetsApplier.keyOf(view)));
            case 2:
                return Boolean.valueOf(collection.contains(obj));
            default:
                // Any other kind changes the argument list in place, keeping only elements also in
                // the collection, and returns whether the list changed.
                return Boolean.valueOf(((List) obj).retainAll(collection));
        }
    }
}
