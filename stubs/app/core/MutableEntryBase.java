// Stands in for the immutable-collections copy's MapEntry (Compose runtime's kotlinx.collections.immutable): a map
// entry of a key and a value, read-only (the map entries iterator's MapEntryValue makes it writable).
package app.core;

import java.util.Map;
import java.util.Objects;

public class MutableEntryBase implements Map.Entry {
    public final Object key;
    private final Object value;

    public MutableEntryBase(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(((Map.Entry) other).getKey(), getKey())
                && Objects.equals(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
