// Stands in for a Firebase in-app messaging Dagger module factory (firebase-inappmessaging is not served): its inputs, by kind.
package app.core;

public final class BaseModuleFactory {
    public final Object module;
    public final int kind;

    public BaseModuleFactory(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }
}
