/*
 * A pair of strings compared by content. first may be null; second must not be, because hashCode
 * and equals call methods on it directly.
 */
package app.core;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        // Hashes are compared first as a quick rejection. The hash is the sum of both strings'
        // hashes, so a swapped pair hashes the same and is told apart only by the field checks.
        if (hashCode() != stringPair.hashCode()) {
            return false;
        }
        String str = stringPair.first;
        String str2 = this.first;
        // first is compared in a null-safe way: two nulls are equal, and null never equals a
        // non-null value.
        if ((str2 == null && str != null) || (str2 != null && !str2.equals(str))) {
            return false;
        }
        if (this.second.equals(stringPair.second)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.second;
        String str2 = this.first;
        return str2 != null ? str2.hashCode() + str.hashCode() : str.hashCode();
    }
}
