/*
 * An InvalidProtocolException subtype carrying only a message.
 */
package app.core;

public final class MessageException extends InvalidProtocolException {
    public MessageException(final String message) {
        super(message);
    }
}
