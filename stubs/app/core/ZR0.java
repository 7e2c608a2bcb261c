// Stands in for the calendar view library's CalendarViewDelegate (com.haibin:calendarview, not served: dependency:get
// finds no such artifact), which the calendar view pagers are set up with; they call none of its members.
package app.core;

public class ZR0 {
}
