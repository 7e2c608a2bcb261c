// Stands in for kotlin-reflect's KClassImpl under a shrunk name; hands on to the stdlib's ClassReference (a KClass without full reflection).
package app.core

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

class KotlinClassImpl(jClass: Class<*>) : KClass<Any> by ClassReference(jClass)
