// kotlin-reflect's (shaded protobuf) InvalidProtocolBufferException under a shrunk name; unfinishedMessage is the
// message parsed so far.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public class MessageParseException extends InvalidProtocolBufferException {
    public Object unfinishedMessage;

    public MessageParseException(String message) {
        super(message);
    }
}
