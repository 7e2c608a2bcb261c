// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.Builder as SettingsMessage's builder (no file holds it):
// its format, options and unknown fields; mergeFrom merges a SettingsMessage in.
package app.core;

public final class SettingsMessageBuilder implements MessageBuilderBase {
    public final int kind;
    public int bitFlags;
    public int format;
    public SettingsOptions options;
    public ByteBlock unknownFields = ByteBlock.EMPTY;

    public SettingsMessageBuilder(int kind) {
        this.kind = kind;
    }

    public SettingsMessageBuilder mergeFrom(SettingsMessage other) {
        if (other == SettingsMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.bitFlags & 1) == 1) {
            bitFlags |= 1;
            format = other.format_;
        }
        if ((other.bitFlags & 2) == 2) {
            options = (bitFlags & 2) == 2
                    ? SettingsOptionsBuilder.newBuilder().mergeFrom(options).mergeFrom(other.options_).build()
                    : other.options_;
            bitFlags |= 2;
        }
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }
}
