// kotlin-reflect's (shaded protobuf) GeneratedMessageLite under the shrunk name ProjectionMessage gives it (MapBaseLite
// under another).
package app.core;

public abstract class ProtoMessageBase extends MapBaseLite {
}
