// Shrunk name of protobuf-lite's InvalidProtocolBufferException (com.google.protobuf:protobuf-javalite): input that
// is not a valid message.
package app.core;

import com.google.protobuf.InvalidProtocolBufferException;

public class InvalidProtocolException extends InvalidProtocolBufferException {
    /** Whether it was thrown while reading an InputStream (MessageParser wraps such a one again). */
    public boolean fromInputStream;

    public InvalidProtocolException(String message) {
        super(message);
    }

    public InvalidProtocolException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
