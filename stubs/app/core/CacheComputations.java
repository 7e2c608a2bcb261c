// The compute functions of kotlin-reflect's caches.kt as ClassCaches builds its two caches with them, in the real
// order: the KClassImpl of a Java class (K_CLASS_CACHE) and its KPackageImpl (K_PACKAGE_CACHE), both kotlin-reflect's.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KPackageImpl;

public final class CacheComputations {
    public static final Function1<Class<?>, Object> createKotlinClass = KClassImpl::new;
    public static final Function1<Class<?>, Object> createJavaClass = KPackageImpl::new;

    private CacheComputations() {
    }
}
