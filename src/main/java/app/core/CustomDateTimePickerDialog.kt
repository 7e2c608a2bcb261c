/*
 * A bottom-sheet picker that edits the start date, time of day, reminder and repeat rule of one
 * TaskEntity in place, changing its fields directly. onCreateView inflates the layout, collects
 * every required view into a DialogCustomDatetimePickerBinding, attaches click, chip and calendar
 * listeners, and then runs the update methods once to draw each row from the task. The update
 * methods and refreshAll read only the task's fields, so anything that changes the task can redraw
 * the sheet by calling them. All of them dereference binding with !!, so they must not run before
 * onCreateView has built it. A startTime of 0 means the task has no date, and most rows are
 * disabled or left unchanged in that case.
 */
package app.core

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.CalendarView
import android.widget.TextView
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
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.task.data.model.TaskEntity

class CustomDateTimePickerDialog(val task: TaskEntity) : BaseBottomSheetDialog() {
    /**
     * Assigned in init from the "pref_locale" preference, falling back to the device default when
     * that preference is empty.
     */
    val locale: Locale
    var options: List<RepeatSettingOption> = emptyList<RepeatSettingOption>()

    /** The task sheet that opened this picker (target: TaskCreateSheet); Done hands the task back to it. */
    var parentSheet: PoolCache? = null

    /**
     * Built on first access by PickerLazyInitializer; updateReminderText tests reminder offsets
     * against its keys and reads labels from it, including the entry stored under -2.
     */
    val reminderOptions: Map<Long, CharSequence> by lazy(PickerLazyInitializer(this, 0))

    /**
     * Stays null until onCreateView has found every view; every method below unwraps it with !!.
     */
    var binding: DialogCustomDatetimePickerBinding? = null

    var helper: ReminderHelper? = null

    var initialized = true

    // Next Sunday strictly after now, keeping the task's time of day
    val thisSundayDate: Date
        get() {
            // Starts from the task's own date and time so that its time of day survives once the
            // date fields are overwritten below.
            val calendar = Calendar.getInstance()
            calendar.setTime(task.startTime)
            val monday = Calendar.getInstance()
            // Setting DAY_OF_WEEK moves within the current calendar week and keeps the current
            // clock time. Which Sunday that is depends on the locale's first day of the week: a
            // Sunday-first week lands on the past or current Sunday, while a Monday-first week
            // lands on the coming Sunday.
            monday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            val now = Date()
            // Example: on a Wednesday in a Sunday-first locale, the Sunday three days back is
            // before now, so seven days are added and the result is the following Sunday.
            if (monday.getTime().before(now) || monday.getTime().equals(now)) {
                monday.add(Calendar.DAY_OF_YEAR, 7)
            }
            // Copies the target date onto the task's calendar. The date resolves from YEAR and
            // DAY_OF_YEAR, the field set last, so the hour and minute held in calendar stay as
            // they are.
            calendar.set(Calendar.YEAR, monday.get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, monday.get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_YEAR, monday.get(Calendar.DAY_OF_YEAR))
            // A task with no date (epoch 0) or an all-day task has no useful time of day, so the
            // clock fields are taken from currentCalendar instead.
            if (task.startTime.getTime() == 0L || task.isAllDay) {
                val currentTime = currentCalendar
                calendar.set(Calendar.MINUTE, currentTime.get(Calendar.MINUTE))
                calendar.set(Calendar.SECOND, currentTime.get(Calendar.SECOND))
                calendar.set(Calendar.HOUR_OF_DAY, currentTime.get(Calendar.HOUR_OF_DAY))
            }
            return calendar.getTime()
        }

    /**
     * Same date as now plus 72 hours, keeping the task's time of day in the same way that
     * thisSundayDate does.
     */
    val threeDaysLaterDate: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.setTime(task.startTime)
            val later = Calendar.getInstance()
            // 259200000 ms = 3 × 24 × 60 × 60 × 1000, which is exactly 72 hours from the moment of
            // the call.
            later.setTime(Date(System.currentTimeMillis() + (259200000L)))
            calendar.set(Calendar.YEAR, later.get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, later.get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_YEAR, later.get(Calendar.DAY_OF_YEAR))
            // As in thisSundayDate, a task that is undated or all-day takes its clock fields from
            // currentCalendar.
            if (task.startTime.getTime() == 0L || task.isAllDay) {
                val currentTime = currentCalendar
                calendar.set(Calendar.MINUTE, currentTime.get(Calendar.MINUTE))
                calendar.set(Calendar.SECOND, currentTime.get(Calendar.SECOND))
                calendar.set(Calendar.HOUR_OF_DAY, currentTime.get(Calendar.HOUR_OF_DAY))
            }
            return calendar.getTime()
        }

    init {
        // An empty preference value selects Locale.getDefault(); any other value is passed to the
        // Locale constructor as a language tag.
        val language = PrefsHelper.getPref("pref_locale", "")
        this.locale =
            if (TextUtils.isEmpty(language)) Locale.getDefault() else Locale(language)
        // An undated task is forced to all-day, so the time and reminder rows open disabled until
        // a date is picked.
        if (task.startTime.getTime() == 0L) {
            task.isAllDay = true
        }
    }

    /**
     * No-argument constructor: the primary constructor and init run first with a blank TaskEntity,
     * then a non-fatal exception is recorded and DialogLoadBlock is launched on the main
     * dispatcher.
     */
    constructor() : this(TaskEntity()) {
        FirebaseCrashlytics.getInstance().recordException(Exception("date invalid construct"))
        CoroutineScope(Dispatchers.Main).launch(block = DialogLoadBlock(this, null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own getLayoutInflater with no parent, ignoring the
        // inflater and parent passed in.
        val view = getLayoutInflater().inflate(R.layout.dialog_custom_datetime_picker, null as ViewGroup?, false)
        // i always holds the ID of the view being looked up, so when a lookup fails the code falls
        // out of the nesting with i naming the missing view for the exception at the end.
        var i = R.id.calendar_view
        val calendar_view = ViewBindings.findChildViewById<CalendarView>(view, i)
        if (calendar_view != null) {
            i = R.id.cancel_action
            val cancel_action = ViewBindings.findChildViewById<MaterialButton>(view, i)
            if (cancel_action != null) {
                i = R.id.chip_3days_later
                val chip_3days_later = ViewBindings.findChildViewById<Chip>(view, i)
                if (chip_3days_later != null) {
                    i = R.id.chipGroup
                    val chipGroup = ViewBindings.findChildViewById<ChipGroup>(view, i)
                    if (chipGroup != null) {
                        i = R.id.chip_nodate
                        val chip_nodate = ViewBindings.findChildViewById<Chip>(view, i)
                        if (chip_nodate != null) {
                            i = R.id.chip_this_sunday
                            val chip_this_sunday = ViewBindings.findChildViewById<Chip>(view, i)
                            if (chip_this_sunday != null) {
                                i = R.id.chip_today
                                val chip_today = ViewBindings.findChildViewById<Chip>(view, i)
                                if (chip_today != null) {
                                    i = R.id.chip_tomorrow
                                    val chip_tomorrow = ViewBindings.findChildViewById<Chip>(view, i)
                                    if (chip_tomorrow != null) {
                                        i = R.id.done_action
                                        val done_action =
                                            ViewBindings.findChildViewById<TextView>(view, i)
                                        if (done_action != null) {
                                            i = R.id.icon
                                            val iconRight =
                                                ViewBindings.findChildViewById<MaterialButton>(view, i)
                                            if (iconRight != null) {
                                                i = R.id.reminder_delete
                                                val reminder_delete =
                                                    ViewBindings.findChildViewById<MaterialButton>(view, i)
                                                if (reminder_delete != null) {
                                                    i = R.id.reminder_setting_layout
                                                    val reminder_setting_layout =
                                                        ViewBindings.findChildViewById<MaterialCardView>(view, i)
                                                    if (reminder_setting_layout != null) {
                                                        i =
                                                            R.id.reminder_text
                                                        val reminder_text =
                                                            ViewBindings.findChildViewById<TextView>(view, i)
                                                        if (reminder_text != null) {
                                                            i =
                                                                R.id.repeat_delete
                                                            val repeat_delete =
                                                                ViewBindings.findChildViewById<MaterialButton>(
                                                                    view,
                                                                    i
                                                                )
                                                            if (repeat_delete != null) {
                                                                i =
                                                                    R.id.repeat_setting_layout
                                                                val repeat_setting_layout =
                                                                    ViewBindings.findChildViewById<MaterialCardView>(
                                                                        view,
                                                                        i
                                                                    )
                                                                if (repeat_setting_layout != null) {
                                                                    i =
                                                                        R.id.repeat_text
                                                                    val repeat_text =
                                                                        ViewBindings.findChildViewById<TextView>(
                                                                            view,
                                                                            i
                                                                        )
                                                                    if (repeat_text != null) {
                                                                        i =
                                                                            R.id.time_delete
                                                                        val time_delete =
                                                                            ViewBindings.findChildViewById<MaterialButton>(
                                                                                view,
                                                                                i
                                                                            )
                                                                        if (time_delete != null) {
                                                                            i =
                                                                                R.id.time_setting_layout
                                                                            val time_setting_layout =
                                                                                ViewBindings.findChildViewById<MaterialCardView>(
                                                                                    view,
                                                                                    i
                                                                                )
                                                                            if (time_setting_layout != null) {
                                                                                i =
                                                                                    R.id.time_txt
                                                                                val time_txt =
                                                                                    ViewBindings.findChildViewById<TextView>(
                                                                                        view,
                                                                                        i
                                                                                    )
                                                                                if (time_txt != null) {
                                                                                    // Only reached once all eighteen child views exist;
                                                                                    // the root must be a NestedScrollView or the cast
                                                                                    // throws.
                                                                                    binding =
                                                                                        DialogCustomDatetimePickerBinding(
                                                                                            view as NestedScrollView,
                                                                                            calendar_view,
                                                                                            cancel_action,
                                                                                            chip_3days_later,
                                                                                            chipGroup,
                                                                                            chip_nodate,
                                                                                            chip_this_sunday,
                                                                                            chip_today,
                                                                                            chip_tomorrow,
                                                                                            done_action,
                                                                                            reminder_delete,
                                                                                            reminder_setting_layout,
                                                                                            reminder_text,
                                                                                            repeat_delete,
                                                                                            repeat_setting_layout,
                                                                                            repeat_text,
                                                                                            time_delete,
                                                                                            time_setting_layout,
                                                                                            time_txt
                                                                                        )
                                                                                    // Every tappable row and delete button gets a
                                                                                    // TaskOptionsClickListener; only the integer code
                                                                                    // tells them apart (1 to 6 here, 7 for Cancel and 0
                                                                                    // for Done below).
                                                                                    time_setting_layout.setOnClickListener(
                                                                                        TaskOptionsClickListener(
                                                                                            this,
                                                                                            1
                                                                                        )
                                                                                    )
                                                                                    binding!!.timeDelete.setOnClickListener(
                                                                                        TaskOptionsClickListener(
                                                                                            this,
                                                                                            2
                                                                                        )
                                                                                    )
                                                                                    binding!!.reminderSettingLayout.setOnClickListener(
                                                                                        TaskOptionsClickListener(
                                                                                            this,
                                                                                            3
                                                                                        )
                                                                                    )
                                                                                    binding!!.reminderDelete.setOnClickListener(
                                                                                        TaskOptionsClickListener(
                                                                                            this,
                                                                                            4
                                                                                        )
                                                                                    )
                                                                                    binding!!.repeatSettingLayout.setOnClickListener(
                                                                                        TaskOptionsClickListener(
                                                                                            this,
                                                                                            5
                                                                                        )
                                                                                    )
                                                                                    binding!!.repeatDelete.setOnClickListener(
                                                                                        TaskOptionsClickListener(
                                                                                            this,
                                                                                            6
                                                                                        )
                                                                                    )
                                                                                    // Multiple selection is allowed, so updateDateChips
                                                                                    // can check or clear each chip on its own without
                                                                                    // the group unchecking the others.
                                                                                    binding!!.chipGroup.isSingleSelection =
                                                                                        false
                                                                                    val group: ViewGroup = binding!!.chipGroup
                                                                                    var i2 = 0
                                                                                    // Every child of the chip group shares one
                                                                                    // CheckedChangeHandler with code 4; each child must
                                                                                    // be a Chip or the cast throws.
                                                                                    while (i2 < group.childCount) {
                                                                                        val child =
                                                                                            group.getChildAt(
                                                                                                i2
                                                                                            ) ?: throw IndexOutOfBoundsException()
                                                                                        (child as Chip).setOnCheckedChangeListener(
                                                                                            CheckedChangeHandler(
                                                                                                this,
                                                                                                4
                                                                                            )
                                                                                        )
                                                                                        i2++
                                                                                    }
                                                                                    // The calendar is shown as activated only when the
                                                                                    // task already has a date.
                                                                                    val flag2 =
                                                                                        task.startTime.getTime() != (0).toLong()
                                                                                    binding!!.calendarView.isActivated =
                                                                                        flag2
                                                                                    binding!!.calendarView.setOnDateChangeListener(
                                                                                        CalendarDateListener(
                                                                                            this
                                                                                        )
                                                                                    )
                                                                                    binding!!.cancelAction.setOnClickListener(
                                                                                        TaskOptionsClickListener(
                                                                                            this,
                                                                                            7
                                                                                        )
                                                                                    )
                                                                                    // Done stays disabled while the first update calls
                                                                                    // run. Those calls set chip check states and so can
                                                                                    // fire the chip listeners registered above; Done is
                                                                                    // enabled again once they finish.
                                                                                    binding!!.doneAction.setEnabled(
                                                                                        false
                                                                                    )
                                                                                    binding!!.doneAction.setOnClickListener(
                                                                                        TaskOptionsClickListener(
                                                                                            this,
                                                                                            0
                                                                                        )
                                                                                    )
                                                                                    // Passing true makes updateTimeText write the time
                                                                                    // label; refreshAll passes false and leaves the
                                                                                    // label text as it is.
                                                                                    updateTimeText(
                                                                                        true
                                                                                    )
                                                                                    updateReminderText()
                                                                                    updateRepeatText()
                                                                                    updateDateChips()
                                                                                    updateCalendarView()
                                                                                    binding!!.doneAction.setEnabled(
                                                                                        true
                                                                                    )
                                                                                    return binding!!.root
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's ID, so the exception
        // names the missing view.
        val name = view.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior is attached to the sheet container that holds this view, not to the
        // view itself, so the lookup goes through the parent.
        val parent: ViewParent? = view.getParent()
        val v1 = parent as View
        val behavior = BottomSheetBehavior.from(v1)
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        // skipCollapsed makes a dismiss drag skip the collapsed stop.
        behavior.skipCollapsed = true
        behavior.state = 3
    }

    /**
     * Redraws every row from the current task and enables Done; the time label text is not
     * rewritten here because false is passed.
     */
    fun refreshAll() {
        Objects.toString(task.startTime)
        binding!!.doneAction.setEnabled(true)
        updateDateChips()
        updateCalendarView()
        updateRepeatText()
        updateTimeText(false)
        updateReminderText()
    }

    /**
     * An offset of -1 clears the reminder (reminderType 0). Any other value sets reminderType 2
     * and stores the offset; for example setReminder(600000) leaves reminderType 2 and
     * reminderOffset 600000.
     */
    fun setReminder(offset: Long) {
        if (offset == -1L) {
            task.reminderType = 0
        } else {
            task.reminderType = 2
            task.reminderOffset = offset
        }
        binding!!.doneAction.setEnabled(true)
        updateReminderText()
    }

    /**
     * For a dated task, both animate and center are true here, so the calendar scrolls to the date
     * and centres it.
     */
    fun updateCalendarView() {
        if (task.startTime.getTime() != 0L) {
            val l: Long = task.startTime.getTime()
            val animate = task.startTime.getTime() != 0L
            val center = task.startTime.getTime() != 0L
            binding!!.calendarView.setDate(l, animate, center)
        } else {
            // For an undated task, the calendar keeps whatever date it was last showing and only
            // drops focus.
            binding!!.calendarView.clearFocus()
        }
    }

    /**
     * Sets the date chips' check states from the task's next occurrence after now, not from
     * startTime itself, so a repeating task highlights its coming date.
     */
    fun updateDateChips() {
        if (task.startTime.getTime() != 0L) {
            binding!!.chipNoDate.setChecked(false)
            // nextOccurrence may return null; each comparison below then yields false and every
            // date chip except No date ends up unchecked.
            val dt = task.nextOccurrence(Date())
            val td = dt != null && LifecycleUtils.isToday(dt)
            binding!!.chipToday.setChecked(td)
            val tm = dt != null && LifecycleUtils.isTomorrow(dt)
            binding!!.chipTomorrow.setChecked(tm)
            val l =
                dt != null && LifecycleUtils.isSameDay(dt, threeDaysLaterDate)
            binding!!.chip3DaysLater.setChecked(l)
            // The Sunday chip is checked only when the date is not tomorrow and not three days
            // from now. Example: if tomorrow is the coming Sunday, only the Tomorrow chip is
            // checked.
            val s =
                dt != null && !LifecycleUtils.isTomorrow(dt) && !LifecycleUtils.isSameDay(
                    dt,
                    threeDaysLaterDate
                ) && LifecycleUtils.isSameDay(dt, thisSundayDate)
            binding!!.chipThisSunday.setChecked(s)
        } else {
            binding!!.chipNoDate.setChecked(true)
            binding!!.chipToday.setChecked(false)
            binding!!.chipTomorrow.setChecked(false)
            binding!!.chip3DaysLater.setChecked(false)
            binding!!.chipThisSunday.setChecked(false)
        }
    }

    /**
     * The reminder row can be used only for a dated task that has a time of day; its text is left
     * unchanged while the task is undated.
     */
    fun updateReminderText() {
        setEnabledRecursive(binding!!.reminderSettingLayout, (task.startTime.getTime() != 0L && !task.isAllDay))
        if (task.startTime.getTime() != 0L) {
            val activated = task.startTime.getTime() != 0L && task.reminderType != 0
            binding!!.reminderText.setActivated(activated)
            val b2 = task.startTime.getTime() != (0).toLong() && task.reminderType != 0
            binding!!.reminderDelete.setEnabled(b2)
            val on = (task.startTime.getTime() != (0).toLong() && task.reminderType != 0)
            // r picks the key that is looked up in reminderOptions: the stored offset when a
            // reminder is on, or -2 when that offset is not one of the preset keys. Example: an
            // offset of 900000 that is missing from the keys becomes -2.
            var r =
                if (on) task.reminderOffset else -1L
            if (!on) {
                r = -1
            } else if (!reminderOptions.keys.contains(r)) {
                r = -2L
            }
            // With no reminder set, the label prompts to add one, so the -1 value of r is never
            // looked up.
            val msg =
                if (task.startTime.getTime() != 0L && task.reminderType != 0) reminderOptions.get(
                    r
                ) else this.getString(R.string.add_reminder)
            binding!!.reminderText.setText(msg)
        }
        binding!!.reminderText.isEnabled()
        binding!!.reminderText.isActivated()
    }

    /**
     * The repeat row is enabled for any dated task, all-day or not; its text is left unchanged
     * while the task is undated.
     */
    fun updateRepeatText() {
        setEnabledRecursive(
            binding!!.repeatSettingLayout,
            task.startTime.getTime() != 0L
        )
        if (task.startTime.getTime() != 0L) {
            val activated =
                task.startTime.getTime() != 0L && task.repeatFreq != 0
            binding!!.repeatText.setActivated(activated)
            val b1 = task.repeatFreq != 0
            binding!!.repeatDelete.setEnabled(b1)
            // Builds the label from the task's repeat rule; with no rule, the label prompts the
            // user to set a repeat.
            val r = task.getRule()
            var msg: String?
            if (r != null) {
                val buf = StringBuilder()
                // Maps rule frequencies 1 to 7 onto unit names (1 uses the literal "second"); any
                // other value gives null, and then nothing is appended.
                val arg1: String? = when (r.freq) {
                    1 -> "second"
                    2 -> AppContext.getContext().getString(R.string.minute)
                    3 -> AppContext.getContext().getString(R.string.hour)
                    4 -> AppContext.getContext().getString(R.string.day)
                    5 -> AppContext.getContext().getString(R.string.week)
                    6 -> AppContext.getContext().getString(R.string.month)
                    7 -> AppContext.getContext().getString(R.string.year)
                    else -> null
                }
                msg = ""
                if (arg1 != null) {
                    val arg2 = r.interval
                    if (arg2 > 1) arg2.toString()
                    // The interval is passed to StringHelper.join with the unit and a space
                    // separator only when it is above 1; otherwise an empty count is passed.
                    // Example: freq 5 with interval 2 joins "2" and the week string.
                    buf.append(
                        AppContext.getContext().getString(
                            R.string.every,
                            StringHelper.join(
                                if (arg2 > 1) arg2.toString() else "",
                                arg1,
                                " "
                            )
                        )
                    )
                    // byMonth values are used as indices into the short month names; an
                    // out-of-range index contributes an empty entry instead of throwing.
                    val arg3 = r.byMonth
                    if (!arg3.isEmpty()) {
                        val arg4 = AppContext.getContext()
                            .getResources()
                            .getStringArray(R.array.months_of_year_short)
                        val monthNames = arg3.map { i ->
                            if (i >= 0 && i < arg4.size) arg4[i] else ""
                        }
                        buf.append(" " + monthNames.joinToString(", "))
                    }
                    // byDay values are looked up the same way in the short weekday names, with the
                    // same empty entry for out-of-range indices.
                    val arg4 = r.byDay
                    if (!arg4.isEmpty()) {
                        val arg2_3 = AppContext.getContext()
                            .getResources()
                            .getStringArray(R.array.weekdays_of_week_short)
                        val dayNames = arg4.map { i ->
                            if (i >= 0 && i < arg2_3.size) arg2_3[i] else ""
                        }
                        buf.append(" " + dayNames.joinToString(", "))
                    }
                    val arg5 = r.byMonthDay
                    if (!arg5.isEmpty()) {
                        // -1 stands for the last day of the month
                        val monthDays = arg5.map { i ->
                            if (i == -1) AppContext.getContext().getString(
                                R.string.end_of_month
                            ) else i
                        }
                        buf.append(" " + monthDays.joinToString(", "))
                    }
                    val arg6 = r.byHour
                    if (!arg6.isEmpty()) {
                        // Hours are listed after a localised hour label, for example " <hour>: 9,
                        // 17".
                        buf.append(
                            " " + AppContext.getContext().getString(R.string.hour) + ": " + arg6.joinToString(
                                ", "
                            )
                        )
                    }
                    val msg2 = buf.toString()
                    // Each part was appended with a leading space, so trimming removes the space
                    // in front of the first part when "every" is empty.
                    val obj5 = (msg2 as CharSequence).trim()
                    msg = obj5.toString()
                }
                if (msg == null) {
                    msg = this.getString(R.string.set_repeat)
                }
            } else {
                msg = this.getString(R.string.set_repeat)
            }
            binding!!.repeatText.setText(msg)
        }
        binding!!.repeatText.isEnabled()
        binding!!.repeatText.isActivated()
    }

    /**
     * Only a true argument rewrites the label; null and false both leave the current text in
     * place.
     */
    fun updateTimeText(bool: Boolean?) {
        // The time row is enabled for any dated task; the delete button and the activated look
        // apply only when the task has a time of day.
        setEnabledRecursive(
            binding!!.timeSettingLayout,
            task.startTime.getTime() != 0L
        )
        if (task.startTime.getTime() != 0L) {
            val activated = !task.isAllDay
            binding!!.timeText.setActivated(activated)
            binding!!.timeDelete.setEnabled(!task.isAllDay)
            if (bool == true) {
                // Formats with the pattern from TimeFormatConfig using SimpleDateFormat's default
                // locale, not the locale field; an all-day task shows the set-time prompt instead.
                val timeStr =
                    if (!task.isAllDay) SimpleDateFormat(TimeFormatConfig.getInstance().pattern).format(task.startTime) else this.getString(
                        R.string.set_time
                    )
                binding!!.timeText.setText(timeStr)
            }
        }
        binding!!.timeText.isEnabled()
        binding!!.timeText.isActivated()
    }

    companion object {
        @JvmStatic
        val currentCalendar: Calendar
            get() {
                val calendar = Calendar.getInstance()
                calendar.setTime(LifecycleUtils.normalizeDate(Date()))
                return calendar
            }

        @JvmStatic
        fun setEnabledRecursive(view: View, enabled: Boolean) {
            view.isEnabled = enabled
            if (view is ViewGroup) {
                val ll = view
                var i = 0
                val count = ll.childCount
                while (true) {
                    if (i >= count) {
                        break
                    }
                    val child = ll.getChildAt(i)
                    setEnabledRecursive(child, enabled)
                    i++
                }
            }
        }
    }
}
