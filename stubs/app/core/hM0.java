// kotlin-reflect's ReflectProperties.LazySoftVal under its shrunk name: a value computed on first read and held
// softly, computed again once collected. The served class does the work.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.ReflectProperties;

public class hM0<T> extends ReflectProperties.LazySoftVal<T> {
    public hM0(T initialValue, Function0<T> initializer) {
        super(initialValue, initializer);
    }
}
