// Stands in for kotlin.Pair under a shrunk name, as the copies build it from Kotlin and Java: two values.
package app.core

class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
