// kotlin-reflect's (shaded protobuf) ExtensionRegistryLite under a shrunk name: holds the real registry.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

public final class CR {
    public final ExtensionRegistryLite registry;

    public CR(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
