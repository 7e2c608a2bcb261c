// Stands in for Compose saveable's LocalSaveableStateRegistry: provides(value) pairs the local with its value.
package app.core;

public final class RegistryLocals {
    public static final RegistryLocals CURRENT = new RegistryLocals();

    public Object[] provides(Object value) {
        return new Object[] {this, value};
    }
}
