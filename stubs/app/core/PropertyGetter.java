// Stands in for kotlin.reflect.KProperty0.Getter under a shrunk name.
package app.core;

public interface PropertyGetter {
}
