// Stands in for kotlin-reflect's internal CallerImpl.Method (a caller over a java.lang.reflect.Method), as
// MethodCaller extends it: the method, the arity check and call.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class MethodBase {
    public final Method method;

    /** The arguments bound ahead of the call's own (EmptyArgs.INSTANCE: none). */
    public final EmptyArgs boundArgs;

    protected MethodBase(Method method, EmptyArgs boundArgs) {
        this.method = method;
        this.boundArgs = boundArgs;
    }

    public abstract Object call(Object[] args) throws IllegalAccessException, InvocationTargetException;

    /** Caller.checkArguments: the call must pass as many arguments as the method takes. */
    public static void checkArguments(MethodBase caller, Object[] args) {
        int arity = caller.method.getParameterCount();
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }
}
