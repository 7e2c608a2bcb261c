// kotlin-reflect's (shaded protobuf) AbstractMessageLite.Builder under the name PixieAdDataBuilder returns itself as.
package app.core;

public abstract class BuilderBase {
}
