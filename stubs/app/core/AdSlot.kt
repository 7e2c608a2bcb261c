// Stands in for the ad network's ad slots (no ad network here): a native slot is filled only by the app's own
// house ads (PoleAdView: the "pole" unit from remote pixie_ad_data, else the "func" cards of app_func_data); every
// other request fails with "No Fill".
package app.core

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class AdSlot(@JvmField val slotId: String) {
    /** The banner view to fill, and the provider that would fill it. */
    @JvmField var banner: Any? = null
    @JvmField var provider: Any? = null

    @JvmField var loaded: AdHandle? = null
    /** The house ad load under way or last made. */
    @JvmField var request: PoleAdView? = null
    @JvmField var lastError: String? = null

    fun loadedAd(): AdHandle? = loaded

    /**
     * Interstitials fail with "No Fill"; a native slot asks the house ads, then the house cards. The callback gets
     * the loaded ad (ActionBase.accept); a failure is kept in lastError.
     */
    fun load(context: Context, config: AdRequestConfig, callback: Any?) {
        if (config.format == FORMAT_INTERSTITIAL || slotId.contains("interstitial")) {
            Handler(Looper.getMainLooper()).post { lastError = "No Fill" }
            return
        }
        load(context, callback, "pole")
    }

    private fun load(context: Context, callback: Any?, unit: String) {
        val view = PoleAdView(context.applicationContext, slotId, unit)
        request = view
        view.adListener = object : AdListener {
            override fun onAdLoaded(ad: PoleAdView) {
                loaded = ad
                (callback as? ActionBase)?.accept(ad)
            }

            override fun onFailed(reason: String) {
                if (unit == "pole") load(context, callback, "func") else lastError = reason
            }
        }
        view.load()
    }

    fun show(activity: Activity) {
    }

    /** Which slots are loading. */
    class Loader {
        fun isLoading(slotId: String): Boolean = slots[slotId]?.request?.loading == true
    }

    companion object {
        const val FORMAT_INTERSTITIAL: Int = 2

        @JvmField val DEFAULT: Int = 0
        @JvmField val defaultStrategy: Int = 0
        @JvmField val defaultSlotType: Int = 0
        @JvmField var fallbackEnabled: Boolean = false
        @JvmField val fallbackTypes: Set<String> = emptySet()
        @JvmField val loader: Loader = Loader()
        @JvmField val slots: MutableMap<String, AdSlot> = LinkedHashMap()

        /** The ad layer: the stand-in is set up from the start. */
        @JvmField var instance: Any? = Any()

        @JvmStatic
        fun get(context: Context, slotId: String): AdSlot = slots.getOrPut(slotId) { AdSlot(slotId) }

        @JvmStatic
        fun create(activity: Activity, slotId: String): AdSlot = AdSlot(slotId)
    }
}
