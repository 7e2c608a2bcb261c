/*
 * Pairs a Class with a BindingType in two final fields.
 */
package app.core;

public final class ClassBinding {
    public final Class type;
    public final BindingType binding;
    public ClassBinding(Class cls, BindingType bindingType) {
        this.type = cls;
        this.binding = bindingType;
    }

}
