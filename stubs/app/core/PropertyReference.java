// Stands in for kotlin.jvm.internal.PropertyReference0 (a reference to a property with no receiver left to pass) under
// the name LayoutDirectionProperty extends: the served class does the work.
package app.core;

public abstract class PropertyReference extends kotlin.jvm.internal.PropertyReference0 {
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
