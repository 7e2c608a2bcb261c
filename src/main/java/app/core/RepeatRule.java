/*
 * Models a recurrence rule: a frequency code (1 second through 7 year), an interval and BY*
 * filters, with lazily built parsed and expander objects. occurrenceTimes and nextDate first snap
 * the start forward to the last interval boundary not after now using alignToInterval. They then
 * load the start into an android Time and ask the expander for occurrences inside a millisecond
 * window. Frequency 0 makes both return null. The first constructor is used by the serializer and
 * fills defaults for absent properties.
 */
package app.core;

import android.text.format.Time;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RepeatRule {
    public static final RRuleParser Companion = new RRuleParser();
    /**
     * One slot per serialized property: the first three (freq, interval, rrule) need no lazy
     * serializer, and the five list properties each get one built on first use.
     */
    public static final Lazy[] childSerializers;
    public static final Object weekdayMap;
    public static final Date maxDate;
    public final List<Integer> byDay;
    public final List<Integer> byHour;
    public final List<Integer> byMinute;
    public final List<Integer> byMonth;
    public final List<Integer> byMonthDay;
    public final String rrule;
    public final int freq;
    public final int interval;
    /**
     * Built on first access by RepeatRuleLambda bound to this rule; its value is passed to the
     * expander as the parsed recurrence.
     */
    public final Lazy timeZoneLazy;
    public final Lazy expanderLazy;

    // Used by the generated serializer; the bits of seen mark which properties were present.
    public RepeatRule(int seen, int freq, int interval, String rrule, List byDay, List byHour, List byMinute,
            List byMonthDay, List byMonth) {
        // Bit 1 marks freq, which is required; every other absent property falls back, interval to
        // 1 and the lists to the empty list.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RepeatRuleSerializer.INSTANCE.getDescriptor());
        }
        this.freq = freq;
        if ((seen & 2) == 0) {
            this.interval = 1;
        } else {
            this.interval = interval;
        }
        if ((seen & 4) == 0) {
            this.rrule = "";
        } else {
            this.rrule = rrule;
        }
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 8) == 0) {
            this.byDay = empty;
        } else {
            this.byDay = byDay;
        }
        if ((seen & 0x10) == 0) {
            this.byHour = empty;
        } else {
            this.byHour = byHour;
        }
        if ((seen & 0x20) == 0) {
            this.byMinute = empty;
        } else {
            this.byMinute = byMinute;
        }
        if ((seen & 0x40) == 0) {
            this.byMonthDay = empty;
        } else {
            this.byMonthDay = byMonthDay;
        }
        if ((seen & 0x80) == 0) {
            this.byMonth = empty;
        } else {
            this.byMonth = byMonth;
        }
        // Lambda variant 1 and SharedLambda 28 belong to this constructor, while the other
        // constructor uses variant 0 and SharedLambda 27.
        this.timeZoneLazy = LazyKt.lazy(new RepeatRuleLambda(this, 1));
        this.expanderLazy = LazyKt.lazy(new SharedLambda(28));
    }

    public RepeatRule(int freq, int interval, String rrule, List byDay, List byHour, List byMinute,
            List byMonthDay, List byMonth) {
        this.freq = freq;
        this.interval = interval;
        this.rrule = rrule;
        this.byDay = byDay;
        this.byHour = byHour;
        this.byMinute = byMinute;
        this.byMonthDay = byMonthDay;
        this.byMonth = byMonth;
        this.timeZoneLazy = LazyKt.lazy(new RepeatRuleLambda(this, 0));
        this.expanderLazy = LazyKt.lazy(new SharedLambda(27));
    }

    /**
     * Returns every occurrence from now up to one second past lastDate, clamped to maxDate. Both
     * now and lastDate must be non-null.
     */
    public final long[] occurrenceTimes(Date start, Date now, Date lastDate) {
        if (this.freq == 0) {
            return null;
        } else {
            // A missing or non-positive start falls back to the current time.
            if (start == null || start.getTime() <= 0L) {
                start = new Date();
            }

            Date aligned = this.alignToInterval(start.getTime(), now);
            Time time = new Time();
            time.set(aligned.getTime());
            // Adding one second keeps an occurrence exactly at lastDate inside the window.
            long end = lastDate.getTime() + 1000L;
            Date limit = maxDate;
            if (end > limit.getTime()) {
                end = limit.getTime();
            }

            return ((RecurrenceExpander) this.expanderLazy.getValue())
                    .expand(time, (ParsedRecurrence) this.timeZoneLazy.getValue(), now.getTime(), end);
        }
    }

    /**
     * Returns the latest start plus a whole multiple of interval × frequency unit that is not
     * after date, or start itself when date is earlier. Example: daily, interval 3, date 7 days 5
     * hours after start gives 7 whole steps, rounded down to 6, so start plus 6 days.
     */
    public final Date alignToInterval(long start, Date date) {
        if (date.getTime() < start) {
            return new Date(start);
        } else {
            long minute = 60L * 1000L;
            long hour = 60L * minute;
            long day = 24L * hour;
            long week = 7L * day;
            long step;
            switch (this.freq) {
                case 1:
                    step = 1000L;
                    break;
                case 2:
                    step = minute;
                    break;
                case 3:
                    step = hour;
                    break;
                case 4:
                    step = day;
                    break;
                case 5:
                    step = week;
                    break;
                default:
                    // Any code outside 1..5 gets a one-millisecond step, but codes 6 and up take
                    // the calendar branch below.
                    step = 1L;
            }

            int frequency = this.freq;
            int count = this.interval;
            long aligned;
            if (frequency < 6) {
                long steps = (date.getTime() - start) / step;
                aligned = steps / (long) count * (long) count * step + start;
            } else {
                // Month and year steps are counted on calendar dates, keeping the start's time of day
                LocalDate startDay = DateConversions.toLocalDate(new Date(start));
                LocalDate targetDay = DateConversions.toLocalDate(date);
                // Offset of start from the beginning of its calendar day, added back after the
                // date arithmetic.
                long timeOfDay = start - DateConversions.toEpochMillis(startDay);
                LocalDate alignedDay;
                if (6 == frequency) {
                    long months = ChronoUnit.MONTHS.between(startDay, targetDay);
                    // Example: start Jan 10, target Jun 20, interval 2: 5 whole months round down
                    // to 4, giving May 10 at the start's time of day.
                    alignedDay = startDay.plusMonths(months / (long) count * (long) count);
                } else {
                    long years = ChronoUnit.YEARS.between(startDay, targetDay);
                    alignedDay = startDay.plusYears(years / (long) count * (long) count);
                }

                Intrinsics.checkNotNull(alignedDay);
                aligned = DateConversions.toEpochMillis(alignedDay) + timeOfDay;
            }

            return new Date(aligned);
        }
    }

    /**
     * Returns the next occurrence within one interval after now. With exclusive set, both window
     * ends move one second later, so an occurrence at now itself is skipped.
     */
    public final Date nextDate(Date start, Date now, boolean exclusive) {
        if (this.freq == 0) {
            return null;
        } else {
            Date aligned = this.alignToInterval(
                    start != null && start.getTime() > 0L ? start.getTime() : new Date().getTime(), now);
            Time time = new Time();
            time.set(aligned.getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            int count = this.interval;
            // Calendar fields 13, 12, 11, 6, 3, 2 and 1 are SECOND, MINUTE, HOUR_OF_DAY,
            // DAY_OF_YEAR, WEEK_OF_YEAR, MONTH and YEAR. For example, hourly with interval 2 gives
            // a window ending two hours after now.
            switch (this.freq) {
                case 1:
                    calendar.add(13, count);
                    break;
                case 2:
                    calendar.add(12, count);
                    break;
                case 3:
                    calendar.add(11, count);
                    break;
                case 4:
                    calendar.add(6, count);
                    break;
                case 5:
                    calendar.add(3, count);
                    break;
                case 6:
                    calendar.add(2, count);
                    break;
                case 7:
                    calendar.add(1, count);
                    break;
                default:
                    // Frequency 0 has already returned null, so this covers codes outside 1..7.
                    throw sneakyThrow(new InvalidRuleException("invalid rrule"));
            }

            Date until = calendar.getTime();
            long end = until.getTime() + (exclusive ? 1000L : 0L);
            long[] times = ((RecurrenceExpander) this.expanderLazy.getValue())
                    .expand(
                            time,
                            (ParsedRecurrence) this.timeZoneLazy.getValue(),
                            now.getTime() + (exclusive ? 1000L : 0L),
                            end
                    );
            if (times.length != 0) {
                if (times.length > 1) {
                    Calendar first = Calendar.getInstance();
                    first.setTime(new Date(times[0]));
                    // DAY_OF_WEEK runs 1 for Sunday to 7, so subtracting one matches weekdayMap's
                    // Sunday-first indexes. Hour, minute and day of month are checked as well;
                    // byMonth is not checked. An empty list accepts any value.
                    boolean matches = (byDay.isEmpty() || byDay.contains(first.get(7) - 1))
                            && (byHour.isEmpty() || byHour.contains(first.get(11)))
                            && (byMinute.isEmpty() || byMinute.contains(first.get(12)))
                            && (byMonthDay.isEmpty() || byMonthDay.contains(first.get(5)));
                    if (!matches) {
                        // The first occurrence is outside the BY* filters, so the next one is used
                        return new Date(times[1]);
                    }
                }
                return new Date(times[0]);
            }
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when all eight properties match; the lazies are not compared.
        if (this == other)
            return true;

        if (!(other instanceof RepeatRule))
            return false;

        RepeatRule otherRepeatRule = (RepeatRule) other;

        if (this.freq != otherRepeatRule.freq)
            return false;

        if (this.interval != otherRepeatRule.interval)
            return false;

        if (!Intrinsics.areEqual(rrule, otherRepeatRule.rrule))
            return false;

        if (!Intrinsics.areEqual(byDay, otherRepeatRule.byDay))
            return false;

        if (!Intrinsics.areEqual(byHour, otherRepeatRule.byHour))
            return false;

        if (!Intrinsics.areEqual(byMinute, otherRepeatRule.byMinute))
            return false;

        if (!Intrinsics.areEqual(byMonthDay, otherRepeatRule.byMonthDay)
                || !Intrinsics.areEqual(byMonth, otherRepeatRule.byMonth))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same eight properties with factor 31, consistent with equals.
        int hash = Integer.hashCode(freq);
        hash = 31 * hash + interval;
        hash = hash * 31 + rrule.hashCode();
        hash = hash * 31 + byDay.hashCode();
        hash = hash * 31 + byHour.hashCode();
        hash = hash * 31 + byMinute.hashCode();
        hash = hash * 31 + byMonthDay.hashCode();
        hash = hash * 31 + byMonth.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "RepeatRule("
                + "freq=" + freq
                + ", interval=" + interval
                + ", rrule=" + rrule
                + ", byDay=" + byDay
                + ", byHour=" + byHour
                + ", byMinute=" + byMinute
                + ", byMonthDay=" + byMonthDay
                + ", byMonth=" + byMonth
                + ")";
    }

    /** Same as freq: 1 secondly .. 7 yearly. */
    public final int getFrequency() {
        return freq;
    }

    /** The rule of an RRULE text (RRuleParser); an invalid text throws InvalidRuleException. */
    public static RepeatRule parse(String rrule) {
        return Companion.parse(rrule);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // PUBLICATION lets several threads compute a serializer at once, with the first result
        // kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[] {null, null, null, LazyKt.lazy(mode, new SharedLambda(22)),
                LazyKt.lazy(mode, new SharedLambda(23)), LazyKt.lazy(mode, new SharedLambda(24)),
                LazyKt.lazy(mode, new SharedLambda(25)), LazyKt.lazy(mode, new SharedLambda(26))};
        // Upper bound for the expanded occurrence range
        Calendar calendar = Calendar.getInstance();
        // Only these fields are set, so the milliseconds are those of the moment the class
        // initialises.
        calendar.set(1, 2037);
        calendar.set(2, 11);
        calendar.set(5, 31);
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        maxDate = calendar.getTime();
        // Weekday codes mapped to zero-based day indexes, Sunday first
        weekdayMap = MapsKt.mapOf(new Pair[] {
                new Pair("SU", 0),
                new Pair("MO", 1),
                new Pair("TU", 2),
                new Pair("WE", 3),
                new Pair("TH", 4),
                new Pair("FR", 5),
                new Pair("SA", 6),
                new Pair("SUN", 0),
                new Pair("MON", 1),
                new Pair("TUE", 2),
                new Pair("WED", 3),
                new Pair("THU", 4),
                new Pair("FRI", 5),
                new Pair("SAT", 6)
        });
    }
}
