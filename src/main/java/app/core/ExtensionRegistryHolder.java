/*
 * Looks up the protobuf ExtensionRegistry class by reflection once, at class load. registryClass
 * is null when the class is absent, so callers must check for null.
 */
package app.core;

public abstract class ExtensionRegistryHolder {
    public static final Class<?> registryClass;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        registryClass = cls;
    }
}
