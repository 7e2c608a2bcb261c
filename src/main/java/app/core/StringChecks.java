package app.core;

/** Slot lists of the house ads are tokens separated by ';' (e.g. "slot_*;task_*"). */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether list holds token as one of its entries. */
    public static boolean hasToken(String list, String token) {
        for (String entry : list.split(";")) {
            if (entry.trim().equals(token)) {
                return true;
            }
        }
        return false;
    }
}
