// kotlin-reflect's (shaded protobuf) ExtensionRegistryLite under the shrunk name MessageBuilder2 gives it: holds the
// real registry.
package app.core;

public final class ExtensionRegistryLite {
    public final kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite registry;

    public ExtensionRegistryLite(kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
