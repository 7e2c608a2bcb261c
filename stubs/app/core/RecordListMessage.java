// The record list message that ListMessageBuilder builds (type 2): a repeated field 1 whose records are kept whole as bytes.
package app.core;

public final class RecordListMessage extends BytesListMessage {
    public static final RecordListMessage defaultInstance = new RecordListMessage();

    private RecordListMessage() {
    }

    public RecordListMessage(ListMessageBuilder builder) {
        super(builder);
    }

    public RecordListMessage(Ot input, CR registry) throws F90 {
        super(input, registry);
    }
}
