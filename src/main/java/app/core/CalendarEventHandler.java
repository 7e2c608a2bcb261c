/*
 * Turns calendar UI events into updates on a CalendarFragment, using one Function1 class whose
 * caseId picks the behaviour: switching between week and month mode, storing the ViewModelState
 * callbacks, reacting to week or month scrolls, handling a day selection, and reacting to a month
 * or week change. All cases share the fragment's weekMode, callbacks and selectedDate, and each
 * reads what the others wrote. Case 1 has to run before any callback is forwarded, because every
 * forwarding step is skipped while callbacks is null. Every branch returns Unit.
 */
package app.core;

import android.os.Bundle;

import clear.todo.list.calendar.task.board.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pixie.clear.todo.TodoApp;

public final class CalendarEventHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 5 have their own cases, and any other value falls to the
     * default week branch.
     */
    public final int caseId;
    public final CalendarFragment fragment;

    public CalendarEventHandler(CalendarFragment calendarFragment, int i) {
        this.caseId = i;
        this.fragment = calendarFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CalendarFragment calendarFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                boolean z = ((Boolean) obj).booleanValue();
                // The mode is stored before anything else, so cases 2 and 3, which test weekMode,
                // follow the new mode from this point on.
                calendarFragment.weekMode = z;
                ViewModelState callbacks = calendarFragment.callbacks;
                if (callbacks != null) {
                    callbacks.onRefresh.invoke();
                }
                calendarFragment.setViewMode(Boolean.TRUE, z);
                return unit;
            case 1:
                ViewModelState viewModelState = (ViewModelState) obj;
                Intrinsics.checkNotNullParameter(viewModelState, "instance");
                // Until this runs, every branch that forwards to callbacks does only its local
                // work, since each one checks callbacks for null.
                calendarFragment.callbacks = viewModelState;
                return unit;
            case 2:
                WeekRange weekRange = (WeekRange) obj;
                Intrinsics.checkNotNullParameter(weekRange, "week");
                boolean z2 = calendarFragment.weekMode;
                // Week scrolls count only in week mode; in month mode, case 3 handles scrolling.
                // The new selection is the day findSameWeekday returns for this week, and nothing
                // is sent when it returns null.
                if (z2) {
                    ViewModelState callbacks2 = calendarFragment.callbacks;
                    if (callbacks2 != null) {
                        WeekDay weekDay = CalendarFragment.findSameWeekday(calendarFragment, weekRange);
                        if (weekDay != null) {
                            callbacks2.onSelectionChanged.invoke(Intrinsics.listOf(weekDay.date), Boolean.FALSE);
                        }
                    }
                }
                return unit;
            case 3:
                UiState uiState = (UiState) obj;
                Intrinsics.checkNotNullParameter(uiState, "month");
                // Only in month mode: the selected day is carried into the scrolled month, keeping
                // its day of month where it fits.
                if (!calendarFragment.weekMode) {
                    uiState.toString();
                    ViewModelState callbacks3 = calendarFragment.callbacks;
                    if (callbacks3 != null) {
                        // withYear runs before withMonth, and each clamps an invalid day to the
                        // month's last day, so a selected day 31 moved into a 30-day month becomes
                        // day 30.
                        LocalDate date = calendarFragment.selectedDate.withYear(uiState.yearMonth.getYear()).withMonth(uiState.yearMonth.getMonthValue());
                        Intrinsics.checkNotNullExpressionValue(date, "withMonth(...)");
                        callbacks3.onSelectionChanged.invoke(Intrinsics.listOf(date), Boolean.FALSE);
                    }
                }
                return unit;
            case 4:
                // Only the first date in the list is used. An empty list leaves selectedDate
                // unchanged, but the refresh and logging below still run with the earlier
                // selection.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                list.toString();
                if (!list.isEmpty()) {
                    calendarFragment.selectedDate = (LocalDate) list.get(0);
                    LocalDate selectedDate = calendarFragment.selectedDate;
                    Intrinsics.checkNotNullExpressionValue(selectedDate, "access$getSelectedDate$p(...)");
                    MutableStateFlowImpl mutableStateFlowImpl = calendarFragment.getViewModel().selectedDateFlow;
                    mutableStateFlowImpl.getClass();
                    // The chosen date is also handed to the view model's selected-date flow.
                    mutableStateFlowImpl.compareAndSetValue(null, selectedDate);
                }
                ViewModelState callbacks4 = calendarFragment.callbacks;
                if (callbacks4 != null) {
                    callbacks4.onRefresh.invoke();
                    if (!list.isEmpty()) {
                        TodoApp app = TodoApp.instance;
                        // The tip shows only when the stored boolean is false, fewer than three
                        // tips have been counted and the chosen date is not today; each showing
                        // raises the counter by one, so counter values 0, 1 and 2 each allow one
                        // showing.
                        if (!HashCodes.getBoolean("pplanner", 0, "is_double_click_calendar_title", false) && PreferenceStore.getInt(AppContext.get(), "click_calendar_tip_cnt") < 3 && !Intrinsics.areEqual(list.get(0), LocalDate.now())) {
                            String string = calendarFragment.getString(R.string.double_click_calendar_title_content);
                            callbacks4.showTip.invoke(string);
                            PreferenceStore.putInt(AppContext.get(), "click_calendar_tip_cnt", PreferenceStore.getInt(AppContext.get(), "click_calendar_tip_cnt") + 1);
                        }
                    }
                }
                Bundle bundle = new Bundle();
                LocalDate selectedDate2 = calendarFragment.selectedDate;
                DayOfWeek week = DateUtils.firstDayOfWeek();
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                Intrinsics.checkNotNullExpressionValue(Locale.getDefault(), "getDefault(...)");
                // The label words are fixed English strings, not localised text, so the logged
                // value does not depend on the device language.
                LinkedHashMap map = MapUtils.linkedMapOf(new KeyValuePair("today", "Today"), new KeyValuePair("tomorrow", "Tomorrow"), new KeyValuePair("yesterday", "Yesterday"), new KeyValuePair("last", "Last"), new KeyValuePair("next", "Next"), new KeyValuePair("weeks_ago", "weeks ago"), new KeyValuePair("weeks_later", "weeks later"), new KeyValuePair("next_month", "Next month"), new KeyValuePair("last_month", "Last month"), new KeyValuePair("months_ago", "months ago"), new KeyValuePair("months_later", "months later"), new KeyValuePair("next_year", "Next year"), new KeyValuePair("last_year", "Last year"), new KeyValuePair("years_ago", "years ago"), new KeyValuePair("years_later", "years later"));
                DayOfWeek weekend1 = DayOfWeek.SUNDAY;
                CalendarEvent.color(4278190080L);
                CalendarEvent.color(4278190080L);
                CalendarEvent.color(4290756543L);
                CalendarEvent.color(4287401100L);
                CalendarEvent.color(4294967295L);
                CalendarEvent.color(4278190080L);
                int hashSeed = ColorValue.hashSeed;
                Intrinsics.checkNotNullParameter(StyleParser.DEFAULT, "textStyle");
                String label = CalendarSources.describeDate(selectedDate2, week, map);
                // A null label becomes "other"; spaces become underscores and the text is
                // lowercased with Locale.ROOT, so a label of "Next month" is logged as
                // "next_month".
                String replaced = StringUtils.replace(label == null ? "other" : label, " ", "_");
                Locale locale2 = Locale.ROOT;
                String lowerCase = replaced.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                bundle.putString("result", lowerCase);
                Intrinsics.logEvent(bundle, "action_cal_day_select");
                return unit;
            // Month changed: the selection moves into that month, with the day clamped as in case
            // 3, and is passed to onDaysSelected; tasks are then loaded from the month's first
            // day.
            case 5:
                UiState uiState2 = (UiState) obj;
                Intrinsics.checkNotNullParameter(uiState2, "month");
                uiState2.toString();
                ViewModelState callbacks5 = calendarFragment.callbacks;
                if (callbacks5 != null) {
                    LocalDate date2 = calendarFragment.selectedDate.withYear(uiState2.yearMonth.getYear()).withMonth(uiState2.yearMonth.getMonthValue());
                    Intrinsics.checkNotNullExpressionValue(date2, "withMonth(...)");
                    callbacks5.onDaysSelected.invoke(Intrinsics.listOf(date2));
                }
                LocalDate date3 = uiState2.yearMonth.atDay(1);
                Intrinsics.checkNotNullExpressionValue(date3, "atDay(...)");
                calendarFragment.loadTasksForMonth(date3);
                return unit;
            // Week changed: the same-weekday date, when findSameWeekday finds one, goes to
            // onDaysSelected, and tasks are loaded starting from the date of the first entry in
            // the week's days list.
            default:
                WeekRange week2 = (WeekRange) obj;
                Intrinsics.checkNotNullParameter(week2, "week");
                ViewModelState callbacks6 = calendarFragment.callbacks;
                if (callbacks6 != null) {
                    WeekDay weekDay2 = CalendarFragment.findSameWeekday(calendarFragment, week2);
                    if (weekDay2 != null) {
                        callbacks6.onDaysSelected.invoke(Intrinsics.listOf(weekDay2.date));
                    }
                }
                calendarFragment.loadTasksForMonth(((WeekDay) ListUtils.first(week2.days)).date);
                return unit;
        }
    }
}
