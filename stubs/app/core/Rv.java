// Kotlin's exception for a `when` over an enum that matched no branch (NoWhenBranchMatchedException) under a shrunk
// name, made with the kind number of the shrunk exception class (9); kind 6, made with a cause, is Gson's failure to
// write JSON (JsonIOException); kind 12, made with false, is protobuf's UninitializedMessageException (a built message
// that lacks a required field).
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class Rv extends NoWhenBranchMatchedException {
    public final int kind;

    public Rv(int kind) {
        this.kind = kind;
    }

    public Rv(Throwable cause, int kind) {
        super(null, cause);
        this.kind = kind;
    }

    public Rv(int kind, boolean unused) {
        super("Message was missing required fields.", null);
        this.kind = kind;
    }
}
