/*
 * Runs a six-page onboarding pager. onCreate inflates the layout, checks that each required child
 * view exists and builds a GuideBinding. setupV then fills the page list, configures a
 * GuidePageAdapter and registers a PageChangeCallback on the pager. Swiping is turned off, so
 * pages change only through code. updateProgress sets the progress bar from a page position, and
 * trackPageChange logs how long a page was shown, using currentPage and pageStartTime as shared
 * state.
 */
package pixie.clear.todo.ui.guide

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2

import app.core.Accessor
import app.core.ActionDispatcher
import app.core.AppContext
import app.core.BaseActivity
import app.core.BundleUtils
import app.core.ConfigValues2
import app.core.GuideBinding
import app.core.GuideData
import app.core.GuidePageAdapter
import app.core.MetricsReporter
import app.core.PageChangeCallback
import app.core.ViewFinder

import clear.todo.list.calendar.task.board.R

import com.google.android.material.progressindicator.LinearProgressIndicator

import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.member.PurchaseActivity

class GuidePageActivity : BaseActivity() {
    lateinit var binding: GuideBinding
    var viewPager: ViewPager2? = null
    var pageAdapter: GuidePageAdapter? = null
    var pageChangeCallback: PageChangeCallback? = null
    /**
     * Time in ms when the current page began showing; trackPageChange subtracts it to get the
     * logged duration and then resets it.
     */
    var pageStartTime = 0L
    /**
     * Read by trackPageChange to pick the event name, but not updated by that method.
     */
    var currentPage = 0
    @JvmField var selectedIndex = 0
    var pages: List<GuideData> = emptyList()
    @JvmField val fromPage = "welcome"
    companion object {
        @JvmStatic
        fun getTargetActivityName(): String {
            // Any value other than "home" or "purchase" falls back to HomeActivity; the result is
            // a class name string.
            return when (ConfigValues2.guideTarget.value) {
                "home" -> HomeActivity::class.java.name
                "purchase" -> PurchaseActivity::class.java.name
                else -> HomeActivity::class.java.name
            }
        }
    }

    /**
     * Counts the given position as reached: with six items, position 0 gives (1 / 6) * 100 =
     * 16.67, which toInt() truncates to 16, and position 5 gives 100.
     */
    fun updateProgress(position: Int) {
        (binding.progressIndicator as LinearProgressIndicator).progress =
            (((position + 1) / ((binding.viewPager as ViewPager2).adapter?.itemCount ?: 0).toFloat()) * 100).toInt()
    }

    fun trackPageChange(newPage: Int, eventName: String?) {
        // Nothing is logged when the page is unchanged, but pageStartTime is reset either way.
        if (currentPage != newPage) {
            val duration = System.currentTimeMillis() - pageStartTime
            // A non-null eventName overrides the default. Otherwise, with six pages (lastIndex 5),
            // currentPage 2 gives "action_welcome_p3" and page 5 gives "action_welcome_agree". An
            // index past lastIndex, as with an empty list where lastIndex is -1, logs an empty
            // name.
            val e = if (currentPage < pages.lastIndex) {
                eventName ?: "action_welcome_p${currentPage + 1}"
            } else if (currentPage == pages.lastIndex) {
                eventName ?: "action_welcome_agree"
            } else {
                ""
            }
            val bundle = Bundle().apply {
                putLong("duration", duration)
            }
            MetricsReporter.logEvent(bundle, e)
        }
        pageStartTime = System.currentTimeMillis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarHelper?.hideTitle()
        val inflate = layoutInflater.inflate(R.layout.activity_guide_page, null, false)
        // Id of the child view checked last, reported if it is missing
        var missingId = R.id.botGuideLine
        // missingId is moved to each id before its lookup, so the exception names the first absent
        // view.
        val botGuideLine = ViewFinder.findChildViewById(inflate, R.id.botGuideLine) as Guideline?
        if (botGuideLine != null) {
            missingId = R.id.guideViewPager
            val guideViewPager = ViewFinder.findChildViewById(inflate, R.id.guideViewPager) as ViewPager2?
            if (guideViewPager != null) {
                missingId = R.id.leftGuidLine
                val leftGuidLine = ViewFinder.findChildViewById(inflate, R.id.leftGuidLine) as Guideline?
                if (leftGuidLine != null) {
                    missingId = R.id.progressIndicator
                    val progressIndicator =
                        ViewFinder.findChildViewById(inflate, R.id.progressIndicator) as LinearProgressIndicator?
                    if (progressIndicator != null) {
                        val root = inflate as ConstraintLayout
                        // binding is lateinit and must be set before setupV, which reads it at
                        // once.
                        binding = GuideBinding(root, guideViewPager, progressIndicator, 1)
                        setContentView(root)
                        setupV()
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    private fun setupV() {
        viewPager = binding.viewPager as ViewPager2
        Accessor.logEvent(this)
        pageStartTime = System.currentTimeMillis()
        (binding.viewPager as ViewPager2).isUserInputEnabled = false
        // The first and last pages use a drawable, and the three middle ones use a raw resource.
        // The last title is formatted with a newline and the app name as its argument.
        pages = listOf(
            GuideData(
                BundleUtils.getString(this, R.string.guide_one_title), "",
                R.drawable.launcher_x_,
                null, 0.5f, 48
            ),
            GuideData(
                BundleUtils.getString(this, R.string.guide_board_title),
                BundleUtils.getString(this, R.string.guide_board_content),
                null, R.raw.guide_board, null, 36
            ),
            GuideData(
                BundleUtils.getString(this, R.string.guide_ai_board_title),
                BundleUtils.getString(this, R.string.guide_ai_board_content),
                null, R.raw.guide_ai_board, null, 36
            ),
            GuideData(
                BundleUtils.getString(this, R.string.guide_calendar_today_title),
                BundleUtils.getString(this, R.string.guide_calendar_today_content),
                null, R.raw.guide_calendar_today, null, 36
            ),
            GuideData(
                BundleUtils.getString(this, R.string.guide_tc_title),
                BundleUtils.getString(this, R.string.guide_tc_content),
                R.drawable.agree_bg,
                null, 0.5f, 16
            ),
            GuideData(
                BundleUtils.getString(
                    this,
                    R.string.guide_end_title,
                    buildString {
                        append("\n")
                        append(BundleUtils.getString(this@GuidePageActivity, R.string.app_name))
                    }
                ),
                "", R.drawable.ic_fingerprint,
                null, 0f, 48
            )
        )
        pageAdapter = GuidePageAdapter(
            pages,
            this,
            ActionDispatcher(this, 17)
        ).apply {
            previousPage = -1
            animDuration = 900L
            // Both offsets come from the display metrics of the application's window service, in
            // pixels: slideOffset is the screen width and fadeOffset is the height.
            slideOffset = run {
                val windowManager = AppContext.get().getSystemService("window") as WindowManager
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                metrics.widthPixels.toFloat()
            }
            fadeOffset = run {
                val windowManager = AppContext.get().getSystemService("window") as WindowManager
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                metrics.heightPixels.toFloat()
            }
        }
        viewPager?.adapter = pageAdapter
        viewPager?.let {
            // Kept in a field so onDestroy can unregister this same instance.
            val callback = PageChangeCallback(this)
            pageChangeCallback = callback
            it.registerOnPageChangeCallback(callback)
        }
        // Runs after the adapter is attached, because updateProgress divides by the adapter's item
        // count.
        updateProgress(0)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the pager stops calling back into this activity.
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        super.onDestroy()
    }


}
