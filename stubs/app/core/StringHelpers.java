// Kotlin's string-template concatenation under a shrunk name (FailureResult's toString); members are added as callers need them.
package app.core;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** constraintlayout-core's ConstraintAnchor.Type names, by the type's number (its ordinal plus one). */
    private static final String[] ANCHOR_TYPES = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};

    /** The ordinal of an anchor type given by its number (ConstraintAnchor.Type, 1 for NONE). */
    public static int typeOrdinal(int type) {
        return type - 1;
    }

    /** The name of an anchor type given by its number; "null" for none. */
    public static String typeName(int type) {
        return type >= 1 && type <= ANCHOR_TYPES.length ? ANCHOR_TYPES[type - 1] : "null";
    }
}
