/*
 * Displays one web page whose address and toolbar title come from the launching intent.
 * createContentView resolves the app bar, progress bar and WebView into binding, and throws naming
 * the first view it cannot find. initViews then reads the extras, sets up the toolbar, configures
 * the WebView and loads the page. Pressing home finishes the activity.
 */
package pixie.clear.todo.ui.settings

import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.core.BaseViewActivity
import app.core.FragmentComposeBinding
import app.core.GuideBinding
import app.core.ScreenUtils
import app.core.ViewLookup
import app.core.WebviewChromeClient

import clear.todo.list.calendar.task.board.R

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

class WebviewActivity : BaseViewActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both stay null until initViews reads the intent, and they remain null if the "webview_url"
     * or "webview_title" extras are absent.
     */
    var url: String? = null
    var pageTitle: String? = null
    lateinit var binding: FragmentComposeBinding

    override fun createContentView(): View {
        val view: View = this.layoutInflater.inflate(R.layout.activity_webview, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.app_bar_common
        val allChild = ViewLookup.findChild(view, R.id.app_bar_common)
        if (allChild != null) {
            val appBar = GuideBinding.bind(allChild)
            missingId = R.id.progressBar
            val progressBar = ViewLookup.findChild(view, R.id.progressBar) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.webview
                val webview = ViewLookup.findChild(view, R.id.webview) as WebView?
                if (webview != null) {
                    // The cast throws ClassCastException if the layout root is not a
                    // CoordinatorLayout.
                    this.binding = FragmentComposeBinding(view as CoordinatorLayout, appBar, progressBar, webview, 2)
                    return view
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Before loading, the WebView gets focus and is configured. It enables JavaScript, DOM
     * storage, content access and built-in zoom, and disables file access. Wide viewport together
     * with overview mode starts pages zoomed out to fit the screen width.
     */
    override fun initViews() {
        val intent = this.getIntent()
        if (intent != null) {
            url = intent.getStringExtra("webview_url")
            pageTitle = intent.getStringExtra("webview_title")
        }
        val appBarLayout = (binding.appBar as GuideBinding).appBarLayout as AppBarLayout
        ScreenUtils.setupWindow(this)
        appBarLayout.outlineProvider = null
        setToolbar((binding.appBar as GuideBinding).toolbar as MaterialToolbar)
        val supportActionBar = this.findActionBar()
        if (supportActionBar != null) {
            supportActionBar.applyDefaults()
        }
        val supportActionBar1 = this.findActionBar()
        if (supportActionBar1 != null) {
            // pageTitle may be null here when the title extra was not supplied.
            supportActionBar1.setTitleText(pageTitle)
        }
        val supportActionBar2 = this.findActionBar()
        if (supportActionBar2 != null) {
            supportActionBar2.applyStyle()
        }
        val supportActionBar3 = this.findActionBar()
        if (supportActionBar3 != null) {
            supportActionBar3.setHomeEnabled(true)
        }

        (binding.webview as WebView).requestFocus()
        (binding.webview as WebView).getSettings().setJavaScriptEnabled(true)
        (binding.webview as WebView).getSettings().setBuiltInZoomControls(true)
        (binding.webview as WebView).getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        (binding.webview as WebView).getSettings().setUseWideViewPort(true)
        (binding.webview as WebView).getSettings().setLoadWithOverviewMode(true)
        (binding.webview as WebView).getSettings().setSaveFormData(true)

        (binding.webview as WebView).getSettings().setDomStorageEnabled(true)
        (binding.webview as WebView).getSettings().setAllowContentAccess(true)
        (binding.webview as WebView).getSettings().setAllowFileAccess(false)

        (binding.webview as WebView).setWebChromeClient(WebviewChromeClient(this, DEFAULT_VALUE))
        (binding.webview as WebView).setWebChromeClient(WebviewChromeClient(this, 1))
        // Without a URL the WebView stays empty. The !! is needed because url is a mutable
        // property, so Kotlin cannot smart-cast it after the null check.
        if (url != null) {
            (binding.webview as WebView).loadUrl(url!!)
        }
    }

    /**
     * Home finishes this activity; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Check if the selected menu item's ID matches the predefined ID R.id.home
        if (item.getItemId() == android.R.id.home) {
            // Close the activity, then return true
            this.finish()
            return true
        }
        /**
         * If the above case is not satisfied, execute the
         * onOptionsItemSelected(MenuItem) of Superclass.
         */
        return super.onOptionsItemSelected(item)
    }
}
