/*
 * Contract pairing a target class with a factory that makes Binding2 objects from a source.
 */
package app.core;

public interface ReflectiveBinder {
    Class<?> getTargetClass();

    Binding2 createBinding(Object source);
}
