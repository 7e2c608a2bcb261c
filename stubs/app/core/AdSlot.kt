// Stands in for the ad network's ad slots (no ad network here): a load never gives an ad.
package app.core

import android.app.Activity
import android.content.Context

class AdSlot(@JvmField val slotId: String) {
    /** The banner view to fill, and the provider that would fill it. */
    @JvmField var banner: Any? = null
    @JvmField var provider: Any? = null

    fun loadedAd(): AdHandle? = null

    /** No ad network: nothing is loaded and the callback is never called. */
    fun load(context: Context, config: AdRequestConfig, callback: Any?) {
    }

    fun show(activity: Activity) {
    }

    /** Which slots are loading: none. */
    class Loader {
        fun isLoading(slotId: String): Boolean = false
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

        /** The ad layer, once set up: never here. */
        @JvmField var instance: Any? = null

        @JvmStatic
        fun get(context: Context, slotId: String): AdSlot = slots.getOrPut(slotId) { AdSlot(slotId) }

        @JvmStatic
        fun create(activity: Activity, slotId: String): AdSlot = AdSlot(slotId)
    }
}
