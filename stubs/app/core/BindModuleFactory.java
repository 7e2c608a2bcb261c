// Stands in for a Firebase in-app messaging Dagger module factory (firebase-inappmessaging is not served): its inputs.
package app.core;

public final class BindModuleFactory {
    public final Object first;
    public final Object second;

    public BindModuleFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
