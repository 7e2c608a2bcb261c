// kotlin-reflect's (shaded protobuf) InvalidProtocolBufferException under the shrunk name ProtoMessage3 gives it;
// unfinishedMessage is the message parsed so far.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public class ProtoParseException extends InvalidProtocolBufferException {
    public Object unfinishedMessage;

    public ProtoParseException(String message) {
        super(message);
    }
}
