// Stands in for kotlin.reflect.KProperty2.Getter under a shrunk name.
package app.core;

public interface Wd0 {
    /** The property's value for the two receivers. */
    Object call(Object receiver1, Object receiver2);
}
