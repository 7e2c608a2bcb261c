// protobuf-javalite's ExtensionRegistryLite under a shrunk name (MessageParser): hands on to it.
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistry {
    public final ExtensionRegistryLite registry;

    public ExtensionRegistry(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return new ExtensionRegistry(ExtensionRegistryLite.getEmptyRegistry());
    }
}
