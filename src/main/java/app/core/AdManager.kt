package app.core

import android.app.Activity
import android.content.Context

/**
 * Interstitial ads of the board screen. The ad network here is a stand-in that never fills a
 * request, so no interstitial is ever loaded or shown; premium users get no ads at all.
 */
object AdManager {
    fun isEnabled(): Boolean =
        !AppContext.get().getSharedPreferences("pplanner", Context.MODE_PRIVATE).getBoolean("is_premium_vip", false)

    /** Loads an interstitial for slot; null when none could be loaded. */
    suspend fun loadInterstitial(activity: Activity, slot: String): AdHandle? = null

    /** Shows the loaded interstitial of slot; returns whether one was shown. */
    fun showInterstitial(activity: Activity, slot: String, handle: AdHandle?): Boolean = false
}
