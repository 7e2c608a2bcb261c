// kotlin.jvm.internal.ReflectionFactory (the plain factory, without kotlin-reflect) with resolve, the name under which
// AdaptedPropertyReference asks it for a property's reflected form: as the plain factory's property1, the reference
// itself, which the reference then reports as reflection not available.
package app.core;

import kotlin.jvm.internal.ReflectionFactory;

public class ReflectionFactory2 extends ReflectionFactory {
    public ReflectedCallable resolve(ReflectedCallable reference) {
        return reference;
    }
}
