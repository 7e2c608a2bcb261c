// The value list message that ListMessageBuilder builds (type 3): a repeated string field 1, held as a lazy string list.
package app.core;

public final class ValueListMessage extends l10 {
    public static final ValueListMessage defaultInstance = new ValueListMessage();
    public Li0 items = Ii0.n;

    private ValueListMessage() {
    }

    /** The message a builder builds; the builder sets items. */
    public ValueListMessage(ListMessageBuilder builder) {
        this.b = builder.b;
    }

    /** Parses the message from input. */
    public ValueListMessage(Ot input) throws F90 {
        Ii0 read = new Ii0();
        try {
            readRepeatedField(input, read::add);
        } finally {
            items = read.c();
        }
    }

    /** Strings have no required fields. */
    @Override
    public boolean b() {
        return true;
    }
}
