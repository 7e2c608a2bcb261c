// Stands in for kotlin-reflect's KProperty0Impl.Getter under a shrunk name: calls the property's getter on the
// receiver it is bound to (a static getter when unbound).
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class PropertyGetterImpl extends GetterBase implements PropertyGetter {
    public final ie0 property;

    public PropertyGetterImpl(ie0 property) {
        this.property = property;
    }

    @Override
    public Object call() {
        Object receiver = property.boundReceiver == xo.NO_RECEIVER ? null : property.boundReceiver;
        try {
            return property.getterMethod(0).invoke(receiver);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
