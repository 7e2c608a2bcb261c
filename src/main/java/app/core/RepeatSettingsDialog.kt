/*
 * Shows a bottom sheet for editing how a task repeats: the repeat unit, the interval, weekdays or
 * month days, the month of year, and an end date or occurrence count. The constructor copies the
 * task's repeat data into mutable fields. onCreateView builds the binding by hand, fills the
 * pickers, spinner and chips from those fields, and hands the dialog plus an integer code to each
 * listener object. updateViewVisibility and updateFields redraw the panels and the end/count text
 * from repeatType, repeatInterval and endDate, so they need the binding and can only run after
 * onCreateView. onViewCreated opens the sheet fully expanded.
 */
package app.core

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import clear.todo.list.calendar.task.board.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pixie.ai.task.data.model.TaskEntity

/**
 * Repeat types are plain integers here: 1 to 5 map to second, minute, hour, day and week lengths
 * in updateFields, 6 is monthly, anything above 6 is yearly, and 0 counts as no repeat in the view
 * logic.
 */
class RepeatSettingsDialog : BaseBottomSheetDialog {
    /**
     * toMutableList makes new lists, so editing selectedWeekDays or selectedMonthDays leaves the
     * rule's own lists unchanged; with no rule, the interval is 1 and both lists start empty.
     */
    constructor(task: TaskEntity) : super() {
        this.task = task
        // A frequency of 0 falls back to daily (4)
        repeatType = task.repeatFreq.let { if (it == 0) 4 else it }
        repeatInterval = task.rule?.interval ?: 1
        endDate = task.endTime
        selectedWeekDays = task.rule?.byDay?.toMutableList() ?: mutableListOf()
        selectedMonthDays = task.rule?.byMonthDay?.toMutableList() ?: mutableListOf()
        startDate = task.startTime
        weekDayNames = listOf("SU", "MO", "TU", "WE", "TH", "FR", "SA")
    }

    /**
     * Builds from a blank TaskEntity and reports it to Crashlytics; dismiss is launched on the
     * main dispatcher, so it runs after construction returns rather than inside the constructor.
     */
    constructor() : this(TaskEntity()) {
        FirebaseCrashlytics.getInstance().recordException(Exception("repeat invalid construct"))
        CoroutineScope(Dispatchers.Main).launch {
            dismiss()
        }
    }

    var listener: PoolCache? = null
    lateinit var binding: DialogRepeatSettingsBinding
    val task: TaskEntity
    /**
     * The unit code shared by the frequency picker, the panel visibility and the count
     * calculation.
     */
    var repeatType: Int = 0
    var repeatInterval: Int = 1
    /**
     * A time of Long.MAX_VALUE means no end date and is shown as empty text.
     */
    var endDate: Date
    /**
     * Weekday indices, matched against each chip's tag, which is its position in the short weekday
     * array.
     */
    val selectedWeekDays: MutableList<Int>
    val selectedMonthDays: MutableList<Int>
    val weekDayNames: List<String>
    val startDate: Date
    var pendingState = 0

    /**
     * The map's insertion order is the frequency picker's index order, so picker index and repeat
     * type map one to one.
     */
    lateinit var supportedConfigs: LinkedHashMap<Int, RepeatUnitConfig>
    lateinit var monthStringArr: Array<String>

    /**
     * 更新周期性文本信息
     */
    fun updateFields(toLong: Boolean) {
        // The end date is blank when there is no end or repeat is off; otherwise it uses the
        // pattern from ArrayUtils2.dateFormatSettings().
        val endDateStr =
            if (endDate.time == Long.MAX_VALUE || repeatType == 0) "" else
                SimpleDateFormat(ArrayUtils2.dateFormatSettings().pattern).format(endDate)
        binding.tvEndDate.setText(endDateStr)
        // When toLong is true, only the end date text is redrawn and the count field keeps
        // whatever it holds.
        if (!toLong) {
            val repeatTypev = repeatType
            val endTime = endDate.time
            val countStr: String
            if (endTime == Long.MAX_VALUE || repeatTypev == 0) {
                countStr = ""
            } else {
                val freq = repeatInterval
                val duration = endTime - startDate.time
                val ret: Long = when {
                    // Monthly counts whole calendar months between local dates; for example 15 Jan
                    // to 20 Jul with interval 2 gives 6, 6/2*2/2 = 3, plus 1 = 4 occurrences
                    // including the start.
                    repeatTypev == 6 -> {
                        val start = LifecycleUtils.toLocalDate(startDate)
                        val end = LifecycleUtils.toLocalDate(Date(endTime))
                        ChronoUnit
                            .MONTHS
                            .between(start, end)
                            .div(freq.toLong())
                            .times(freq.toLong())
                            .div(freq.toLong())
                            .plus(1).let {
                                if (it >= 0) it else 0L
                            }
                    }

                    // Yearly uses the same formula over whole calendar years, for every type above
                    // 6.
                    repeatTypev > 6 -> {
                        val start = LifecycleUtils.toLocalDate(startDate)
                        val end = LifecycleUtils.toLocalDate(Date(endTime))
                        ChronoUnit
                            .YEARS
                            .between(start, end)
                            .div(freq.toLong())
                            .times(freq.toLong())
                            .div(freq.toLong())
                            .plus(1).let {
                                if (it >= 0) it else 0L
                            }
                    }

                    else -> {
                        // Length of one repeat unit in milliseconds
                        val unit = when (repeatTypev) {
                            1 -> 1000L
                            2 -> 60 * 1000L
                            3 -> 60 * 60 * 1000L
                            4 -> 24 * 60 * 60 * 1000L
                            5 -> 7 * 24 * 60 * 60 * 1000L
                            else -> 1L
                        }
                        ((duration / unit * unit / unit).div(freq)).times(freq).div(freq).plus(1)
                            .let { if (it >= 0) it else 0L }
                    }
                }
                countStr = "$ret"
            }
            binding.repeatCountEditText.setText(countStr)
        }

        // Both clear buttons are checked after the texts are written, so each is enabled only
        // while its field has text.
        binding.btnClearRepeatCount.isEnabled = binding.repeatCountEditText.length() > 0

        binding.btnClearEndDate.isEnabled = binding.tvEndDate.length() > 0
    }

    fun updateViewVisibility() {
        // Types outside 5 to 7 leave these three views as they were; the container visibility set
        // below hides them anyway.
        when (repeatType) {
            5 -> {
                binding.chipGroupWeekDays.visibility = View.VISIBLE
                binding.spinnerMonthOfYear.visibility = View.INVISIBLE
                binding.monthDayChipGroup.visibility = View.INVISIBLE
            }

            6 -> {
                binding.chipGroupWeekDays.visibility = View.INVISIBLE
                binding.spinnerMonthOfYear.visibility = View.INVISIBLE
                binding.monthDayChipGroup.visibility = View.VISIBLE
            }

            7 -> {
                binding.chipGroupWeekDays.visibility = View.INVISIBLE
                binding.spinnerMonthOfYear.visibility = View.VISIBLE
                binding.monthDayChipGroup.visibility = View.VISIBLE
            }
        }

        val hasRepeat = repeatType != 0
        binding.llSpecialDate.visibility = if (repeatType in 5..7) View.VISIBLE else View.INVISIBLE
        // With no repeat, the count and end date fields stay visible but cannot be edited.
        binding.repeatCountEditText.isEnabled = hasRepeat

        binding.tvEndDate.isEnabled = hasRepeat
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener gets this dialog, so it can reach the binding once the sheet is
        // displayed.
        dialog.setOnShowListener(MonthDayGridListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the returned view becomes the sheet content.
        val view = layoutInflater.inflate(R.layout.dialog_repeat_settings, null, false)

        // Local lookup that throws with the resource name when an ID is missing from the layout.
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        val btnCancel = find<MaterialButton>(R.id.btnCancel)
        val btnClearEndDate = find<MaterialButton>(R.id.btn_clear_end_date)
        val btnClearRepeatCount = find<MaterialButton>(R.id.btn_clear_repeat_count)
        val btnConfirm = find<MaterialButton>(R.id.btnConfirm)
        // The result is unused, but the lookup still fails early if the layout lacks this view.
        find<LinearLayout>(R.id.btn_layout)
        val chipGroupWeekDays = find<ChipGroup>(R.id.chipGroupWeekDays)
        val everyTxt = find<TextView>(R.id.everyTxt)
        val freqPicker = find<NumberPicker>(R.id.freqPicker)
        val intervalPicker = find<NumberPicker>(R.id.intervalPicker)
        val llSpecialDate = find<ConstraintLayout>(R.id.llSpecialDate)
        val monthDayChipGroup = find<GridLayout>(R.id.monthDayChipGroup)
        find<LinearLayout>(R.id.regularSetting)
        val repeatCountEditText = find<EditText>(R.id.repeatCountEditText)
        find<MaterialCardView>(R.id.selectDaysLayout)
        val spinnerMonthOfYear = find<Spinner>(R.id.spinnerMonthOfYear)
        val tvEndDate = find<EditText>(R.id.tvEndDate)
        find<TextView>(R.id.tvEndDateLabel)
        find<TextView>(R.id.tvRepeatCountLabel)
        find<TextView>(R.id.tvSelectWeekDays)

        // The layout root must be a NestedScrollView, or this cast throws.
        binding = DialogRepeatSettingsBinding(
            view as NestedScrollView, btnCancel, btnClearEndDate, btnClearRepeatCount,
            btnConfirm, chipGroupWeekDays, everyTxt, freqPicker, intervalPicker,
            llSpecialDate, monthDayChipGroup, repeatCountEditText, spinnerMonthOfYear, tvEndDate
        )
        monthStringArr = resources.getStringArray(R.array.months_of_year_short)
        // Formats the every string with an empty argument, so only its fixed text shows.
        binding.everyTxt.text = getResources().getString(R.string.every, "")

        // Keys are repeat types; the second constructor argument differs per unit: 60 for minutes,
        // 24 for hours, 30 for days.
        supportedConfigs = linkedMapOf(
            2 to RepeatUnitConfig(
                2,
                60,
                getString(R.string.minute),
                getString(R.string.minutely)
            ),
            3 to RepeatUnitConfig(
                3, 24, getString(R.string.hour),
                getString(R.string.hourly)
            ),
            4 to RepeatUnitConfig(
                4, 30, getString(R.string.day),
                getString(R.string.daily)
            ),
            5 to RepeatUnitConfig(5, 5, getString(R.string.week), getString(R.string.weekly)),
            6 to RepeatUnitConfig(6, 12, getString(R.string.month), getString(R.string.monthly)),
            7 to RepeatUnitConfig(7, 5, getString(R.string.year), getString(R.string.yearly)),
        ).apply {
            // All-day tasks cannot repeat by minute or hour
            if (task.isAllDay) {
                remove(2)
                remove(3)
            }
        }

        binding.freqPicker.apply {
            minValue = 0
            // For an all-day task only types 4 to 7 remain, so the range is 0 to 3 and type 6
            // selects index 2.
            maxValue = supportedConfigs.size - 1

            // The label array length equals the picker range, which NumberPicker requires.
            displayedValues = supportedConfigs.values.map { it.label }.toTypedArray()
            // If no config matches repeatType, for example minutes on an all-day task, no index is
            // chosen here.
            supportedConfigs.values.forEachIndexed { index, config ->
                if (repeatType == config.type) {
                    binding.freqPicker.value = index
                }
            }

            // Code 0 marks the unit picker; the interval picker below uses code 1 with the same
            // listener class.
            setOnValueChangedListener(NumberChangeListener(this@RepeatSettingsDialog, 0))
        }

        binding.intervalPicker.apply {
            minValue = 1
            maxValue = 99
            // Restores the interval from the rule, inside a range of 1 to 99.
            value = repeatInterval

            setOnValueChangedListener(NumberChangeListener(this@RepeatSettingsDialog, 1))
        }

        binding.spinnerMonthOfYear.apply {
            isEnabled = true

            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.simple_text_spinner_item,
                monthStringArr
            )
            setAdapter(adapter)
            // Reads the month from the rule text; "BYMONTH=3" gives 3, selecting index 2, the
            // third short month name.
            val month =
                Regex("BYMONTH=(\\d+)")
                    .find(task.getRuleStr())
                    ?.groupValues
                    ?.get(1)
                    ?.toInt() ?: 0
            setSelection(month - 1)

            adapter.notifyDataSetChanged()
            onItemSelectedListener = SpinnerSelectionListener(this@RepeatSettingsDialog, 1)
        }

        binding.tvEndDate.apply {
            // Each RecurrenceClickListener gets an integer code: 6 for the end date field, 0 and 1
            // for the clear buttons, 2 and 3 for confirm and cancel, 4 for weekday chips.
            setOnClickListener(RecurrenceClickListener(this@RepeatSettingsDialog, 6))
        }
        binding.btnClearRepeatCount.setOnClickListener(RecurrenceClickListener(this, 0))
        binding.btnClearEndDate.setOnClickListener(RecurrenceClickListener(this, 1))
        binding.repeatCountEditText.addTextChangedListener(TextChangeListener(this, 2))

        // Runs after the binding, pickers and listeners exist and before the chips are added;
        // passing false fills both the end date and count fields.
        updateViewVisibility()
        updateFields(false)

        binding.btnConfirm.setOnClickListener(RecurrenceClickListener(this, 2))
        binding.btnCancel.setOnClickListener(RecurrenceClickListener(this, 3))

        // Each chip's tag is its index in the weekday array, and it starts selected when that
        // index is in selectedWeekDays.
        resources.getStringArray(R.array.weekdays_of_week_short)
            .forEachIndexed { index, day ->
                Chip(requireContext(), null).apply {
                    isClickable = true
                    isSingleLine = true
                    text = day
                    gravity = Gravity.CENTER
                    tag = index
                    typeface = Typeface.DEFAULT_BOLD
                    binding.chipGroupWeekDays.addView(this)
                    isSelected = selectedWeekDays.contains(index)
                    setOnClickListener(RecurrenceClickListener(this@RepeatSettingsDialog, 4))
                }
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior.from needs the parent to carry a BottomSheetBehavior in its layout
        // params; skipping collapse makes the sheet open fully and go straight to hidden when
        // dismissed.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
