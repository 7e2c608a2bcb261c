/*
 * Binds a reflected Method to a fixed receiver. call validates the arguments through MethodBase,
 * then invokes the method on that receiver with a copy of the argument array.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodCaller extends MethodBase implements Flag {
    public final Object receiver;

    public MethodCaller(Method method, Object obj) {
        super(method, EmptyArgs.INSTANCE);
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        MethodBase.checkArguments(this, args);
        return method.invoke(this.receiver, Arrays.copyOf(args, args.length));
    }
}
