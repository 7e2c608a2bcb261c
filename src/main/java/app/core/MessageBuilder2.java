/*
 * Builds MessageValue objects from three repeated lists (elements, options, names) and two message
 * fields (bound, defaults), tracking their state in bitField. mergeMessage and both mergeFrom
 * overloads add data to the builder. buildPartial copies the current state into a new
 * MessageValue, and build adds an initialization check on top of it. Lists are copy-on-write: the
 * builder may share a list taken from a message and copies it into its own ArrayList before the
 * first append.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends BaseMessageBuilder {
    /**
     * Bits 1, 2 and 4 mean the elements, options and names lists are the builder's own mutable
     * ArrayLists; bits 8 and 16 mean bound and defaults have been set.
     */
    public int bitField;
    public List elements;
    public List names;
    public List options;
    public BoundValue bound;
    public ListMessage defaults;

    @Override
    public final Message build() {
        MessageValue message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        // Reached only when the partial message reports that it is not initialized; nothing is
        // returned in that case.
        throw new ExhaustiveError(12, false);
    }

    @Override
    public final Object clone() {
        MessageBuilder2 newBuilder = newBuilder();
        // The copy is made from a built snapshot, which freezes this builder's owned lists, so
        // later appends to either builder copy first instead of touching shared lists.
        newBuilder.mergeMessage(buildPartial());
        return newBuilder;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedInput codedInput, ExtensionRegistryLite extensionRegistry) throws ParseError {
        MessageValue messageValue = null;
        try {
            try {
                MessageValue.PARSER.getClass();
                MessageValue message = new MessageValue(codedInput, extensionRegistry);
                mergeMessage(message);
                return this;
            } catch (ParseError e) {
                // The partly read message attached to the ParseError is kept so the outer handler
                // can merge it.
                messageValue = (MessageValue) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (messageValue != null) {
                // Fields decoded before a parse failure are merged into this builder before the
                // error is rethrown, so a failed read still keeps what was read.
                mergeMessage(messageValue);
            }
            throw th;
        }
    }

    @Override
    public final AbstractBuilder mergeFrom(MessageLite messageLite) {
        mergeMessage((MessageValue) messageLite);
        return this;
    }

    public static MessageBuilder2 newBuilder() {
        MessageBuilder2 messageBuilder = new MessageBuilder2();
        // All three lists start as the shared immutable empty list with their owned bits clear, so
        // a first merge can adopt another message's list without copying.
        List list = Collections.EMPTY_LIST;
        messageBuilder.elements = list;
        messageBuilder.options = list;
        messageBuilder.names = list;
        messageBuilder.bound = BoundValue.DEFAULT_INSTANCE;
        messageBuilder.defaults = ListMessage.DEFAULT_INSTANCE;
        return messageBuilder;
    }

    public final MessageValue buildPartial() {
        MessageValue messageValue = new MessageValue(this);
        int fromBitField = this.bitField;
        int toBitField = 1;
        if ((fromBitField & 1) == 1) {
            // The owned list is wrapped as unmodifiable and its bit is cleared (-2 is ~1), so a
            // later merge copies it before adding instead of changing a list the built message now
            // holds.
            this.elements = Collections.unmodifiableList(this.elements);
            this.bitField &= -2;
        }
        messageValue.elements = this.elements;
        if ((this.bitField & 2) == 2) {
            this.options = Collections.unmodifiableList(this.options);
            this.bitField &= -3;
        }
        messageValue.options = this.options;
        if ((this.bitField & 4) == 4) {
            this.names = Collections.unmodifiableList(this.names);
            this.bitField &= -5;
        }
        messageValue.names = this.names;
        // Builder bit 8 becomes message bit 1 and builder bit 16 becomes message bit 2; for
        // example, a builder bitField of 24 gives the message a bitField of 3, and 16 alone gives
        // 2.
        if ((fromBitField & 8) != 8) {
            toBitField = 0;
        }
        messageValue.bound = this.bound;
        if ((fromBitField & 16) == 16) {
            toBitField |= 2;
        }
        messageValue.defaults = this.defaults;
        messageValue.bitField = toBitField;
        return messageValue;
    }

    public final void mergeMessage(MessageValue messageValue) {
        // Merging the default instance adds nothing, so it returns at once.
        if (messageValue == MessageValue.DEFAULT_INSTANCE) {
            return;
        }
        if (!messageValue.elements.isEmpty()) {
            // If this list is empty, the incoming list is adopted as is and marked not owned;
            // otherwise this list is copied once into an ArrayList and the incoming items are
            // appended. For example, [a] not owned plus [b] is copied to [a], marked owned, and
            // becomes [a, b].
            if (this.elements.isEmpty()) {
                this.elements = messageValue.elements;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.elements = new ArrayList(this.elements);
                    this.bitField |= 1;
                }
                this.elements.addAll(messageValue.elements);
            }
        }
        if (!messageValue.options.isEmpty()) {
            if (this.options.isEmpty()) {
                this.options = messageValue.options;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.options = new ArrayList(this.options);
                    this.bitField |= 2;
                }
                this.options.addAll(messageValue.options);
            }
        }
        if (!messageValue.names.isEmpty()) {
            if (this.names.isEmpty()) {
                this.names = messageValue.names;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.names = new ArrayList(this.names);
                    this.bitField |= 4;
                }
                this.names.addAll(messageValue.names);
            }
        }
        // Message bit 1 says bound was set there. It replaces this builder's value when none is
        // set here or this one is the default; otherwise the two are merged field by field.
        if ((messageValue.bitField & 1) == 1) {
            BoundValue boundValue = messageValue.bound;
            if ((this.bitField & 8) != 8 || this.bound == BoundValue.DEFAULT_INSTANCE) {
                this.bound = boundValue;
            } else {
                BoundBuilder newBuilder = BoundValue.newBuilder(this.bound);
                newBuilder.mergeMessage(boundValue);
                this.bound = newBuilder.buildPartial();
            }
            this.bitField |= 8;
        }
        if ((messageValue.bitField & 2) == 2) {
            ListMessage listMessage = messageValue.defaults;
            // Same rule as bound, but a non-default defaults value is merged through a new list
            // builder seeded with an empty items list, old value first and then the new one.
            if ((this.bitField & 0x10) != 16 || this.defaults == ListMessage.DEFAULT_INSTANCE) {
                this.defaults = listMessage;
            } else {
                MessageBuilder listBuilder = new MessageBuilder(2);
                listBuilder.items = Collections.EMPTY_LIST;
                listBuilder.mergeMessage(this.defaults);
                listBuilder.mergeMessage(listMessage);
                this.defaults = listBuilder.buildPartial();
            }
            this.bitField |= 16;
        }
        mergeExtensions(messageValue);
        // Unknown fields from the incoming message are combined with this builder's and not
        // dropped.
        this.unknownFields = this.unknownFields.merge(messageValue.unknownFields);
    }
}
