// Stands in for kotlin-reflect's ErrorTypeKind as ErrorTypeConstructor reads it (its debugMessage field, which the
// served enum keeps private): it wraps one of the served kinds and hands on its message.
package app.core;

public final class ErrorTypeKind {
    public final kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind kind;
    public final String debugMessage;

    public ErrorTypeKind(kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind kind) {
        this.kind = kind;
        this.debugMessage = kind.getDebugMessage();
    }
}
