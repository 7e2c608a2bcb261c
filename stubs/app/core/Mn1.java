// Stands in for the calendar view library's OnMonthSelectedListener (com.haibin:calendarview, not served, as ZR0 says), which
// YearViewPager takes and does not keep.
package app.core;

public interface Mn1 {
}
