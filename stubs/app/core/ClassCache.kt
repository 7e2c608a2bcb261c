// Stands in for kotlin-reflect's CacheByClass (a value computed once per Java class) and the computations its
// caches are made with, under shrunk names (kotlin-reflect is not served).
package app.core

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.PackageReference

/** Values by Java class: map holds what was stored, compute makes the value of a class. */
class ClassCache(private val computation: (Class<*>) -> Any) {
    @JvmField
    val map = ConcurrentHashMap<Class<*>, Any>()

    fun compute(jClass: Class<*>): Any = computation(jClass)
}

object CacheComputations {
    /** A class's KClass. */
    @JvmField
    val createKotlinClass: (Class<*>) -> Any = { KotlinClassImpl(it) }

    /** The package container of a Java class's top-level declarations (kotlin-reflect's KPackageImpl). */
    @JvmField
    val createJavaClass: (Class<*>) -> Any = { PackageReference(it, "") }
}
