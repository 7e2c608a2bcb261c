// kotlin-reflect's (shaded protobuf) InvalidProtocolBufferException under the shrunk name ListMessage2 gives it;
// unfinishedMessage is the message parsed so far.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public class InvalidMessageException extends InvalidProtocolBufferException {
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }
}
