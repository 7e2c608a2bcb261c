// Shrunk name of kotlin.jvm.internal.Reflection: its factory (a kotlin ReflectionFactory) renders lambdas.
package app.core;

import kotlin.jvm.internal.ReflectionFactory;

public final class FragmentTagResolver {
    public static final ReflectionFactory factory = new ReflectionFactory();
    public static final ReflectionFactory INSTANCE = factory;

    private FragmentTagResolver() {
    }
}
