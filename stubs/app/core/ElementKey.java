// Stands in for a Firebase in-app messaging Dagger module factory (firebase-inappmessaging is not served): its inputs.
// CoroutineElement's shrunk key is made by the same name, so it is also a context key.
package app.core;

public final class ElementKey implements ContextKey {
    public final Object source;

    public ElementKey(Object source) {
        this.source = source;
    }
}
