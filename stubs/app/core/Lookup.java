// Stands in for Compose runtime's SaveableStateRegistry: whether a value can be saved, the value restored under a
// key (consumed once), and a value provider registered under a key (the returned action unregisters it).
package app.core;

public interface Lookup {
    boolean canSave(Object value);

    /** canSave under the name the state saver checks a key with. */
    default boolean canStore(Object value) {
        return canSave(value);
    }

    Object consume(String key);

    Action register(String key, Action2 provider);
}
