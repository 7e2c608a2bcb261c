// The class-keyed cache of kotlin-reflect's caches.kt (CacheByClass in the ConcurrentHashMap form it had) as
// ClassCaches reads it: the map and the compute function it is built with (CacheComputations hands those on to
// kotlin-reflect). The real CacheByClass can't serve: it keeps its map to itself, and ClassCaches reads the map.
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;

public final class ClassCache {
    public final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
    private final Function1<Class<?>, Object> compute;

    public ClassCache(Function1<Class<?>, Object> compute) {
        this.compute = compute;
    }

    public Object compute(Class<?> jClass) {
        return compute.invoke(jClass);
    }
}
