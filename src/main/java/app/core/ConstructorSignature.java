/*
 * Holds one reflected constructor and exposes its signature as a descriptor string built from its
 * parameter types.
 */
package app.core;

import java.lang.reflect.Constructor;

public final class ConstructorSignature extends fl {
    public final Constructor constructor;

    public ConstructorSignature(Constructor constructor) {
        super();
        v90.u(constructor, "constructor");
        this.constructor = constructor;
    }

    // Builds the JVM descriptor "<init>(...)V" from the parameter types
    @Override
    public final String j() {
        Class[] parameterTypes = this.constructor.getParameterTypes();
        v90.t(parameterTypes, "getParameterTypes(...)");
        // The empty separator joins the per-parameter strings directly, and the fixed ")V" suffix
        // is there because constructors return void in JVM descriptors.
        return hd.G0(parameterTypes, "", "<init>(", ")V", N00.t, 24);
    }
}
