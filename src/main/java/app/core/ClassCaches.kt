/*
 * Holds two lazily filled class caches and maps a Java Class to its KotlinClassImpl through the
 * Kotlin cache.
 */
package app.core

import java.util.concurrent.ConcurrentHashMap

internal object ClassCaches {
    val kotlinClassCache = ClassCache(CacheComputations.createKotlinClass)
    val javaClassCache = ClassCache(CacheComputations.createJavaClass)

    init {
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
    }

    fun getKotlinClass(jClass: Class<*>): KotlinClassImpl {
        val cache = kotlinClassCache
        val map = cache.map
        // A miss computes outside any lock, so two threads may both compute for one class. Through
        // putIfAbsent, every caller still returns the first stored value.
        var value: Any? = map[jClass]
        if (value == null) {
            value = cache.compute(jClass)
            // Another thread may have stored a value in the meantime; prefer that one.
            val existing = map.putIfAbsent(jClass, value)
            if (existing != null) {
                value = existing
            }
        }
        return value as KotlinClassImpl
    }
}
