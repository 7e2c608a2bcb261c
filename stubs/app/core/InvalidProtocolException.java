// Stands in for protobuf's InvalidProtocolBufferException (not served): input that is not a valid message.
package app.core;

import java.io.IOException;

public class InvalidProtocolException extends IOException {
    public InvalidProtocolException(String message) {
        super(message);
    }

    public InvalidProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
