/*
 * Orders many kinds of objects, and each instance picks one rule by the mode number passed to its
 * constructor. compare casts both arguments to the type its mode expects, so an instance must only
 * be given elements of that type or a ClassCastException follows. The modes cover bounds, focus
 * and layout nodes in a tree, members ranked by kind, task items by date, rank or update time,
 * strings, views and reflected methods. Any mode above 28 or below 0 falls to the default case.
 * The six static instances use modes 0 to 5.
 */
package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.view.View;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.WeakHashMap;

import app.core.AJ;
import app.core.CJ;
import app.core.DJ;
import app.core.EJ;
import app.core.Gd0;
import app.core.Gq;
import app.core.Jd0;
import app.core.Je1;
import app.core.Qi1;
import app.core.RA0;
import app.core.RK0;
import app.core.V00;
import app.core.Vf0;
import app.core.X9;
import app.core.bj1;
import app.core.dd0;
import app.core.fl;
import app.core.hd;
import app.core.he1;
import app.core.lV0;
import app.core.os;
import app.core.pX;
import app.core.rG0;
import app.core.sz;
import app.core.v90;
import app.core.vG;
import app.core.w00;
import app.core.xM0;
import app.core.zK;
import pixie.ai.task.data.model.Event;
import pixie.ai.task.data.model.EventEntity;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.ui.task.TaskItem;

public final class SortComparator2 implements Comparator {

    public static final SortComparator2 rectAscending = new SortComparator2(0);

    public static final SortComparator2 rectDescending = new SortComparator2(1);

    public static final SortComparator2 boundsTopOrder = new SortComparator2(2);

    public static final SortComparator2 focusChainOrder = new SortComparator2(3);

    public static final SortComparator2 memberOrder = new SortComparator2(4);

    public static final SortComparator2 depthDescendingOrder = new SortComparator2(5);

    /**
     * Gives each member a kind rank from 8 down to 0, tested in this order, so a member that
     * matches an earlier test never reaches a later one. rG0 and w00 members get the lower of
     * their two ranks when Z() returns null. Mode 4 places higher ranks first.
     */
    public static int rankOf(vG member) {
        if (AJ.m(member)) return 8;
        if (member instanceof sz) return 7;
        if (member instanceof rG0) return ((rG0) member).Z() == null ? 6 : 5;
        if (member instanceof w00) return ((w00) member).Z() == null ? 4 : 3;
        if (member instanceof os) return 2;
        if (member instanceof he1) return 1;
        return 0;
    }

    /**
     * Set once at construction and never changed; it selects the branch of compare.
     */
    public final int mode;

    public SortComparator2(final int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.mode) {
            // Sorts by a ascending and breaks ties by b, then d, then c, all ascending.
            // Float.compare places NaN after every other value and -0.0 before 0.0.
            case 0: {
                final RK0 bounds = ((lV0)t).f();
                final RK0 bounds2 = ((lV0)t2).f();
                int result = Float.compare(bounds.a, bounds2.a);
                if (result == 0) {
                    result = Float.compare(bounds.b, bounds2.b);
                    if (result == 0) {
                        result = Float.compare(bounds.d, bounds2.d);
                        if (result == 0) {
                            result = Float.compare(bounds.c, bounds2.c);
                        }
                    }
                }
                return result;
            }
            // Puts larger c first, then breaks ties by b and d ascending, and finally puts larger
            // a first. The reversed fields come from passing the second argument's value first to
            // Float.compare.
            case 1: {
                final RK0 bounds = ((lV0)t).f();
                final RK0 bounds2 = ((lV0)t2).f();
                int result = Float.compare(bounds2.c, bounds.c);
                if (result == 0) {
                    result = Float.compare(bounds.b, bounds2.b);
                    if (result == 0) {
                        result = Float.compare(bounds.d, bounds2.d);
                        if (result == 0) {
                            result = Float.compare(bounds2.a, bounds.a);
                        }
                    }
                }
                return result;
            }
            // Looks only at the b component of each pair, cast to bounds, and orders by its b
            // field ascending, then its d field. No other field breaks a tie.
            case 2: {
                final RA0 pair = (RA0)t;
                final RA0 pair2 = (RA0)t2;
                final int compare = Float.compare(((RK0)pair.b).b, ((RK0)pair2.b).b);
                if (compare == 0) {
                    return Float.compare(((RK0)pair.b).d, ((RK0)pair2.b).d);
                }
                return compare;
            }
            // When Je1.K holds for both nodes, they are ordered through their layout nodes. When
            // it holds for only one, that one comes first, and when it holds for neither the
            // result is 0. Two nodes whose layout nodes are equal by v90.j also give 0.
            case 3: {
                final pX focusNode = (pX)t;
                final pX focusNode2 = (pX)t2;
                if (Je1.K(focusNode) && Je1.K(focusNode2)) {
                    final Vf0 layoutNode = Gq.k0(focusNode);
                    final Vf0 layoutNode2 = Gq.k0(focusNode2);
                    if (!v90.j((Object)layoutNode, (Object)layoutNode2)) {
                        // ancestor chains are collected root first
                        Vf0[] ancestors = new Vf0[16];
                        int count = 0;
                        Vf0 node = layoutNode;
                        // Walks from the node through t() until it returns null. On each pass the
                        // array grows to at least double its size when full, and hd.o0 is called
                        // on the filled entries before the new node is stored at index 0, so the
                        // last node reached ends at index 0.
                        while (node != null) {
                            final int newCount = count + 1;
                            if (ancestors.length < newCount) {
                                final Object[] copy = Arrays.copyOf(ancestors, Math.max(newCount, ancestors.length * 2));
                                v90.t(copy, "copyOf(this, newSize)");
                                ancestors = (Vf0[])copy;
                            }
                            if (count != 0) {
                                hd.o0(ancestors, 0 + 1, ancestors, 0, count);
                            }
                            ancestors[0] = node;
                            node = node.t();
                            count = newCount;
                        }
                        // Builds the second chain the same way, so index i in both arrays holds
                        // the node reached i steps before the end of its walk.
                        Vf0[] ancestors2 = new Vf0[16];
                        int count2 = 0;
                        Vf0 node2 = layoutNode2;
                        while (node2 != null) {
                            final int newCount = count2 + 1;
                            if (ancestors2.length < newCount) {
                                final Object[] copy = Arrays.copyOf(ancestors2, Math.max(newCount, ancestors2.length * 2));
                                v90.t(copy, "copyOf(this, newSize)");
                                ancestors2 = (Vf0[])copy;
                            }
                            if (count2 != 0) {
                                hd.o0(ancestors2, 0 + 1, ancestors2, 0, count2);
                            }
                            ancestors2[0] = node2;
                            node2 = node2.t();
                            count2 = newCount;
                        }
                        // Scans up to the shorter chain's last index. At the first index where the
                        // chains differ, the order comes from v90.w on the u() values of the two
                        // differing nodes. Example: chains of lengths 4 and 6 give last = 3, so
                        // indexes 0 to 3 are checked.
                        for (int last = Math.min(count - 1, count2 - 1), i = 0; i <= last; ++i) {
                            if (!v90.j((Object)ancestors[i], (Object)ancestors2[i])) {
                                return v90.w(ancestors[i].u(), ancestors2[i].u());
                            }
                            if (i == last) {
                                break;
                            }
                        }
                        // Reached only when every checked index matched, as when one chain is the
                        // opening part of the other.
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    }
                }
                else {
                    if (Je1.K(focusNode)) {
                        return -1;
                    }
                    if (Je1.K(focusNode2)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 4: {
                final vG member = (vG)t;
                final vG member2 = (vG)t2;
                // Subtracting member's rank from member2's places the higher rank first: a member
                // ranked 8 against one ranked 7 gives 7 - 8 = -1. Equal ranks fall back to
                // comparing the b strings of the names with String.compareTo, except that two
                // members for which AJ.m holds count as equal.
                final int rankDiff = rankOf(member2) - rankOf(member);
                Integer result;
                if (rankDiff != 0) {
                    result = rankDiff;
                }
                else if (AJ.m(member) && AJ.m(member2)) {
                    result = 0;
                }
                else {
                    final int compareTo = member.getName().b.compareTo(member2.getName().b);
                    if (compareTo != 0) {
                        result = compareTo;
                    }
                    else {
                        result = null;
                    }
                }
                // A null result, which comes from equal names, becomes 0.
                if (result != null) {
                    return result;
                }
                return 0;
            }
            case 5: {
                final Vf0 node = (Vf0)t;
                final Vf0 node2 = (Vf0)t2;
                // Passes node2's w before node's, the reverse of mode 18, and breaks ties with the
                // two hash codes in argument order.
                final int depthCompare = v90.w(node2.w, node.w);
                if (depthCompare == 0) {
                    return v90.w(node.hashCode(), node2.hashCode());
                }
                return depthCompare;
            }
            case 6: {
                // Orders int arrays by their first element only; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return ((int[])t)[0] - ((int[])t2)[0];
            }
            case 7: {
                return fl.o(((X9)t).b, ((X9)t2).b);
            }
            case 8: {
                // Passes the second widget's label first, the reverse of the argument order in
                // modes 7 and 27.
                return fl.o(((AppWidgetProviderInfo)t2).label, ((AppWidgetProviderInfo)t).label);
            }
            case 9: {
                final TaskItem taskItem = (TaskItem)t;
                Date date;
                // Takes dueDate when it is non-null, otherwise the task's startTime.
                if ((date = taskItem.dueDate) == null) {
                    date = taskItem.task.startTime;
                }
                // all-day tasks count as due at the last millisecond of their day
                if (taskItem.task.isAllDay) {
                    // plusDays(1) moves to the day after the LocalDate that Je1.q yields, and one
                    // millisecond is taken off that day's value from DateUtils.toEpochMilli. If
                    // that value were 86,400,000, the date would become 86,399,999.
                    final LocalDate plusDays = Je1.q(date).plusDays(1L);
                    v90.t((Object)plusDays, "plusDays(...)");
                    date = new Date(DateUtils.toEpochMilli(plusDays) - 1L);
                }
                final TaskItem taskItem2 = (TaskItem)t2;
                Date date2;
                if ((date2 = taskItem2.dueDate) == null) {
                    date2 = taskItem2.task.startTime;
                }
                if (taskItem2.task.isAllDay) {
                    final LocalDate plusDays2 = Je1.q(date2).plusDays(1L);
                    v90.t((Object)plusDays2, "plusDays(...)");
                    date2 = new Date(DateUtils.toEpochMilli(plusDays2) - 1L);
                }
                // The second item goes through the same steps, and then both dates go to fl.o with
                // the first item's date first.
                return fl.o(date, date2);
            }
            case 10: {
                // Passes the second item's updateTime first. Modes 15, 22 and 25 repeat this
                // exactly.
                return fl.o(((TaskItem)t2).task.updateTime, ((TaskItem)t).task.updateTime);
            }
            case 11: {
                // Differs from mode 9 in two ways. The date comes from the event's scheduleDate
                // and falls back to startTime when the event or its date is null. The second
                // argument's item is also computed and passed first.
                final TaskItem taskItem = (TaskItem)t2;
                final Event event = taskItem.event;
                Date date;
                if (event == null || (date = event.scheduleDate) == null) {
                    date = taskItem.task.startTime;
                }
                if (taskItem.task.isAllDay) {
                    final LocalDate plusDays = Je1.q(date).plusDays(1L);
                    v90.t((Object)plusDays, "plusDays(...)");
                    date = new Date(DateUtils.toEpochMilli(plusDays) - 1L);
                }
                final TaskItem taskItem2 = (TaskItem)t;
                final Event event2 = taskItem2.event;
                Date date2;
                if (event2 == null || (date2 = event2.scheduleDate) == null) {
                    date2 = taskItem2.task.startTime;
                }
                if (taskItem2.task.isAllDay) {
                    final LocalDate plusDays2 = Je1.q(date2).plusDays(1L);
                    v90.t((Object)plusDays2, "plusDays(...)");
                    date2 = new Date(DateUtils.toEpochMilli(plusDays2) - 1L);
                }
                return fl.o(date, date2);
            }
            case 12: {
                final String s = (String)t;
                final String s2 = (String)t2;
                v90.u((Object)s, "a");
                v90.u((Object)s2, "b");
                // the first four characters are not compared
                for (int min = Math.min(s.length(), s2.length()), i = 4; i < min; ++i) {
                    final char char1 = s.charAt(i);
                    final char char2 = s2.charAt(i);
                    if (char1 != char2) {
                        // Only the sign of v90.w on the two characters is used, so this loop
                        // returns only -1 or 1.
                        if (v90.w(char1, char2) < 0) {
                            return -1;
                        }
                        return 1;
                    }
                }
                // When all compared characters match, length decides and the shorter string comes
                // first: "abcdx" against "abcdxy" gives -1. Two strings of four characters or
                // fewer with equal length give 0 whatever their content.
                final int length = s.length();
                final int length2 = s2.length();
                if (length == length2) {
                    return 0;
                }
                if (length < length2) {
                    return -1;
                }
                return 1;
            }
            case 13: {
                // Compares the a.a values reached through CJ.g for each element.
                return fl.o(CJ.g((os)t).a.a, CJ.g((os)t2).a.a);
            }
            case 14: {
                // Repeats mode 9 step for step: the date comes from dueDate with startTime as
                // fallback, and the first argument's date is passed first.
                final TaskItem taskItem = (TaskItem)t;
                Date date;
                if ((date = taskItem.dueDate) == null) {
                    date = taskItem.task.startTime;
                }
                if (taskItem.task.isAllDay) {
                    final LocalDate plusDays = Je1.q(date).plusDays(1L);
                    v90.t((Object)plusDays, "plusDays(...)");
                    date = new Date(DateUtils.toEpochMilli(plusDays) - 1L);
                }
                final TaskItem taskItem2 = (TaskItem)t2;
                Date date2;
                if ((date2 = taskItem2.dueDate) == null) {
                    date2 = taskItem2.task.startTime;
                }
                if (taskItem2.task.isAllDay) {
                    final LocalDate plusDays2 = Je1.q(date2).plusDays(1L);
                    v90.t((Object)plusDays2, "plusDays(...)");
                    date2 = new Date(DateUtils.toEpochMilli(plusDays2) - 1L);
                }
                return fl.o(date, date2);
            }
            case 15: {
                return fl.o(((TaskItem)t2).task.updateTime, ((TaskItem)t).task.updateTime);
            }
            // Repeats mode 11 exactly.
            case 16: {
                final TaskItem taskItem = (TaskItem)t2;
                final Event event = taskItem.event;
                Date date;
                if (event == null || (date = event.scheduleDate) == null) {
                    date = taskItem.task.startTime;
                }
                if (taskItem.task.isAllDay) {
                    final LocalDate plusDays = Je1.q(date).plusDays(1L);
                    v90.t((Object)plusDays, "plusDays(...)");
                    date = new Date(DateUtils.toEpochMilli(plusDays) - 1L);
                }
                final TaskItem taskItem2 = (TaskItem)t;
                final Event event2 = taskItem2.event;
                Date date2;
                if (event2 == null || (date2 = event2.scheduleDate) == null) {
                    date2 = taskItem2.task.startTime;
                }
                if (taskItem2.task.isAllDay) {
                    final LocalDate plusDays2 = Je1.q(date2).plusDays(1L);
                    v90.t((Object)plusDays2, "plusDays(...)");
                    date2 = new Date(DateUtils.toEpochMilli(plusDays2) - 1L);
                }
                return fl.o(date, date2);
            }
            case 17: {
                final View view = (View)t;
                final View view2 = (View)t2;
                final WeakHashMap viewMap = bj1.a;
                // Puts the larger Qi1.m value first, so 2.0 against 1.0 gives -1. A NaN on either
                // side fails both tests and gives 0.
                final float z = Qi1.m(view);
                final float z2 = Qi1.m(view2);
                int result;
                if (z > z2) {
                    result = -1;
                }
                else if (z < z2) {
                    result = 1;
                }
                else {
                    result = 0;
                }
                return result;
            }
            case 18: {
                final Vf0 node = (Vf0)t;
                final Vf0 node2 = (Vf0)t2;
                // Puts smaller w first and breaks ties with the hash codes in argument order.
                final int depthCompare = v90.w(node.w, node2.w);
                if (depthCompare == 0) {
                    return v90.w(node.hashCode(), node2.hashCode());
                }
                return depthCompare;
            }
            case 19: {
                final zK first = (zK)t;
                final zK second = (zK)t2;
                // Orders by a, then b, both ascending, and returns the raw difference rather than
                // -1 or 1.
                final int diff = first.a - second.a;
                if (diff == 0) {
                    return first.b - second.b;
                }
                return diff;
            }
            case 20: {
                final TaskItem taskItem = (TaskItem)t;
                final Event event = taskItem.event;
                EventEntity eventEntity;
                int rank;
                // Takes the rank of the event's eventEntity when both exist, otherwise the task's
                // own rank. The two ranks then go to fl.o with the first item's rank first.
                if (event != null && (eventEntity = event.eventEntity) != null) {
                    rank = eventEntity.rank;
                }
                else {
                    rank = taskItem.task.rank;
                }
                final Integer value = rank;
                final TaskItem taskItem2 = (TaskItem)t2;
                final Event event2 = taskItem2.event;
                EventEntity eventEntity2;
                int rank2;
                if (event2 != null && (eventEntity2 = event2.eventEntity) != null) {
                    rank2 = eventEntity2.rank;
                }
                else {
                    rank2 = taskItem2.task.rank;
                }
                return fl.o(value, rank2);
            }
            case 21: {
                final TaskItem taskItem = (TaskItem)t2;
                final Event event = taskItem.event;
                Date date;
                if (event == null || (date = event.scheduleDate) == null) {
                    date = taskItem.task.startTime;
                }
                final TaskEntity task = taskItem.task;
                // Only all-day tasks with a nonzero startTime get the end-of-day shift. The zero
                // test always looks at startTime, even when the date came from the event's
                // scheduleDate, so an event date on a task whose startTime is 0 is still replaced
                // by Long.MAX_VALUE.
                if (task.isAllDay && task.startTime.getTime() != 0L) {
                    final LocalDate plusDays = Je1.q(date).plusDays(1L);
                    v90.t((Object)plusDays, "plusDays(...)");
                    date = new Date(DateUtils.toEpochMilli(plusDays) - 1L);
                }
                // tasks without a date sort after all dated ones
                else if (taskItem.task.startTime.getTime() == 0L) {
                    date = new Date(Long.MAX_VALUE);
                }
                final TaskItem taskItem2 = (TaskItem)t;
                final Event event2 = taskItem2.event;
                Date date2;
                if (event2 == null || (date2 = event2.scheduleDate) == null) {
                    date2 = taskItem2.task.startTime;
                }
                final TaskEntity task2 = taskItem2.task;
                if (task2.isAllDay && task2.startTime.getTime() != 0L) {
                    final LocalDate plusDays2 = Je1.q(date2).plusDays(1L);
                    v90.t((Object)plusDays2, "plusDays(...)");
                    date2 = new Date(DateUtils.toEpochMilli(plusDays2) - 1L);
                }
                else if (taskItem2.task.startTime.getTime() == 0L) {
                    date2 = new Date(Long.MAX_VALUE);
                }
                // As in mode 11, the second argument's date is passed first.
                return fl.o(date, date2);
            }
            case 22: {
                return fl.o(((TaskItem)t2).task.updateTime, ((TaskItem)t).task.updateTime);
            }
            case 23: {
                // Same as mode 21, except that the date falls back from dueDate rather than from
                // the event, and the first argument's date is passed first.
                final TaskItem taskItem = (TaskItem)t;
                Date date;
                if ((date = taskItem.dueDate) == null) {
                    date = taskItem.task.startTime;
                }
                final TaskEntity task = taskItem.task;
                if (task.isAllDay && task.startTime.getTime() != 0L) {
                    final LocalDate plusDays = Je1.q(date).plusDays(1L);
                    v90.t((Object)plusDays, "plusDays(...)");
                    date = new Date(DateUtils.toEpochMilli(plusDays) - 1L);
                }
                else if (taskItem.task.startTime.getTime() == 0L) {
                    date = new Date(Long.MAX_VALUE);
                }
                final TaskItem taskItem2 = (TaskItem)t2;
                Date date2;
                if ((date2 = taskItem2.dueDate) == null) {
                    date2 = taskItem2.task.startTime;
                }
                final TaskEntity task2 = taskItem2.task;
                if (task2.isAllDay && task2.startTime.getTime() != 0L) {
                    final LocalDate plusDays2 = Je1.q(date2).plusDays(1L);
                    v90.t((Object)plusDays2, "plusDays(...)");
                    date2 = new Date(DateUtils.toEpochMilli(plusDays2) - 1L);
                }
                else if (taskItem2.task.startTime.getTime() == 0L) {
                    date2 = new Date(Long.MAX_VALUE);
                }
                return fl.o(date, date2);
            }
            case 24: {
                // Passes the first item's task rank first, without the event rank lookup of mode
                // 20.
                return fl.o(((TaskItem)t).task.rank, ((TaskItem)t2).task.rank);
            }
            case 25: {
                return fl.o(((TaskItem)t2).task.updateTime, ((TaskItem)t).task.updateTime);
            }
            case 26: {
                final V00 task = (V00)t;
                final V00 task2 = (V00)t2;
                // Applies three tests in turn. An element with non-null d comes before one with
                // null d. Then, when a differs, the one with a true comes first. When a matches,
                // larger b comes first, then smaller c. Example: b values 5 and 3 give 3 - 5 = -2,
                // so the element with b 5 leads.
                if ((task.d == null) != (task2.d == null)) {
                    if (task.d != null) {
                        return -1;
                    }
                    return 1;
                }
                else {
                    final boolean immediate = task.a;
                    if (immediate == task2.a) {
                        final int diff = task2.b - task.b;
                        if (diff != 0) {
                            return diff;
                        }
                        final int diff2 = task.c - task2.c;
                        if (diff2 != 0) {
                            return diff2;
                        }
                    }
                    else {
                        if (immediate) {
                            return -1;
                        }
                        return 1;
                    }
                    return 0;
                }
            }
            case 27: {
                // Looks only at method names, so overloads that share a name are not told apart
                // here.
                return fl.o(((Method)t).getName(), ((Method)t2).getName());
            }
            case 28: {
                // Casts through Gd0 to Jd0 and compares the getName results.
                return fl.o(((Jd0)(Gd0)t).getName(), ((Jd0)(Gd0)t2).getName());
            }
            // Every other mode, negatives and values above 28 included, lands here and compares DJ
            // values through EJ.b. A null from EJ.b becomes 0.
            default: {
                final DJ visibility = (DJ)t;
                final DJ visibility2 = (DJ)t2;
                final xM0 b = dd0.b;
                final Integer result = EJ.b(visibility, visibility2);
                if (result != null) {
                    return result;
                }
                return 0;
            }
        }
    }
}
