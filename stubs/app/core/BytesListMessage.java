// The base of the list messages that ListMessageBuilder builds whose repeated field 1 keeps each element whole as bytes
// (ItemListMessage, EntryListMessage, RecordListMessage).
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BytesListMessage extends l10 {
    public List items = Collections.emptyList();

    BytesListMessage() {
    }

    /** The message a builder builds; the builder sets items. */
    BytesListMessage(ListMessageBuilder builder) {
        this.b = builder.b;
    }

    /** Parses the message from input. */
    BytesListMessage(Ot input, CR registry) throws F90 {
        List<Object> read = new ArrayList<>();
        try {
            readRepeatedField(input, read::add);
        } finally {
            items = Collections.unmodifiableList(read);
        }
    }

    /** Each element is kept whole, so no required field can be missing. */
    @Override
    public boolean b() {
        return true;
    }
}
