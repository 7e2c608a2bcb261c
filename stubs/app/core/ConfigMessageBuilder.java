// Stands in for the builder of ProjectionMessage's config message (no file holds it): merges by concatenating the
// encodings, as protobuf's wire format merges.
package app.core;

public final class ConfigMessageBuilder {
    private ByteBlock bytes = ByteBlock.EMPTY;

    public ConfigMessageBuilder mergeFrom(ConfigMessage message) {
        bytes = bytes.concat(message.bytes);
        return this;
    }

    public ConfigMessage buildPartial() {
        return new ConfigMessage(bytes);
    }
}
