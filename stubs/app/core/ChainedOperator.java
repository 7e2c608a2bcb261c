// Stands in for the RxJava Maybe operators (filter, switchIfEmpty, doOnSuccess; RxJava is not served) by kind.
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
