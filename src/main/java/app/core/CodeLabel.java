/*
 * Immutable pair tying an integer code to a label string; both values are set once in the
 * constructor.
 */
package app.core;

public final class CodeLabel {
    public final int code;
    public final String label;

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
