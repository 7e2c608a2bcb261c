// Shrunk name of kotlin.jvm.internal.Reflection: its factory (a kotlin ReflectionFactory) renders lambdas and gives the
// reflected form of property references.
package app.core;

import kotlin.jvm.internal.ReflectionFactory;

public final class FragmentTagResolver {
    public static final ReflectionFactory2 factory = new ReflectionFactory2();
    public static final ReflectionFactory INSTANCE = factory;

    private FragmentTagResolver() {
    }
}
