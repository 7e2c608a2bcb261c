/*
 * Signals a failure to decode data as a CodecException, optionally wrapping the underlying cause.
 */
package app.core;

public final class DecodeException extends CodecException {
    public DecodeException(String description) {
        super(description);
    }

    public DecodeException(String description, Throwable cause) {
        super(description, cause);
    }
}
