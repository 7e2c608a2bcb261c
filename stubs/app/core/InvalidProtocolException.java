// Shrunk name of protobuf-lite's InvalidProtocolBufferException (com.google.protobuf:protobuf-javalite): input that
// is not a valid message.
package app.core;

import com.google.protobuf.InvalidProtocolBufferException;

public class InvalidProtocolException extends InvalidProtocolBufferException {
    public InvalidProtocolException(String message) {
        super(message);
    }

    public InvalidProtocolException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
