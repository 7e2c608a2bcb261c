// The entry list message that ListMessageBuilder builds (type 1): a repeated field 1 whose entrys are kept whole as bytes.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryListMessage extends l10 {
    public static final EntryListMessage defaultInstance = new EntryListMessage();
    public List items = Collections.emptyList();

    private EntryListMessage() {
    }

    /** The message a builder builds; the builder sets items. */
    public EntryListMessage(ListMessageBuilder builder) {
        this.b = builder.b;
    }

    /** Parses the message from input. */
    public EntryListMessage(Ot input, CR registry) throws F90 {
        List<Object> read = new ArrayList<>();
        try {
            readRepeatedField(input, read::add);
        } finally {
            items = Collections.unmodifiableList(read);
        }
    }

    /** Each entry is kept whole, so no required field can be missing. */
    @Override
    public boolean b() {
        return true;
    }
}
