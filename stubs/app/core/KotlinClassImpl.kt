// app.core's name for kotlin-reflect's KClassImpl as ClassCaches returns it. KClassImpl is internal to
// kotlin-reflect, which Kotlin code can't name, so this is its public type, the KClass it implements.
package app.core

typealias KotlinClassImpl = kotlin.reflect.KClass<*>
