package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** RemoteFocusBgm's companion: its serializer, and a stored choice read back. */
class RemoteFocusBgmCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<RemoteFocusBgm> = RemoteFocusBGMSerializer.INSTANCE as KSerializer<RemoteFocusBgm>

    /**
     * The music stored as JSON (pref "selectFocusBgmStr"); nothing stored, or text that can't be
     * read, gives the built-in clock.
     */
    fun getByCode(json: String?): RemoteFocusBgm {
        if (!json.isNullOrEmpty()) {
            try {
                return Json(builderAction = JsonSetup.config).decodeFromString(serializer(), json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return BuiltInBgm.CLOCK.toBgm()
    }
}
