// kotlin-reflect's (shaded protobuf) InvalidProtocolBufferException under a shrunk name; b is the message parsed so far.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public class F90 extends InvalidProtocolBufferException {
    public Object b;

    public F90(String message, Object partial) {
        super(message);
        this.b = partial;
    }
}
