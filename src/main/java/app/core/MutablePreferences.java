/*
 * Holds preference values in insertion order behind a freeze flag. Once the flag is set, every
 * write throws. A null value removes its key, and sets are stored as unmodifiable copies. Equality
 * and hashing look only at the stored map, not at the freeze state.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {

    public final LinkedHashMap values;
    /**
     * The flag is atomic so that a freeze is seen across threads. Nothing in this class ever sets
     * it after construction.
     */
    public final AtomicBoolean isFrozen;

    public MutablePreferences(LinkedHashMap linkedHashMap, boolean z) {
        this.values = linkedHashMap;
        this.isFrozen = new AtomicBoolean(z);
    }

    public MutablePreferences(boolean z) {
        this((LinkedHashMap) new LinkedHashMap(), z);
    }

    public final Object getValue(PreferencesKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.values.get(key);
    }

    public final void setValue(PreferencesKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A write on a frozen instance throws IllegalStateException before anything else happens,
        // including a removal.
        if (this.isFrozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        // Setting a key to null removes the key instead of storing null.
        if (value == null) {
            if (this.isFrozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            this.values.remove(key);
            return;
        }
        // Sets are copied and wrapped as unmodifiable, so later changes to the caller's set do not
        // reach the stored value.
        if (value instanceof Set) {
            Set set = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) value));
            Intrinsics.checkNotNullExpressionValue(set, "unmodifiableSet(value.toSet())");
            this.values.put(key, set);
        } else {
            this.values.put(key, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutablePreferences) {
            return Intrinsics.areEqual(this.values, ((MutablePreferences) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        // Prints one entry per line inside braces, formatted by EntryFormatter.
        return CollectionsKt.joinToString((Iterable) this.values.entrySet(), ",\n", "{\n", "\n}", EntryFormatter.INSTANCE, 24);
    }
}
