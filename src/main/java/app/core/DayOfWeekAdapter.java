/*
 * Supplies one header cell per weekday for a calendar grid, starting at a chosen first day and
 * wrapping round the week. getItem maps a position to a Calendar day-of-week number, and getView
 * renders the same mapping as a day name, reusing one shared Calendar.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import clear.todo.list.calendar.task.board.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    public final Calendar calendar = CalendarUtils.createCalendar(null);
    /**
     * This is the maximum of Calendar.DAY_OF_WEEK, which is 7 for the Gregorian calendar. It sets
     * the cell count and the wrap point.
     */
    public final int daysInWeek = calendar.getMaximum(7);
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.daysInWeek;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        int daysInWeek = this.daysInWeek;
        // Positions at or past the count give null.
        if (position >= daysInWeek) {
            return null;
        }
        // For example, with firstDayOfWeek 2 (Monday), position 0 gives 2, and position 6 gives 8,
        // which wraps to 1 (Sunday).
        int day = position + this.firstDayOfWeek;
        return day > daysInWeek ? Integer.valueOf(day - daysInWeek) : Integer.valueOf(day);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        // Wrap around past the last day of the week
        int day = position + this.firstDayOfWeek;
        int daysInWeek = this.daysInWeek;
        if (day > daysInWeek) {
            day -= daysInWeek;
        }
        Object[] formatArgs = new Object[1];
        Calendar calendar = this.calendar;
        calendar.set(7, day);
        textView.setText(calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        String header = viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header);
        // The spoken label uses the long name in the default locale, while the visible text uses
        // the narrow name in the view's configured locale.
        formatArgs[0] = calendar.getDisplayName(7, 2, Locale.getDefault());
        textView.setContentDescription(String.format(header, formatArgs));
        return textView;
    }

    /**
     * The value is taken as given, and one subtraction wraps it correctly only for values from 1
     * to daysInWeek.
     */
    public DayOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
