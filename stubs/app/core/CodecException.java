// Stands in for the codec exception DecodeException extends (a library's checked exception for bad input).
package app.core;

public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
