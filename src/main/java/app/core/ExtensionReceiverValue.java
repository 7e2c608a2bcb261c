/*
 * Receiver value for an extension receiver. The type goes to the T0 superclass, and the descriptor
 * is cast to yG. toString prints the type, then the descriptor.
 */
package app.core;

import app.core.T0;
import app.core.kf0;
import app.core.to;
import app.core.yG;

public final class ExtensionReceiverValue extends T0 {
    public final yG receiver;

    public ExtensionReceiverValue(to descriptor, kf0 receiverType) {
        super(receiverType);
        // The check runs after super(receiverType), so the superclass constructor has already
        // received the null by the time the exception is thrown.
        if (receiverType == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType",
                    "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(message);
        }
        this.receiver = (yG) descriptor;
    }

    @Override
    public final String toString() {
        return getType() + ": Ext {" + this.receiver + "}";
    }
}
