// Stands in for kotlin-reflect's CallerImpl.Method (a caller over a java.lang.reflect.Method) under a shrunk name.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class MethodBase {
    public final Method method;
    /** The types of the arguments a call takes: the leading types given, then the method's parameters. */
    public final List parameterTypes;

    public MethodBase(Method method, Type[] leadingTypes) {
        this.method = method;
        List types = new ArrayList(Arrays.asList(leadingTypes));
        types.addAll(Arrays.asList(method.getGenericParameterTypes()));
        this.parameterTypes = types;
    }

    /** Calls the method with args. */
    public abstract Object call(Object[] args) throws IllegalAccessException, InvocationTargetException;
}
