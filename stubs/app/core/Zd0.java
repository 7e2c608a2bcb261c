// Stands in for kotlin-reflect's property caller under a shrunk name (FunctionCaller's one lazily made caller): it
// calls the property's getter on the first receiver with the second.
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class Zd0 implements Wd0, fe0 {
    public final ie0 property;

    public Zd0(ie0 property) {
        this.property = property;
    }

    @Override
    public Object call(Object receiver1, Object receiver2) {
        try {
            return property.getterMethod(1).invoke(receiver1, receiver2);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
