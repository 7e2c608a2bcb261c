// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.Builder as ListMessage's builder (no file holds it): its
// items and unknown fields; mergeFromDh merges a ListMessage in.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class MessageBuilder implements MessageBuilderBase {
    public final int kind;
    public List items;
    public ByteBlock unknownFields = ByteBlock.EMPTY;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }

    public MessageBuilder mergeFromDh(ListMessage other) {
        if (other == ListMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if (!other.items.isEmpty()) {
            ArrayList merged = new ArrayList(items);
            merged.addAll(other.items);
            items = merged;
        }
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    /** MessageBuilder2's name for mergeFromDh. */
    public MessageBuilder mergeMessage(ListMessage other) {
        return mergeFromDh(other);
    }

    public ListMessage buildPartial() {
        ListMessage message = new ListMessage(this);
        message.items = items;
        return message;
    }
}
