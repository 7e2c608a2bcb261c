/*
 * A MessageBuilder3 for the given Message3 type, adding nothing to its parent.
 */
package app.core;

public final class SimpleMessageBuilder extends MessageBuilder3 {

    public SimpleMessageBuilder(Message3 type) {
        super(type);
    }
}
