/*
 * Shows the about page. createContentView inflates the layout, checks each required child view and
 * builds the binding. initViews then installs the toolbar, sets the title and up arrow, and fills
 * in the version text. The click handlers open the bundled terms or privacy pages in
 * WebviewActivity, or an update link or the store page. The home menu item closes the screen.
 */
package pixie.clear.todo.ui.settings

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.core.Accessor
import app.core.BaseViewActivity
import app.core.FragmentComposeBinding
import app.core.GuideBinding
import app.core.AppUtils
import app.core.OnClickListener
import app.core.RemoteConfig
import app.core.ViewFinder

import clear.todo.list.calendar.task.board.R

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

class AboutActivity : BaseViewActivity() {
    companion object {
        const val initialValue: Int = 0
    }

    /**
     * Set only in createContentView; initViews reads it, so initViews must run after that method
     * returns.
     */
    lateinit var binding: FragmentComposeBinding

    override fun createContentView(): View {
        val i = R.layout.activity_about
        val inflate = layoutInflater.inflate(i, null, false)
        // Id of the child view checked last, reported if it is missing
        var missingId = R.id.app_bar_common
        // missingId is moved to each id before its lookup, so the exception names the first absent
        // view.
        val appBarCommon = ViewFinder.findChildViewById<View>(inflate, R.id.app_bar_common)
        if (appBarCommon != null) {
            // The app bar child is bound as a nested GuideBinding, which initViews later casts to
            // reach the AppBarLayout and the toolbar.
            val binding2 = GuideBinding.bind(appBarCommon)
            missingId = R.id.copy_right
            val copyRight = ViewFinder.findChildViewById(inflate, R.id.copy_right) as TextView?
            if (copyRight != null) {
                missingId = R.id.version_info
                val versionInfo = ViewFinder.findChildViewById(inflate, R.id.version_info) as TextView?
                if (versionInfo != null) {
                    val root = inflate as CoordinatorLayout
                    binding = FragmentComposeBinding(
                        root,
                        binding2,
                        copyRight,
                        versionInfo,
                        0
                    )
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun initViews() {
        val appBar: View = (binding.backButton as GuideBinding).viewPager as AppBarLayout
        Accessor.logEvent(this)
        // A null outline provider leaves the app bar with no elevation shadow.
        appBar.outlineProvider = null
        setSupportActionBar((binding.backButton as GuideBinding).progressIndicator as MaterialToolbar)
        // These calls follow setSupportActionBar, so the toolbar is already the support action
        // bar.
        actionBarHelper?.showTitle()
        actionBarHelper?.setTitle(R.string.menu_about)
        actionBarHelper?.showIcon()
        actionBarHelper?.setHomeAsUpEnabled(true)
        (binding.fragmentTitle as TextView).setOnClickListener(OnClickListener(0))
        val str =
            getString(R.string.about_version_info, "1.2.10.0704")
        (binding.composeView as TextView).text = str
    }

    /**
     * The single View parameter matches the signature that android:onClick requires; the page is
     * loaded from a local asset file.
     */
    fun onTermsClick(view: View) {
        val title = getString(R.string.common_terms_of_service)
        val intent = Intent(this, WebviewActivity::class.java).apply {
            putExtra("webview_title", title)
            putExtra("webview_url", "file:///android_asset/term_of_service.html")
        }
        startActivity(intent)
    }

    fun onPrivacyPolicyClick(view: View) {
        val title = getString(R.string.common_privacy_policy)
        val intent = Intent(this, WebviewActivity::class.java).apply {
            putExtra("webview_title", title)
            putExtra("webview_url", "file:///android_asset/privacy_policy.html")
        }
        startActivity(intent)
    }

    fun onCheckUpdateClick(view: View) {
        // A non-empty force_update_to value takes priority and is opened with ACTION_VIEW. An
        // empty or null value falls back to the store page for this package.
        val updateTo = RemoteConfig.getValue("force_update_to")
        if (!TextUtils.isEmpty(updateTo)) {
            if (!TextUtils.isEmpty(updateTo)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateTo)))
            }
            return
        }
        AppUtils.openStorePage(this, packageName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home and finishes the activity; any
            // other item goes to the base class.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
