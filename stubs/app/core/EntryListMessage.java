// The entry list message that ListMessageBuilder builds (type 1): a repeated field 1 whose entrys are kept whole as bytes.
package app.core;

public final class EntryListMessage extends BytesListMessage {
    public static final EntryListMessage defaultInstance = new EntryListMessage();

    private EntryListMessage() {
    }

    public EntryListMessage(ListMessageBuilder builder) {
        super(builder);
    }

    public EntryListMessage(Ot input, CR registry) throws F90 {
        super(input, registry);
    }
}
