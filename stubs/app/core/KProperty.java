// Stands in for kotlin.reflect.KMutableProperty0 as LayoutDirectionProperty names it: a property with its getter and
// setter (under their shrunk names KGetter and KSetter).
package app.core;

public interface KProperty {
    KGetter getGetter();

    KSetter getSetter();
}
