/*
 * Mutable key that compares name, type and default value.
 */
package app.core;

import java.util.Arrays;

public final class CacheKey2 {

    public String name;
    public ValueType type;
    public DefaultValueHolder defaultValue;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        final CacheKey2 other = (CacheKey2) obj;
        // Name and type must be non-null on the receiver, because their equals methods are called
        // directly.
        return this.name.equals(other.name) && this.type.equals(other.type) && CoroutineScopes.safeEquals(null, null) && CoroutineScopes.safeEquals(this.defaultValue, other.defaultValue);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares. Changing a field after the key is stored in
        // a hash map changes its hash.
        return Arrays.hashCode(new Object[]{this.name, this.type, null, this.defaultValue});
    }
}
