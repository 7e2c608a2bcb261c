/*
 * Shows a bottom banner when ads are enabled and any preloaded ad, then, after lm.r(1_000L), opens
 * HomeActivity if the guide is complete and GuidePageActivity otherwise. The splash activity is
 * finished right after either launch.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import app.core.lm
import pixie.clear.todo.ui.guide.GuidePageActivity
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.splash.SplashActivity

internal class SplashRouter(
    private val activity: SplashActivity
) {

    suspend fun run() {
        if (AdConfig.isEnabled()) {
            AdSlot.create(activity, "slot_bottom_banner").apply {
                banner = AdConfig.bannerFor(activity)
                show(activity)
            }
        }
        val preloaded = AdPreloader.current()
        if (preloaded != null) {
            preloaded.show(AppContext.get())
        }
        lm.r(1_000L)
        // A missing flag reads as false, so a fresh install is routed to the guide.
        val complete = PreferenceStore.getBoolean("pplanner", 0, "guide_complete", false)
        if (complete) {
            val n = Intent(activity, HomeActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("enter_home_source", activity.source)
                    // jumpData is added only when present, while the source string is always put.
                    activity.jumpData?.let { putParcelable("jumpData", it) }
                })
            }
            activity.startActivity(n)
            activity.finish()
        } else {
            val intent = Intent()
            // first_app_start is written only while it is still 0, so repeat visits to the guide
            // keep the earliest time; commit writes synchronously before the guide opens.
            if (AppContext.get().getSharedPreferences("pplanner", 0).getLong("first_app_start", 0L) == 0L) {
                val pm = System.currentTimeMillis()
                val editor = AppContext.get().getSharedPreferences("pplanner", 0).edit()
                editor.putLong("first_app_start", pm)
                editor.commit()
            }

            intent.setClass(activity, GuidePageActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
