// protobuf-javalite's ExtensionRegistryLite under the library copies' shrunk name; the library's constructors are
// package-private, so this holds one.
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionLookup {
    public final ExtensionRegistryLite registry;

    public ExtensionLookup(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
