package app.core

import android.view.View
import pixie.clear.todo.ui.home.HomeActivity

/**
 * Puts the bottom banner that BannerAdLoader loaded into the home screen's bottom ad container,
 * in place of the one shown before, which is destroyed.
 */
class BannerListener(private val activity: HomeActivity, private val layoutConfig: NativeAdLayoutConfig) : ActionBase() {

    override fun accept(ad: AdHandle) {
        activity.secondaryAd?.destroy()
        activity.secondaryAd = ad
        val container = activity.binding.bottomAdContainer
        container.removeAllViews()
        container.addView(ad.createView(activity, layoutConfig))
        container.visibility = View.VISIBLE
    }
}
