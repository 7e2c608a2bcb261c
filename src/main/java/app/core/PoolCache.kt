package app.core

/** A value kept with the number of the place that made it. */
open class PoolCache(@JvmField val value: Any?, @JvmField val id: Int) {
    /** androidx.core's ContentInfoCompat.Compat31Impl under this name (ViewContentCompat): a platform ContentInfo. */
    constructor(info: android.view.ContentInfo) : this(info, -1)

    /** The platform ContentInfo kept by the constructor above. */
    fun unwrap(): android.view.ContentInfo = value as android.view.ContentInfo

    /** Compose ui's emoji font state holder under this name (FilterApplier): the font's load state. */
    @JvmField
    var loadState: androidx.compose.runtime.State<Boolean>? = null

    /** Same as [value]. */
    val target: Any?
        get() = value
}
