// kotlin-reflect's (shaded protobuf) MessageLite under a shrunk name, as ListMessage and SettingsMessage implement it.
package app.core;

public interface MessageBase {
    boolean isInitialized();

    int getSerializedSize();

    void writeTo(Visitor visitor);

    MessageBuilderBase newBuilderForType();

    MessageBuilderBase toBuilder();
}
