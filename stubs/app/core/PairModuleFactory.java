// Stands in for a Firebase in-app messaging Dagger module factory (firebase-inappmessaging is not served): its inputs, by kind.
package app.core;

public final class PairModuleFactory {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairModuleFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
