/*
 * Immutable value holding a calendar's index count, first weekday and out-date mode, with
 * value-based equality, hashing and a text form; the lazy-row builder in TaskLambda reads
 * indexCount from it to size the row.
 */
package app.core;

import java.time.DayOfWeek;

public final class CalendarInfo {
    public final DayOfWeek firstDayOfWeek;
    public final OutDateMode outDateStyle;

    public final int indexCount;

    /**
     * Empty placeholder with zero indexes and both style fields null; equals and hashCode accept
     * the nulls.
     */
    public CalendarInfo() {
        this.indexCount = 0;
        this.firstDayOfWeek = null;
        this.outDateStyle = null;
    }

    public CalendarInfo(int indexCount, DayOfWeek firstDayOfWeek, OutDateMode outDateStyle) {
        this.indexCount = indexCount;
        this.firstDayOfWeek = firstDayOfWeek;
        this.outDateStyle = outDateStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarInfo)) {
            return false;
        }
        CalendarInfo calendarInfo = (CalendarInfo) obj;
        if (this.indexCount != calendarInfo.indexCount) {
            return false;
        }
        // Compared by reference, which for the DayOfWeek enum matches value equality; null equals
        // only null.
        if (this.firstDayOfWeek != calendarInfo.firstDayOfWeek) {
            return false;
        }
        return this.outDateStyle == calendarInfo.outDateStyle;
    }

    @Override
    public final int hashCode() {
        // Computes (indexCount * 31 + dayHash) * 31 + modeHash, where a null field adds 0; e.g.
        // indexCount 2 with both fields null gives 62 * 31 = 1922.
        int hash = Integer.hashCode(this.indexCount) * 31;
        DayOfWeek dayOfWeek = this.firstDayOfWeek;
        hash = (hash + (dayOfWeek == null ? 0 : dayOfWeek.hashCode())) * 31;
        OutDateMode mode = this.outDateStyle;
        return hash + (mode != null ? mode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CalendarInfo(indexCount=" + this.indexCount + "" + this.firstDayOfWeek + ", outDateStyle=" + this.outDateStyle + ")";
    }
}
