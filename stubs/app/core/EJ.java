// kotlin-reflect's Visibilities.compare under a shrunk name: null when the two cannot be compared.
package app.core;

public final class EJ {
    private EJ() {
    }

    public static Integer b(DJ first, DJ second) {
        if (first == second) return 0;
        if (first.a == null || second.a == null) return null;
        return Integer.compare(first.a, second.a);
    }
}
