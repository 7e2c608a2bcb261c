// Stands in for ProtoMessage3's field 5 message (a type; no file holds it): kept whole as bytes.
package app.core;

public final class TypeMessage extends WholeNode {
    public static final int KIND = 1006;
    public static final MessageParser PARSER = new MessageParser(KIND);

    public TypeMessage(Bytes bytes) {
        super(bytes);
    }
}
