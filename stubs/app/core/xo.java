// Stands in for kotlin.jvm.internal.CallableReference under a shrunk name: NO_RECEIVER is the served marker of an
// unbound reference.
package app.core;

public final class xo {
    private xo() {
    }

    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
