// Stands in for the calendar view library's CalendarViewDelegate (com.haibin:calendarview, not served: dependency:get of
// com.haibin:calendarview:3.7.1:aar fails), which the calendar view pagers are set up with; they call none of its members.
package app.core;

public class ZR0 {
}
