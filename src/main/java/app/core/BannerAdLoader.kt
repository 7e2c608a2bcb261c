/*
 * Repeatedly loads the home screen's bottom native banner. Each round maps the banner layout's
 * view ids, builds a request config, creates the bottom slot and loads it through a
 * BannerListener. It then waits 45 seconds before checking the enabled flag again.
 */
package app.core

import clear.todo.list.calendar.task.board.R
import kotlinx.coroutines.delay
import pixie.clear.todo.ui.home.HomeActivity

class BannerAdLoader (private val activity: HomeActivity) {

    /**
     * Suspends for as long as AdConfig.isEnabled() is true at the start of each round, or until
     * the calling coroutine is cancelled, which delay responds to.
     */
    suspend fun load() {
        // Reloads the bottom banner every 45 seconds while ads are enabled.
        while (AdConfig.isEnabled()) {
            HomeActivity.instance

            val layoutBuilder = NativeAdLayoutConfig(R.layout.ad_home_bottom_banner).apply {
                adTitleId = R.id.ad_title
                adDescriptionId = R.id.ad_subtitle_text
                adIconId = R.id.ad_icon_image
                adCallToActionId = R.id.ad_cta_text
            }
            val layoutConfig = NativeAdLayoutConfig(layoutBuilder)

            val requestConfig = AdRequestConfig().apply {
                requestTimeoutMs = 300L
                retryCount = 2L
                slotType = AdSlot.defaultSlotType
                retryIntervalMs = 1000L
            }

            // Each round asks for the slot named slot_bottom_banner and gives it the activity's
            // current provider before loading.
            AdSlot.create(activity, "slot_bottom_banner").apply {
                provider = AdConfig.providerFor(activity)
                load(activity, requestConfig, BannerListener(activity, layoutConfig))
            }

            delay(45_000L)
        }
    }
}
