package app.core

import kotlinx.serialization.json.Json
import pixie.ai.network.data.PixieUserInfo
import java.util.UUID

/**
 * The user as the AI server knows them: the info saved under "pix_user_info", or, before the first
 * registration, an info whose id is this installation's own id.
 */
class UserIdProvider {
    lateinit var pixieUserInfo: PixieUserInfo

    init {
        load()
    }

    /** Reads the saved info again (a new installation id is made and kept on first use). */
    fun load() {
        val saved = PreferenceStore.getString(AppContext.get(), "pix_user_info", null)
        val info = if (saved.isNullOrEmpty()) {
            null
        } else {
            try {
                Json { ignoreUnknownKeys = true }.decodeFromString(PixieUserInfo.serializer(), saved)
            } catch (e: Exception) {
                null
            }
        }
        pixieUserInfo = info ?: PixieUserInfo(getUserId(), null, null)
    }

    /** This installation's id, made once and kept in the preferences. */
    fun getUserId(): String {
        val context = AppContext.get()
        var id = PreferenceStore.getString(context, "pixie_user_id", null)
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            PreferenceStore.putString(context, "pixie_user_id", id)
        }
        return id
    }

    /** The id given to the store with a purchase (the server's id of the user). */
    fun accountId(): String = pixieUserInfo.pixieId

    companion object {
        @JvmField
        var instance: UserIdProvider? = null
    }
}
