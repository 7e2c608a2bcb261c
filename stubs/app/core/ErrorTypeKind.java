// Stands in for kotlin-reflect's ErrorTypeKind (why a type could not be resolved, with its message pattern) under a shrunk name.
package app.core;

public final class ErrorTypeKind {
    /** The message pattern, with %s for each format parameter. */
    public final String debugMessage;

    public ErrorTypeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
