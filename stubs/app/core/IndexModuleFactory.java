// Stands in for a Firebase in-app messaging Dagger module factory (firebase-inappmessaging is not served): its inputs, by kind.
package app.core;

public final class IndexModuleFactory {
    public final Object source;
    public final int kind;

    public IndexModuleFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
