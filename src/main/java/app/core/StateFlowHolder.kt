package app.core

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import pixie.clear.todo.ui.home.HomeActivity

/**
 * A flow collector whose kind picks what a collected value updates on owner. Kind 7 is the home
 * screen's premium state (HomeActivityJob): once the user is premium, the ads the home screen
 * holds are destroyed and dropped, and its bottom banner's container is hidden.
 */
class StateFlowHolder(@JvmField val owner: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                if (value != true) return
                val activity = owner as HomeActivity
                activity.interstitialAd?.destroy()
                activity.interstitialAd = null
                activity.secondaryAd?.destroy()
                activity.secondaryAd = null
                activity.binding.bottomAdContainer.visibility = View.GONE
            }
        }
    }
}
