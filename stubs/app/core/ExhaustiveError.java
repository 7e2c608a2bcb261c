// R8's merge of several library exception classes (a missing grpc channel provider, a failed match...):
// a RuntimeException with its message; kind is the merged class's case.
package app.core;

public class ExhaustiveError extends RuntimeException {
    public final int kind;

    public ExhaustiveError(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    /** The exhaustive-when failure of the merged class's case [kind]. */
    public ExhaustiveError(int kind) {
        this("exhaustive when", kind);
    }

    /** The merged class's case [kind] built without a message (MessageBuilder3: an uninitialized message). */
    public ExhaustiveError(int kind, boolean withMessage) {
        this(null, kind);
    }
}
