package app.core

/** A value kept with the number of the place that made it. */
open class PoolCache(@JvmField val value: Any?, @JvmField val id: Int) {
    /** Same as [value]. */
    val target: Any?
        get() = value
}
