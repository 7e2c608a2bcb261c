// Stands in for a Firebase in-app messaging Dagger module factory (firebase-inappmessaging is not served): its inputs, by kind.
package app.core;

public final class DerivedModuleFactory {
    public final Object source;
    public final int kind;

    public DerivedModuleFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
