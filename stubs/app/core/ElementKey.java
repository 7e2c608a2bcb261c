// Stands in for a Firebase in-app messaging Dagger module factory (firebase-inappmessaging is not served): its inputs.
package app.core;

public final class ElementKey {
    public final Object source;

    public ElementKey(Object source) {
        this.source = source;
    }
}
