// Stands in for the ad network's switches (no ad network here): ads are on for a user who is not premium
// (AdManager.isEnabled); only the app's own house ads (PoleAdView) ever fill.
package app.core

import android.app.Activity

object AdConfig {
    /** Seconds between two refreshes of the exit dialog's native ad. */
    @JvmField
    var exitAdRefreshSeconds: Long = 30L

    /** Seconds a house card stays away after being closed, when remote config gives none. */
    @JvmField
    val defaultCardOffSec: Lazy<Long> = lazy { 86_400L }

    @JvmStatic
    fun isEnabled(): Boolean = AdManager.isEnabled()

    @JvmStatic
    fun canShowAds(): Boolean = AdManager.isEnabled()

    @JvmStatic
    fun isExitAdEnabled(): Boolean = AdManager.isEnabled()

    @JvmStatic
    fun isInterstitialEnabled(): Boolean = AdManager.isEnabled()

    /** Whether an interstitial was shown: never. */
    @JvmStatic
    fun showInterstitial(activity: Activity, slotName: String, ad: AdHandle?): Boolean = false

    @JvmStatic
    fun bannerFor(activity: Activity): Any? = null

    @JvmStatic
    fun providerFor(activity: Activity): Any? = null
}
