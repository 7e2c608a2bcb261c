// Stands in for ListMessage2's field 32 message (no file holds it): kept whole as bytes.
package app.core;

public final class PluginDataMessage extends WholeNode {
    public static final int KIND = 1005;
    public static final MessageParser PARSER = new MessageParser(KIND);

    public PluginDataMessage(Bytes bytes) {
        super(bytes);
    }
}
