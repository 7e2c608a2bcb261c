/*
 * Reads a property through a reflected form obtained from FragmentTagResolver.factory, with no
 * bound receiver. get and invoke both fetch the getter from that reflected object and call it with
 * the one argument passed in.
 */
package app.core;

public class AdaptedPropertyReference extends SyntheticPropertyReference implements ReadableProperty {

    @Override
    public final PropertyGetter getBoundGetter() {
        // Casts the reflected object to ReadableProperty, so any other result from the resolver
        // raises a ClassCastException.
        return ((ReadableProperty) getReflected()).getBoundGetter();
    }

    public AdaptedPropertyReference(Class owner, String name, String signature, int flags) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return FragmentTagResolver.factory.resolve(this);
    }

    @Override
    public Object get(Object obj) {
        PropertyGetter getter = getBoundGetter();
        Object[] objArr = {obj};
        return ((CallableMember) getter).call(objArr);
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
