// kotlin-reflect's (shaded protobuf) GeneratedMessageLite under a shrunk name, as ListMessage and SettingsMessage
// extend it.
package app.core;

public abstract class MapBaseLite implements MessageBase {
}
