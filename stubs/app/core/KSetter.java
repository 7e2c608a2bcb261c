// Stands in for kotlin.reflect.KMutableProperty0.Setter under a shrunk name.
package app.core;

public interface KSetter extends kotlin.reflect.KMutableProperty0.Setter<Object> {
}
