package app.core

import kotlinx.serialization.json.Json
import pixie.ai.network.data.PixieUserInfo

/**
 * The user as the AI server knows them: the info saved under "pix_user_info", or, before the first
 * registration, an info whose id is this installation's own id.
 */
class UserIdProvider {
    lateinit var pixieUserInfo: PixieUserInfo

    /** This installation's id ("my_user_id": stored, else the advertising id, else a random one). */
    private val installationId: String by lazy { ActionDispatcher(this, 19).invoke() as String }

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

    fun getUserId(): String = installationId

    /** The id given to the store with a purchase (the server's id of the user). */
    fun accountId(): String = pixieUserInfo.pixieId

    companion object {
        @JvmField
        var instance: UserIdProvider? = null
    }
}
