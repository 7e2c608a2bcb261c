// Stands in for ProjectionMessage's field 2 message (no file holds it): kept whole as bytes. Protobuf merges a message
// by concatenating its encoding, so ConfigMessageBuilder merges by concatenation.
package app.core;

public final class ConfigMessage extends WholeMessage {
    public static final int KIND = 1007;
    public static final MessageParser PARSER = new MessageParser(KIND);
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage(ByteBlock.EMPTY);

    public ConfigMessage(ByteBlock bytes) {
        super(bytes);
    }

    public static ConfigMessageBuilder newBuilder(ConfigMessage message) {
        return new ConfigMessageBuilder().mergeFrom(message);
    }
}
