/*
 * Lists the widget providers that this app's package installs, with a label, grid-size text and
 * preview image for each, and logs where the screen was opened from. createContentView must run
 * before initViews, because initViews reads the lateinit binding. initViews sets up the toolbar,
 * turns each provider into a WidgetItem, sorts the list and passes it to a WidgetListAdapter. The
 * toolbar's home button closes the screen.
 */
package pixie.clear.todo.ui.appwidget

import android.appwidget.AppWidgetManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.Accessor
import app.core.Analytics
import app.core.BaseViewActivity
import app.core.ListItemAnimator
import app.core.WidgetInfoComparator
import app.core.WidgetItem
import app.core.WidgetListAdapter
import app.core.WidgetPreviews
import clear.todo.list.calendar.task.board.R
import clear.todo.list.calendar.task.board.databinding.ActivityAppWidgetBinding
import pixie.clear.todo.TodoApp
import unnamed.SpanStyleMapper

class AppWidgetActivity : BaseViewActivity() {

    private lateinit var binding: ActivityAppWidgetBinding

    override fun createContentView(): View {
        binding = ActivityAppWidgetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {
        val appBar = binding.appBarCommon
        Accessor.shouldShowInAppReview(this)
        // With a null outline provider the app bar casts no elevation shadow.
        appBar.appbar.outlineProvider = null
        setSupportActionBar(appBar.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(
            R.string.menu_widget
        )
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //加载widget清单
        val widgetList = AppWidgetManager.getInstance(TodoApp.instance).getInstalledProvidersForPackage(TodoApp.instance.packageName, null)
            .sortedWith(WidgetInfoComparator(8))
            .map {
                WidgetItem().apply {
                    info = it
                    // Preview data is looked up by the provider's label. When no entry matches,
                    // the size falls back to 4 by 3 and the preview falls back to the board image.
                    val mayBeNull = WidgetPreviews.byLabel[this@apply.info.label]
                    this.label = this@apply.info.label
                    val width = mayBeNull?.width ?: "4"
                    val height = mayBeNull?.height ?: "3"
                    // From Android 12 (API S) the provider's own target cell size is used, so the
                    // looked-up size only counts on older systems. For example, on API 30 with no
                    // matching entry, the size text reads (4*3).
                    val targetCellWidth =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) info.targetCellWidth.toString() else width
                    val targetCellHeight =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) info.targetCellHeight.toString() else height
                    this.sizeText = "($targetCellWidth*$targetCellHeight)"
                    this.previewRes = mayBeNull?.previewRes ?: R.drawable.app_widget_board_preview
                }
            }

        // When the package has no installed providers, the list is hidden rather than shown empty.
        binding.widgetListRecycler.visibility =
            if (widgetList.isNotEmpty()) View.VISIBLE else View.GONE

        //配置列表
        binding.widgetListRecycler.layoutManager =
            LinearLayoutManager(TodoApp.instance).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.widgetListRecycler.itemAnimator = ListItemAnimator()
        binding.widgetListRecycler.adapter = WidgetListAdapter(widgetList, SpanStyleMapper(5))


        //来源打点
        intent.getStringExtra("extra_from")?.let {
            if (!TextUtils.isEmpty(it)) {
                val bundle = Bundle()
                bundle.putString(
                    "from", it
                )
                Analytics.logEvent(bundle, "action_app_widget_show")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow just finishes this activity and consumes the event.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /** The widget list's first row, read (not used) when a widget is added from the list. */
        @JvmField
        val defaultIndex: Int = 0
    }
}
