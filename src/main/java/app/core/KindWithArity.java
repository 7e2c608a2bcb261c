/*
 * Immutable pair of a ViewKind and an int arity with value-based equality.
 */
package app.core;

public final class KindWithArity {
    public final ViewKind kind;
    public final int arity;

    public KindWithArity(ViewKind kind, int i) {
        this.kind = kind;
        this.arity = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KindWithArity)) return false;
        KindWithArity kindWithArity = (KindWithArity) obj;
        // Two pairs are equal only when both the kind and the arity match.
        return Checks.areEqual(this.kind, kindWithArity.kind) && this.arity == kindWithArity.arity;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a kind hashing to 2 with arity 3 gives 2 *
        // 31 + 3 = 65.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ')';
    }
}
