// Stands in for kotlin-reflect's AbstractReceiverValue (resolve.scopes.receivers) under the first commit's name: a
// receiver value that holds its type. It can't hand on to the real class, whose type is kotlin-reflect's sealed
// KotlinType (kf0 stands in for it).
package app.core;

public abstract class T0 {
    private final kf0 receiverType;

    public T0(kf0 receiverType) {
        this.receiverType = receiverType;
    }

    public kf0 getType() {
        return receiverType;
    }
}
