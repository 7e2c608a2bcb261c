/*
 * Shows and edits the task date format, time format, week start day and haptic feedback settings.
 * createContentView inflates the layout and resolves every required view into binding, which
 * initViews and the click handlers then use. initViews sets up the toolbar and fills each sample
 * text from stored preferences. Each click handler opens an OptionsPopup anchored to its button,
 * with the stored choice preselected and a TaskSettingsLambda callback built with a different int
 * argument. The home menu item closes the screen.
 */
package pixie.clear.todo.ui.settings

import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.core.AppContext
import app.core.BaseViewActivity
import app.core.CalendarUtilsKt
import app.core.DateFormatUtils
import app.core.EventLogger
import app.core.FontLoader2
import app.core.GuideBinding
import app.core.HapticSwitchListener
import app.core.OptionsPopup
import app.core.PopupItemHandler
import app.core.PopupSelection
import app.core.PreferenceStore
import app.core.PreferenceUtils
import app.core.ScreenUtils
import app.core.TaskSettingsBinding
import app.core.TaskSettingsLambda
import app.core.TimeFormats
import app.core.ViewLookup

import clear.todo.list.calendar.task.board.R

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class TaskSettingsActivity : BaseViewActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only at the end of createContentView, so reading it before that has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TaskSettingsBinding


    /**
     * Each lookup is nested inside the previous non-null check, and missingId is advanced before
     * each one, so the first view that is not found is the one reported. For example, if
     * hapticSwitch is absent, the throw below names R.id.hapticSwitch. dateFormatLayout and
     * layoutAutoSync must exist but are not stored in the binding.
     */
    override fun createContentView(): View {
        val view: View =
            layoutInflater.inflate(R.layout.activity_task_settings, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.app_bar_common
        val allChild = ViewLookup.findChild(view, R.id.app_bar_common)
        if (allChild != null) {
            val appBar = GuideBinding.bind(allChild)
            missingId = R.id.dateFormatBtn
            val dateFormatBtn =
                ViewLookup.findChild(view, R.id.dateFormatBtn) as MaterialButton?
            if (dateFormatBtn != null) {
                missingId = R.id.dateFormatLayout
                val dateFormatLayout =
                    ViewLookup.findChild(view, R.id.dateFormatLayout) as MaterialCardView?
                if (dateFormatLayout != null) {
                    missingId = R.id.dateFormatSample
                    val dateFormatSample =
                        ViewLookup.findChild(view, R.id.dateFormatSample) as TextView?
                    if (dateFormatSample != null) {
                        missingId = R.id.hapticSwitch
                        val hapticSwitch =
                            ViewLookup.findChild(view, R.id.hapticSwitch) as MaterialSwitch?
                        if (hapticSwitch != null) {
                            missingId = R.id.layout_auto_sync
                            val layoutAutoSync =
                                ViewLookup.findChild(view, R.id.layout_auto_sync) as MaterialCardView?
                            if (layoutAutoSync != null) {
                                missingId = R.id.timeFormatBtn
                                val timeFormatBtn =
                                    ViewLookup.findChild(view, R.id.timeFormatBtn) as MaterialButton?
                                if (timeFormatBtn != null) {
                                    missingId = R.id.timeFormatSample
                                    val timeFormatSample =
                                        ViewLookup.findChild(view, R.id.timeFormatSample) as TextView?
                                    if (timeFormatSample != null) {
                                        missingId = R.id.weekStartBtn
                                        val weekStartBtn =
                                            ViewLookup.findChild(view, R.id.weekStartBtn) as MaterialButton?
                                        if (weekStartBtn != null) {
                                            missingId = R.id.weekStartOnSample
                                            val weekStartOnSample =
                                                ViewLookup.findChild(view, R.id.weekStartOnSample) as TextView?
                                            if (weekStartOnSample != null) {
                                                // The cast throws ClassCastException if the layout
                                                // root is not a CoordinatorLayout.
                                                this.binding =
                                                    TaskSettingsBinding(
                                                        view as CoordinatorLayout,
                                                        appBar,
                                                        dateFormatBtn,
                                                        dateFormatSample,
                                                        hapticSwitch,
                                                        timeFormatBtn,
                                                        timeFormatSample,
                                                        weekStartBtn,
                                                        weekStartOnSample
                                                    )
                                                return view
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and missingId then still holds that
        // lookup's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The preselected entry is the pair whose value equals the stored "task_date_format" pattern,
     * which defaults to "MM/dd/yyyy". If no pair matches, null is passed to dateFormatSelection;
     * the time and week handlers instead fall back to their first item.
     */
    fun onDateFormatClick(view: View) {
        val anchor: MaterialButton = binding.dateFormatBtn
        val callback = TaskSettingsLambda(this, 2)
        val list = DateFormatUtils.dateFormatOptions(this)
        // The preference is read again for every pair compared, and the !! throws if getString
        // returns null.
        val selectedPair = DateFormatUtils.dateFormatPairs(this)
            .firstOrNull { item ->
                item.value == PreferenceUtils.getString(AppContext.get(), "task_date_format", "MM/dd/yyyy")!!
            }
        val selection = DateFormatUtils.dateFormatSelection(this, selectedPair)
        val handler = PopupItemHandler(10, this, callback)
        val popup = OptionsPopup(this, list, selection, true, handler)
        popup.show(anchor)
    }

    fun onHapticClick(view: View) {
    }

    /**
     * findActionBar is fetched and null-checked before each of the four calls, so a missing action
     * bar skips all of them without failing.
     */
    override fun initViews() {
        val appBarLayout = binding.appBar.appBarLayout as AppBarLayout
        ScreenUtils.setupWindow(this)
        // A null outline provider removes the app bar's outline, so it casts no elevation shadow.
        appBarLayout.outlineProvider = null
        setToolbar(binding.appBar.toolbar as MaterialToolbar)
        val supportActionBar = this.findActionBar()
        if (supportActionBar != null) {
            supportActionBar.applyDefaults()
        }
        val supportActionBar1 = this.findActionBar()
        if (supportActionBar1 != null) {
            supportActionBar1.setTitleRes(R.string.menu_task_settings)
        }
        val supportActionBar2 = this.findActionBar()
        if (supportActionBar2 != null) {
            supportActionBar2.applyStyle()
        }
        val supportActionBar3 = this.findActionBar()
        if (supportActionBar3 != null) {
            supportActionBar3.setHomeEnabled(true)
        }


        EventLogger.log("task_settings_show")


        // Déterminer l'état initial de l'interrupteur
        val isHapticEnabled = PreferenceStore.getBoolean("pplanner", 0, "task_haptic_feedback", true)
        // The switch is set before its listener is attached, so this initial value does not reach
        // HapticSwitchListener.
        binding.hapticSwitch.isChecked = isHapticEnabled

        val listener = HapticSwitchListener()
        binding.hapticSwitch.setOnCheckedChangeListener(listener)
        // Set current date format as example
        val value = PreferenceUtils.getString(AppContext.get(), "task_date_format", "MM/dd/yyyy")
        // An invalid stored pattern makes ofPattern throw IllegalArgumentException, and a null
        // value fails the !!.
        val sampleFormatter = DateTimeFormatter.ofPattern(value!!)
        val sampleDate = LocalDate.now().format(sampleFormatter)
        binding.dateFormatSample.text = sampleDate
        // The sample is the current time formatted with the pattern of this format, in the
        // device's default locale.
        val ma = TimeFormats.current()
        val dateFormat = SimpleDateFormat(
            ma.pattern,
            Locale.getDefault()
        )
        val sampleTime = dateFormat.format(Date())
        binding.timeFormatSample.text = sampleTime
        // Compares each pair's numeric value with the stored "task_week_starts_on" int, which
        // defaults to 0. If no pair matches, or the matching label is null, the text falls back to
        // "Sunday".
        val weekStartName = FontLoader2.weekStartPairs(this)
            .firstOrNull { item ->
                (item.value as Number).toInt() ==
                    AppContext.get().getSharedPreferences("pplanner", 0).getInt("task_week_starts_on", 0)
            }
            ?.label as String? ?: "Sunday"
        binding.weekStartOnSample.text = weekStartName
    }

    /**
     * Preselects the pair matching the stored "task_time_format" value, which defaults to
     * "system". If none matches, the first item is used, so an empty item list would throw here.
     */
    fun onTimeFormatClick(view: View) {
        val anchor: MaterialButton = binding.timeFormatBtn
        val callback = TaskSettingsLambda(this, 1)
        val list = CalendarUtilsKt.timeFormatOptions(this)
        val selectedPair = CalendarUtilsKt.timeFormatItems(this)
            .firstOrNull { item ->
                item.value == PreferenceUtils.getString(AppContext.get(), "task_time_format", "system")!!
            }
            ?: CalendarUtilsKt.timeFormatItems(this)[0]
        val selection = PopupSelection(selectedPair.label as String?)
        val handler = PopupItemHandler(18, this, callback)
        val popup = OptionsPopup(this, list, selection, true, handler)
        popup.show(anchor)
    }

    /**
     * Uses the same week-start match as initViews and falls back to the first pair, so the popup
     * always has a selection.
     */
    fun onWeekStartOnClick(view: View) {
        val anchor: MaterialButton = binding.weekStartBtn
        val callback = TaskSettingsLambda(this, 0)

        val list = FontLoader2.weekStartOptions(this)

        val item2 = FontLoader2.weekStartPairs(this)
            .firstOrNull { item ->
                (item.value as Number).toInt() ==
                    AppContext.get().getSharedPreferences("pplanner", 0).getInt("task_week_starts_on", 0)
            }
        val selectedPair = item2 ?: FontLoader2.weekStartPairs(this)[0]
        val selection = PopupSelection(selectedPair.label as String?)
        val handler = PopupItemHandler(20, this, callback)
        val popup = OptionsPopup(this, list, selection, true, handler)
        popup.show(anchor)
    }

    /**
     * The home item is the up arrow enabled by setHomeEnabled(true) in initViews.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Check if the selected menu item's ID matches the predefined ID R.id.home
        if (item.itemId == android.R.id.home) {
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
