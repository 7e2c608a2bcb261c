// Stands in for SaveableStateHolderImpl.RegistryHolder: one key's saved values, taken from the saver's registry, and
// whether they are still to be saved.
package app.core;

public final class MapEntryHolder {
    public boolean valid = true;
    public final Object values;

    public MapEntryHolder(RegistryStateSaver saver, Object key) {
        this.values = saver.registry.get(key);
        saver.entries.put(key, this);
    }
}
