// The item list message that ListMessageBuilder builds (type 0): a repeated field 1 whose items are kept whole as bytes.
package app.core;

public final class ItemListMessage extends BytesListMessage {
    public static final ItemListMessage defaultInstance = new ItemListMessage();

    private ItemListMessage() {
    }

    public ItemListMessage(ListMessageBuilder builder) {
        super(builder);
    }

    public ItemListMessage(Ot input, CR registry) throws F90 {
        super(input, registry);
    }
}
