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

    /**
     * Compose ui's clipboard span encoder (EncodeHelper) under this name (ClipboardWriter): [kind] and [flag] are
     * the lowered call's arguments; the bytes go to [parcel].
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * As Compose ui's emoji font state holder (SharedPoolHolder): the load state first read, made by [create] when
     * emoji compat is configured; [loadState] is the one the init callback sets once the font answers.
     */
    @JvmField
    var instance: androidx.compose.runtime.State<Boolean>? = null

    /** The emoji font's load state: loaded already, or a state the init callback (FilterApplier) sets once loaded. */
    fun create(): androidx.compose.runtime.State<Boolean> = CacheConfig.fontLoadState(this)

    /** The parcel the encoder writes to (the caller obtains it). */
    lateinit var parcel: android.os.Parcel

    fun writeByte(value: Byte) {
        parcel.writeByte(value)
    }

    fun writeFloat(value: Float) {
        parcel.writeFloat(value)
    }

    /** A TextUnit as its type (0 unspecified, 1 sp, 2 em) and, unless unspecified, its value. */
    fun writeTextUnit(unit: androidx.compose.ui.unit.TextUnit) {
        val type = unit.type
        writeByte(
            when (type) {
                androidx.compose.ui.unit.TextUnitType.Sp -> 1
                androidx.compose.ui.unit.TextUnitType.Em -> 2
                else -> 0
            }
        )
        if (type != androidx.compose.ui.unit.TextUnitType.Unspecified) {
            writeFloat(unit.value)
        }
    }

    /** Same as [value]. */
    val target: Any?
        get() = value
}
