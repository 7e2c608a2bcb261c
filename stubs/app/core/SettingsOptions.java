// Stands in for SettingsMessage's options message (field 2; no file holds it): kept whole as bytes. Protobuf merges a
// message by concatenating its encoding, so SettingsOptionsBuilder merges by concatenation.
package app.core;

public final class SettingsOptions extends WholeMessage {
    public static final int KIND = 1002;
    public static final MessageParser PARSER = new MessageParser(KIND);
    public static final SettingsOptions DEFAULT_INSTANCE = new SettingsOptions(ByteBlock.EMPTY);

    public SettingsOptions(ByteBlock bytes) {
        super(bytes);
    }
}
