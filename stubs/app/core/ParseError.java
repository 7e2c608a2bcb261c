// kotlin-reflect's (shaded protobuf) InvalidProtocolBufferException under the shrunk name MessageBuilder2 gives it;
// unfinishedMessage is the message parsed so far.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public class ParseError extends InvalidProtocolBufferException {
    public Object unfinishedMessage;

    public ParseError(String message) {
        super(message);
    }
}
