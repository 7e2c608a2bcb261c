// Stands in for the Maybe operators (filter, switchIfEmpty, doOnSuccess, by kind) of Firebase in-app messaging's rate
// limit chain (firebase-inappmessaging is not served): its steps ActionCall and ChainStep are that library's, so the
// chain is held as built, not run on RxJava 2.
package app.core;

public final class ChainedOperator {
    public final Object source;
    public final Object other;
    public final int kind;

    public ChainedOperator(Object source, Object other, int kind) {
        this.source = source;
        this.other = other;
        this.kind = kind;
    }
}
