// Stands in for the builder of SettingsMessage's options message (no file holds it): merges by concatenating the
// encodings, as protobuf's wire format merges.
package app.core;

public final class SettingsOptionsBuilder {
    private ByteBlock bytes = ByteBlock.EMPTY;

    public static SettingsOptionsBuilder newBuilder() {
        return new SettingsOptionsBuilder();
    }

    public SettingsOptionsBuilder mergeFrom(SettingsOptions options) {
        bytes = bytes.concat(options.bytes);
        return this;
    }

    public SettingsOptions build() {
        return new SettingsOptions(bytes);
    }
}
