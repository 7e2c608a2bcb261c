// Stands in for kotlin-reflect's AbstractReceiverValue (a receiver value of a given type) under a shrunk name.
package app.core;

public abstract class T0 {
    private final kf0 receiverType;

    public T0(kf0 receiverType) {
        this.receiverType = receiverType;
    }

    /** The receiver's type. */
    public kf0 getType() {
        return receiverType;
    }
}
