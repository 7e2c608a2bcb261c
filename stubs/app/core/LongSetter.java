// A settable long (the setter a modifier node exposes to its owner) under another name.
package app.core;

public interface LongSetter {
    void setValue(long value);

    boolean isSettable();
}
