package app.core

import android.app.Activity
import android.content.Context

/**
 * Interstitial ads of the board screen (BoardExitAdCoroutine loads them). The ad network here is a
 * stand-in that never fills an interstitial request, so none is ever shown; premium users get no ads at all.
 */
object AdManager {
    fun isEnabled(): Boolean =
        !AppContext.get().getSharedPreferences("pplanner", Context.MODE_PRIVATE).getBoolean("is_premium_vip", false)

    /** Shows the loaded interstitial of slot; returns whether one was shown. */
    fun showInterstitial(activity: Activity, slot: String, handle: AdHandle?): Boolean = false
}
