/*
 * A board colour scheme that can be serialized and parceled, with eight nullable colour fields
 * plus name, background-image and layout data. The init block replaces the colours of any instance
 * not flagged as a companion instance with those of the entry in themes whose name matches. The
 * colour getters fall back to AppDefaults.current when a field is still null. writeToParcel and
 * CREATOR must keep the same field order. The companion builds the shared preset instances that
 * both the init lookup and the board sheet read.
 */
package pixie.clear.todo.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import app.core.AppDefaults
import kotlinx.serialization.Serializable

@Serializable
data class BoardTheme(
    @JvmField var primaryColor: Int? = null,
    @JvmField var surfaceColor: Int? = null,
    @JvmField var onSurfaceColor: Int? = null,
    @JvmField var secondaryColor: Int? = null,
    @JvmField var tertiaryColor: Int? = null,
    @JvmField var warnColor: Int? = null,
    @JvmField var outlineColor: Int? = null,
    @JvmField var noticeColor: Int? = null,
    @JvmField var flagStyle: Int? = 1,
    @JvmField var name: String? = "white",
    @JvmField val boardBackgroundImageURL: String? = null,
    @JvmField val boardBackgroundImageURLPreview: String? = null,
    @JvmField val free: Boolean = true,
    @JvmField val category: List<String> = emptyList(),
    @JvmField val bgResizeAndCropType: String = "8_w",
    @JvmField val isCompanionInstance: Boolean = false
) : Parcelable {

    init {
        // Themes other than the built-in ones take the colors of the built-in theme with the same name.
        if (isCompanionInstance.not()) {
            // The lookup matches by name only, so a theme named "dark" gets all eight of DARK's
            // colours and any colours passed in are overwritten. The default name "white" matches
            // no entry in themes, so its colours stay as given.
            val theme = themes.firstOrNull { it.name == name }
            if (theme != null) {
                primaryColor = theme.primaryColor
                surfaceColor = theme.surfaceColor
                onSurfaceColor = theme.onSurfaceColor
                secondaryColor = theme.secondaryColor
                tertiaryColor = theme.tertiaryColor
                warnColor = theme.warnColor
                outlineColor = theme.outlineColor
                noticeColor = theme.noticeColor
            }
        }
    }

    /**
     * This compares the eight colours, the name and both image URLs. It ignores flagStyle, free,
     * category, bgResizeAndCropType and isCompanionInstance, so two themes that differ only in
     * those fields still count as the same here, even though the data-class equals treats them as
     * different.
     */
    fun sameColorsAs(other: BoardTheme): Boolean {

        return primaryColor == other.primaryColor &&
                surfaceColor == other.surfaceColor &&
                onSurfaceColor == other.onSurfaceColor &&
                secondaryColor == other.secondaryColor &&
                tertiaryColor == other.tertiaryColor &&
                warnColor == other.warnColor &&
                outlineColor == other.outlineColor &&
                noticeColor == other.noticeColor &&
                name == other.name &&
                boardBackgroundImageURL == other.boardBackgroundImageURL &&
                boardBackgroundImageURLPreview == other.boardBackgroundImageURLPreview
    }


    /**
     * Each getter returns the stored colour or, if it is null, the app default. For EMPTY, whose
     * colours are all null, every getter gives the default.
     */
    fun getPrimaryColor(): Int = primaryColor ?: AppDefaults.current.primaryColor

    fun getOnSurfaceColor(): Int = onSurfaceColor ?: AppDefaults.current.onSurfaceColor

    fun getSurfaceColor(): Int = surfaceColor ?: AppDefaults.current.surfaceColor

    fun getSecondaryColor(): Int = secondaryColor ?: AppDefaults.current.secondaryColor

    fun getWarnColor(): Int = warnColor ?: AppDefaults.current.warnColor

    fun getOutlineColor(): Int = outlineColor ?: AppDefaults.current.outlineColor

    fun getNoticeColor(): Int = noticeColor ?: AppDefaults.current.noticeColor

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int is written as a presence flag followed, only when present, by its value. A
     * null primaryColor writes a single 0, and a set one writes 1 and then the colour.
     * createFromParcel reads the flag first to know whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (primaryColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(primaryColor!!)
        }
        if (surfaceColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surfaceColor!!)
        }
        if (onSurfaceColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onSurfaceColor!!)
        }
        if (secondaryColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondaryColor!!)
        }
        if (tertiaryColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tertiaryColor!!)
        }
        if (warnColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(warnColor!!)
        }
        if (outlineColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outlineColor!!)
        }
        if (noticeColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noticeColor!!)
        }
        if (flagStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flagStyle!!)
        }
        // The strings, the boolean-as-int, the category list and the remaining fields follow in
        // exactly this order. createFromParcel reads positionally, so inserting or reordering a
        // write here shifts every later read.
        parcel.writeString(name)
        parcel.writeString(boardBackgroundImageURL)
        parcel.writeString(boardBackgroundImageURLPreview)
        parcel.writeInt(if (free) 1 else 0)
        parcel.writeStringList(category)
        parcel.writeString(bgResizeAndCropType)
        parcel.writeInt(if (isCompanionInstance) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardTheme> = object : Parcelable.Creator<BoardTheme> {
            // Kotlin evaluates the constructor arguments left to right, which keeps these
            // sequential reads aligned with the write order. The constructor runs init again, so a
            // parceled non-companion theme whose name matches a built-in gets that built-in's
            // colours back.
            override fun createFromParcel(parcel: Parcel): BoardTheme = BoardTheme(
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 1,
                parcel.createStringArrayList() as List<String>,
                parcel.readString() as String,
                parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<BoardTheme?> = arrayOfNulls(size)
        }

        /**
         * EMPTY has every colour null and the default name "white". It is flagged as a companion
         * instance, so init skips the themes lookup.
         */
        @JvmField
        val EMPTY = BoardTheme(isCompanionInstance = true)

        /**
         * The companion instances set isCompanionInstance so that init does not read themes, which
         * is not yet assigned while these objects are being built. Colours are then assigned after
         * construction through the var fields. GRAY leaves noticeColor null, so getNoticeColor
         * falls back to the default.
         */
        private val GRAY = BoardTheme(isCompanionInstance = true).also {
            it.surfaceColor = Color.parseColor("#E1E3E8")
            it.warnColor = Color.parseColor("#E81717")
            it.tertiaryColor = Color.parseColor("#B1B1B1")
            it.primaryColor = Color.parseColor("#000000")
            it.onSurfaceColor = Color.parseColor("#000000")
            it.secondaryColor = Color.parseColor("#8C8C8C")
            it.warnColor = Color.parseColor("#E03030")
            it.outlineColor = Color.parseColor("#D9D9D9")
            it.name = "gray"
        }

        /**
         * DARK sets all eight colours, so none of its getters fall back to AppDefaults.
         */
        val DARK = BoardTheme(isCompanionInstance = true).also {
            it.surfaceColor = Color.parseColor("#4A494E")
            it.onSurfaceColor = Color.parseColor("#EBEBF5")
            it.primaryColor = Color.parseColor("#EBEBF5")
            it.secondaryColor = Color.parseColor("#AAAAB2")
            it.noticeColor = Color.parseColor("#69b1ff")
            it.outlineColor = Color.parseColor("#323232")
            it.warnColor = Color.parseColor("#D24343")
            it.tertiaryColor = Color.parseColor("#848489")
            it.name = "dark"
        }

        /**
         * YELLOW leaves warnColor and noticeColor null, so those two getters return the app
         * defaults.
         */
        val YELLOW = BoardTheme(isCompanionInstance = true).also {
            it.primaryColor = Color.parseColor("#34281C")
            it.surfaceColor = Color.parseColor("#F1E2C9")
            it.onSurfaceColor = Color.parseColor("#34281C")
            it.secondaryColor = Color.parseColor("#7B6F63")
            it.tertiaryColor = Color.parseColor("#B2A597")
            it.outlineColor = Color.parseColor("#DBC8B5")
            it.name = "yellow"
        }

        /**
         * LIGHT_YELLOW, like YELLOW, leaves warnColor and noticeColor null.
         */
        val LIGHT_YELLOW = BoardTheme(isCompanionInstance = true).also {
            it.primaryColor = Color.parseColor("#342E1C")
            it.surfaceColor = Color.parseColor("#FFFCF3")
            it.onSurfaceColor = Color.parseColor("#342E1C")
            it.secondaryColor = Color.parseColor("#8C8673")
            it.tertiaryColor = Color.parseColor("#DCD6C4")
            it.outlineColor = Color.parseColor("#DBD1B5")
            it.name = "light_yellow"
        }

        /**
         * This list is the one the init block searches by name, and it is declared after the four
         * themes so that they are already assigned. EMPTY is not in it, so a theme named "white"
         * never has its colours replaced.
         */
        val themes = listOf(DARK, GRAY, YELLOW, LIGHT_YELLOW)

        /** The board sheet's preset themes: the plain one first, then the built-in colour themes. */
        val PRESET_FIRST = EMPTY
        /**
         * The presets refer to the same objects as the themes entries. Changing a var colour on a
         * preset therefore also changes what init copies into later themes of that name.
         */
        val PRESET_SECOND = GRAY
        val PRESET_THIRD = DARK
        val PRESET_FOURTH = YELLOW
        val PRESET_FIFTH = LIGHT_YELLOW

    }
}
