// Stands in for ListMessage's item message (field 1; no file holds it): kept whole as bytes.
package app.core;

public final class ListItemMessage extends WholeMessage {
    public static final int KIND = 1001;
    public static final MessageParser PARSER = new MessageParser(KIND);

    public ListItemMessage(ByteBlock bytes) {
        super(bytes);
    }
}
