// Stands in for protobuf's GeneratedMessageLite.Builder (not served): a builder over its default message.
package app.core;

public class ProtoBuilder {
    public final BuilderSource defaultInstance;

    public ProtoBuilder(BuilderSource defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
