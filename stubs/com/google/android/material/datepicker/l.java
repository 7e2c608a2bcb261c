// Material's MaterialCalendar as the selector toggle (ClickHandler3's kind 3) uses it: s is the calendar selector
// (1 day, 2 year; a private field), m(s) sets it (setSelector, package-private).
package com.google.android.material.datepicker;

import app.core.PrivateFields;

public final class l {
    private final MaterialCalendar<?> calendar;
    public final int s;

    public l(Object calendar) {
        this.calendar = (MaterialCalendar<?>) calendar;
        Object selector = PrivateFields.get(calendar, MaterialCalendar.class, "calendarSelector");
        this.s = selector == null ? 0 : ((Enum<?>) selector).ordinal() + 1;
    }

    public void m(int selector) {
        calendar.setSelector(MaterialCalendar.CalendarSelector.values()[selector - 1]);
    }
}
