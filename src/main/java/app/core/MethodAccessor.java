/*
 * An Accessor backed by a getter and a setter Method; its name comes from the getter through
 * ReflectNames, so setterMethod plays no part in getName.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodAccessor extends Accessor {
    public final Method getterMethod;
    public final Method setterMethod;

    public MethodAccessor(Method getterMethod, Method setterMethod) {
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
    }

    @Override
    public final String getName() {
        return ReflectNames.getMethodName(getterMethod);
    }
}
