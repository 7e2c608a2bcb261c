// The item list message that ListMessageBuilder builds (type 0): a repeated field 1 whose items are kept whole as bytes.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends l10 {
    public static final ItemListMessage defaultInstance = new ItemListMessage();
    public List items = Collections.emptyList();

    private ItemListMessage() {
    }

    /** The message a builder builds; the builder sets items. */
    public ItemListMessage(ListMessageBuilder builder) {
        this.b = builder.b;
    }

    /** Parses the message from input. */
    public ItemListMessage(Ot input, CR registry) throws F90 {
        List<Object> read = new ArrayList<>();
        try {
            readRepeatedField(input, read::add);
        } finally {
            items = Collections.unmodifiableList(read);
        }
    }

    /** Each item is kept whole, so no required field can be missing. */
    @Override
    public boolean b() {
        return true;
    }
}
