// Stands in for a Firebase in-app messaging Dagger module factory (firebase-inappmessaging is not served): its
// three inputs, by kind. (The shrunk build merged it into the class the app names NotificationHelper.)
package app.core;

public final class FlowModuleFactory {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FlowModuleFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
