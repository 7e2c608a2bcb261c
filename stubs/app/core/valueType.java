// A packed Compose value class (Color, Offset...) seen from lowered code: equals-impl and the companion's hash seed.
package app.core;

public final class valueType {
    /** Read by the lowered hashCode for the class's initialisation only. */
    public static final int hashBase = 0;

    private valueType() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
