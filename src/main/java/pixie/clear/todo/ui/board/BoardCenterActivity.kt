/*
 * Builds a board-center screen whose layout combines a shared app bar with a Compose area that
 * renders BoardCenterContent, and makes the toolbar's up button close the screen. initViews reads
 * the lateinit binding that createContentView assigns, so createContentView must run first or the
 * read throws.
 */
package pixie.clear.todo.ui.board

import android.view.MenuItem
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.core.Accessor
import app.core.BaseViewActivity
import app.core.BoardCenterBinding
import app.core.BoardCenterContent
import app.core.EventLogger
import app.core.ViewLookup
import clear.todo.list.calendar.task.board.R
import clear.todo.list.calendar.task.board.databinding.AppBarCommonBinding

class BoardCenterActivity : BaseViewActivity() {

    private lateinit var binding: BoardCenterBinding

    public override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.activity_board_center, null, false)
        // missingId starts at the app bar and moves to the Compose view once the app bar is found,
        // so the exception below names the first view whose lookup failed.
        var missingId = R.id.app_bar_common
        val appBarView = ViewLookup.findChild(view, R.id.app_bar_common)
        if (appBarView != null) {
            val commonBar = AppBarCommonBinding.bind(appBarView)
            val borderList = ViewLookup.findChild(view, R.id.borderList) as ComposeView?
            if (borderList != null) {
                // The cast assumes the layout root is a CoordinatorLayout; any other root type
                // throws ClassCastException here.
                binding = BoardCenterBinding(view as CoordinatorLayout, commonBar, borderList, 0)
                borderList.setContent {
                    BoardCenterContent(this)

                }
                return binding.root
            }
            missingId = R.id.borderList
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public override fun initViews() {
        val toolbar = binding.commonBar.toolbar
        val appBarLayout = binding.commonBar.appbar
        Accessor.applyWindowStyle(this)
        appBarLayout.outlineProvider = null
        setSupportActionBar(toolbar)
        // Each step re-reads supportActionBar and is skipped when no action bar is attached; the
        // up arrow is enabled after the title is set.
        val supportActionBar1 = supportActionBar
        if (supportActionBar1 != null) {
            supportActionBar1.applyHomeOptions()
        }
        val supportActionBar2 = supportActionBar
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(R.string.menu_board_center)
        }
        val supportActionBar3 = supportActionBar
        if (supportActionBar3 != null) {
            supportActionBar3.applyTitleOptions()
        }
        val supportActionBar4 = supportActionBar
        supportActionBar4?.setDisplayHomeAsUpEnabled(true)
        EventLogger.log("board_center_show")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home/up item is handled here, by finishing the activity; every other item goes
        // to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
