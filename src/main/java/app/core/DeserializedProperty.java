/*
 * Read-only property whose getter is built lazily on first use. Each constructor runs the
 * superclass constructor, checks its non-null parameters, then creates publication-mode lazies
 * from PropertyInitializer with modes 0 and 1; only the mode-0 lazy is kept, in lazyImpl.
 * getGetter, getGetterImpl and get all read that lazy's value as a PropertyGetterImpl, and get and
 * invoke call it for the property value.
 */
package app.core;

public class DeserializedProperty extends PropertyImplBase implements ReadOnlyProperty0 {
    /**
     * Its value is cast to PropertyGetterImpl on every read, so the mode-0 initializer has to
     * produce one or each accessor throws ClassCastException.
     */
    public final Object lazyImpl;
    
    public DeserializedProperty(final DeclarationContainer container, final PropertyDescriptor descriptor) {
        super(container, descriptor);
        CoreUtils.checkNotNullParameter(container, "container");
        CoreUtils.checkNotNullParameter(descriptor, "descriptor");
        this.lazyImpl = Lazies.lazy(LazyMode.PUBLICATION, new PropertyInitializer(this, 0));
        Lazies.lazy(LazyMode.PUBLICATION, new PropertyInitializer(this, 1));
    }
    
    public DeserializedProperty(final DeclarationContainer container, final String name, final String signature, final Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        CoreUtils.checkNotNullParameter(container, "container");
        CoreUtils.checkNotNullParameter(name, "name");
        CoreUtils.checkNotNullParameter(signature, "signature");
        this.lazyImpl = Lazies.lazy(LazyMode.PUBLICATION, new PropertyInitializer(this, 0));
        Lazies.lazy(LazyMode.PUBLICATION, new PropertyInitializer(this, 1));
    }
    
	@Override
	public final PropertyGetter getGetter() {
        return (PropertyGetterImpl)((KSerializer2)this.lazyImpl).getValue();
    }
    
    @Override
	public final Object get() {
        return ((PropertyGetterImpl)((KSerializer2)this.lazyImpl).getValue()).call();
    }
    
    @Override
	public final Object invoke() {
        return this.get();
    }
    
	@Override
    public final GetterBase getGetterImpl() {
        return (PropertyGetterImpl)((KSerializer2)this.lazyImpl).getValue();
    }
}
