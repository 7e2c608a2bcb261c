// Stands in for kotlin-reflect's KProperty2Impl (Kotlin-internal) under a shrunk name: a property with two receivers
// (an extension property declared in a class) of a container, found by name and the JVM signature of its getter.
package app.core;

import java.lang.reflect.Method;

public abstract class ie0 {
    public final dd0 container;
    public final String name;
    public final String signature;
    public final Object boundReceiver;

    public ie0(dd0 container, tG0 descriptor) {
        this(container, descriptor.getName(), descriptor.getSignature(), xo.NO_RECEIVER);
    }

    public ie0(dd0 container, String name, String signature, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
    }

    /** The getter: the container's method whose name starts the signature and that takes parameterCount arguments. */
    public Method getterMethod(int parameterCount) {
        String methodName = signature.substring(0, signature.indexOf('('));
        for (Method method : container.getJClass().getDeclaredMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == parameterCount) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new IllegalStateException("No getter " + signature + " in " + container.getJClass());
    }
}
