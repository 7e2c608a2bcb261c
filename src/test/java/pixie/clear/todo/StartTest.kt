/*
 * Launches the splash screen twice under Robolectric and checks where it routes: to the guide page
 * while the stored guide flag is unset, and to Home once that flag is true.
 */
package pixie.clear.todo

import android.content.Intent
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pixie.clear.todo.ui.guide.GuidePageActivity
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.splash.SplashActivity

/** Jobs 1 and 2: TodoApp starts, and the launcher routes to the guide once and to Home after it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Runs up to a simulated second of queued main-thread work, so a routing step the splash
        // posts, even with a short delay, has run before the started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // nextStartedActivity takes and removes the next unread started intent, so each launch
        // reads only its own.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun firstStartOpensTheGuideAndLaterStartsOpenHome() {
        assertEquals(GuidePageActivity::class.java.name, launch().component!!.className)
        // commit writes synchronously, so the second launch reads the flag as true.
        RuntimeEnvironment.getApplication().getSharedPreferences("pplanner", 0).edit()
            .putBoolean("guide_complete", true).commit()
        assertEquals(HomeActivity::class.java.name, launch().component!!.className)
    }
}
