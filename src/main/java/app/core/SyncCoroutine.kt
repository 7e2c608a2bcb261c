package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pixie.clear.todo.ui.settings.AccountSettingActivity

/**
 * One sync started from the settings screen: a failure goes to the screen's onSyncFailure, and
 * the screen's sign-in state and sync controls are refreshed on the main thread afterwards.
 */
class SyncCoroutine(private val activity: AccountSettingActivity) {
    suspend fun execute() {
        try {
            activity.syncScheduler.runSync()
        } catch (e: Exception) {
            activity.onSyncFailure(e)
        }
        withContext(Dispatchers.Main) {
            if (!activity.isFinishing) {
                activity.refreshLoginState()
            }
        }
    }
}
