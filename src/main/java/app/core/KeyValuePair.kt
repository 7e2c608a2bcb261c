package app.core

import java.io.Serializable

/** Two values, read as first and second or as key and value. */
data class KeyValuePair<out A, out B>(@JvmField val first: A, @JvmField val second: B) : Serializable, ItemEvent {
    @JvmField
    val key: A = first

    @JvmField
    val value: B = second

    override fun toString(): String = "($first, $second)"
}
