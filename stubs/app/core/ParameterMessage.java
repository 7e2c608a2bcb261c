// Stands in for ListMessage2's field 2 message (no file holds it): kept whole as bytes.
package app.core;

public final class ParameterMessage extends WholeNode {
    public static final int KIND = 1004;
    public static final MessageParser PARSER = new MessageParser(KIND);

    public ParameterMessage(Bytes bytes) {
        super(bytes);
    }
}
