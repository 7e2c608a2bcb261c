/*
 * Builds GuidePageActivity and presses each page's continue button in turn. Before every press it
 * checks that the pager is on that page, that the page shows its title from guide.pages and that
 * guide_complete is still unset. After the sixth press the flag is set, and HomeActivity is
 * started with enter_home_source "welcome".
 */
package pixie.clear.todo

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import clear.todo.list.calendar.task.board.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pixie.clear.todo.ui.guide.GuidePageActivity
import pixie.clear.todo.ui.home.HomeActivity

/** Job 3: the guide's six pages; the last one sets guide_complete and opens Home. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @Test
    fun continueThroughSixPagesCompletesTheGuide() {
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
        val pager = guide.binding.viewPager as ViewPager2
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pplanner", 0)
        assertEquals(6, pager.adapter!!.itemCount)
        for (page in 0 until 6) {
            assertEquals(page, pager.currentItem)
            assertFalse(prefs.getBoolean("guide_complete", false))
            // ViewPager2's first child is its internal RecyclerView; the page's view is that
            // list's holder at adapter position page.
            val item = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            assertEquals(guide.pages[page].title, item.findViewById<TextView>(R.id.titleText)!!.text.toString())
            item.findViewById<TextView>(R.id.continueBtn)!!.performClick()
            // One second of looper time lets the page change take effect before the next page is
            // checked.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        assertTrue(prefs.getBoolean("guide_complete", false))
        val home = shadowOf(guide).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("welcome", home.getStringExtra("enter_home_source"))
    }
}
