// Stands in for the ad network's interstitial load callback (no ad network here: it is never called).
package app.core

import pixie.clear.todo.ui.home.HomeActivity

class InterstitialLoadCallback(val activity: HomeActivity, val kind: Int) {
    fun onLoaded(ad: AdHandle) {
        activity.interstitialAd = ad
    }
}
