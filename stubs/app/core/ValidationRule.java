// Stands in for kotlin-reflect's operator-convention Check (not served): a described rule a function is
// checked against.
package app.core;

public abstract class ValidationRule {
    public final String description;
    public final int kind;

    public ValidationRule(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    public abstract boolean check(FunctionDescriptor descriptor);
}
