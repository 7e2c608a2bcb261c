// Guava's serialized form of an immutable collection as SerializableWrapper extends it (a shrunk class in no file):
// built with its flags, it hands back the value it holds.
package app.core;

public abstract class ImmutableWrapper {
    public final int flags;

    public ImmutableWrapper(int flags) {
        this.flags = flags;
    }

    public abstract ImmutableValue getValue();
}
