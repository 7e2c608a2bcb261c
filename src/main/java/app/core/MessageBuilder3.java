/*
 * Builds a Message3 by changing a working instance until buildPartial freezes it through the
 * schema and sets built. Any later change must call makeMutable first, which copies the frozen
 * instance into the fresh Message3 returned by dispatch(4). buildChecked also requires the result
 * to be initialized.
 */
package app.core;

public abstract class MessageBuilder3 implements Cloneable {
    public boolean built;
    public Message3 instance;
    public final Message3 defaultInstance;

    public MessageBuilder3(Message3 message3) {
        this.defaultInstance = message3;
        this.instance = (Message3) message3.dispatch(4);
        this.built = false;
    }

    public static void mergeInto(Message3 message3, Message3 messageModifier) {
        Schema.INSTANCE.getClass();
        Schema.INSTANCE.schemaFor(message3.getClass()).mergeFrom(message3, messageModifier);
    }

    public final Message3 buildChecked() {
        Message3 message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        throw new ExhaustiveError(13, false);
    }

    public final Message3 buildPartial() {
        if (this.built) {
            return this.instance;
        }
        Message3 message = this.instance;
        message.getClass();
        Schema.INSTANCE.getClass();
        Schema.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        this.built = true;
        return this.instance;
    }

    public final void makeMutable() {
        if (this.built) {
            Message3 message = (Message3) this.instance.dispatch(4);
            mergeInto(message, this.instance);
            this.instance = message;
            this.built = false;
        }
    }

    @Override
    public final Object clone() {
        // clone freezes this builder's instance through buildPartial, so this builder needs
        // makeMutable before its next edit. The copy gets its own fresh instance with the data
        // merged in.
        MessageBuilder3 builder = (MessageBuilder3) this.defaultInstance.dispatch(5);
        Message3 partial = buildPartial();
        builder.makeMutable();
        mergeInto(builder.instance, partial);
        return builder;
    }
}
