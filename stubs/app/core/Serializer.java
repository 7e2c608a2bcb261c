// Stands in for a Firebase in-app messaging Dagger module factory (firebase-inappmessaging is not served): its input.
package app.core;

public final class Serializer {
    public final Object source;

    public Serializer(Object source) {
        this.source = source;
    }
}
