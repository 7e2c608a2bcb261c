// The record list message that ListMessageBuilder builds (type 2): a repeated field 1 whose records are kept whole as bytes.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordListMessage extends l10 {
    public static final RecordListMessage defaultInstance = new RecordListMessage();
    public List items = Collections.emptyList();

    private RecordListMessage() {
    }

    /** The message a builder builds; the builder sets items. */
    public RecordListMessage(ListMessageBuilder builder) {
        this.b = builder.b;
    }

    /** Parses the message from input. */
    public RecordListMessage(Ot input, CR registry) throws F90 {
        List<Object> read = new ArrayList<>();
        try {
            readRepeatedField(input, read::add);
        } finally {
            items = Collections.unmodifiableList(read);
        }
    }

    /** Each record is kept whole, so no required field can be missing. */
    @Override
    public boolean b() {
        return true;
    }
}
