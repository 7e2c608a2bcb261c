/*
 * Property reference whose value is the layout direction read from its receiver, which must be an
 * AppServices. Getter and setter metadata come from the reflected property made by
 * FragmentTagResolver.factory, and invoke simply returns get.
 */
package app.core;

import kotlin.reflect.KCallable;

public final class LayoutDirectionProperty extends PropertyReference implements KProperty {
    @Override
    public final KCallable computeReflected() {
        return FragmentTagResolver.factory.property0(this);
    }

    @Override
    public final KGetter getGetter() {
        return ((KProperty) getReflected()).getGetter();
    }

    @Override
    public final KSetter getSetter() {
        return ((KProperty) getReflected()).getSetter();
    }

    @Override
    public final Object get() {
        // The receiver is cast on each read, so a receiver of another type fails here with
        // ClassCastException.
        return ((AppServices) this.receiver).getLayoutDirection_2();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public LayoutDirectionProperty(Object o, Class c, String s, String s1, int i) {
        super(o, c, s, s1, i);
    }
}
