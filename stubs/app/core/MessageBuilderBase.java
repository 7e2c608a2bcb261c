// kotlin-reflect's (shaded protobuf) MessageLite.Builder under a shrunk name, as ListMessage and SettingsMessage hand
// out their builders (no member of it is called).
package app.core;

public interface MessageBuilderBase {
}
