/*
 * Two-argument function that acts as a comparator, a fold step or a saver depending on caseId.
 * Cases 0 and 4 order task entities and node items. Cases 1 to 3 combine an accumulator with an
 * Element to count, find or collect Leaf elements. Every other caseId saves a calendar state as a
 * six-item list.
 */
package app.core;

import androidx.compose.runtime.saveable.SaverScope;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Date;

import kotlin.jvm.functions.Function2;

import pixie.ai.task.data.model.TaskEntity;

public final class SwitchInvoker implements Function2 {
    public final int caseId;

    public SwitchInvoker(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                TaskEntity task1 = (TaskEntity) obj;
                TaskEntity task2 = (TaskEntity) obj2;
                Intrinsics.p(task1);
                Intrinsics.p(task2);
                // Tasks are ordered first by progress, then by rank, both ascending, using raw
                // differences.
                int compareProgress = task1.progress - task2.progress;
                if (compareProgress == 0 && (compareProgress = task1.rank - task2.rank) == 0) {
                    // On a tie, the later next occurrence comes first. A nextOccurrence failure is
                    // logged to Crashlytics with the task text, and a failure or null date counts
                    // as time 0.
                    Date date = null;
                    Date date1;
                    try {
                        date1 = task1.nextOccurrence(new Date());
                    } catch (Exception exception) {
                        FirebaseCrashlytics.getInstance().log(task1.toString());
                        FirebaseCrashlytics.getInstance().recordException(exception);
                        date1 = null;
                    }
                    try {
                        date = task2.nextOccurrence(new Date());
                    } catch (Exception exception2) {
                        FirebaseCrashlytics.getInstance().log(task2.toString());
                        FirebaseCrashlytics.getInstance().recordException(exception2);
                    }
                    long time = (date1 == null ? new Date(0L) : date1).getTime();
                    long time2 = (date == null ? new Date(0L) : date).getTime();
                    long j = time - time2;
                    // Example: task1 due at 10:00 and task2 at 9:00 give j > 0 and a result of -1,
                    // so task1 sorts first. Equal dates fall through to updateTime, then
                    // createTime, both latest first, and finally to id in ascending order.
                    if (j > 0) {
                        return -1;
                    }
                    if (j >= 0) {
                        long time3 = task1.updateTime.getTime() - task2.updateTime.getTime();
                        if (time3 > 0) {
                            return -1;
                        }
                        if (time3 >= 0) {
                            long time4 = task1.createTime.getTime() - task2.createTime.getTime();
                            if (time4 > 0) {
                                return -1;
                            }
                            if (time4 >= 0) {
                                return task1.id.compareTo(task2.id);
                            }
                            return 1;
                        } else {
                            return 1;
                        }
                    } else {
                        return 1;
                    }
                }
                return compareProgress;
            case 1:
                // Starting from 0, the first Leaf replaces the accumulator with itself. The second
                // Leaf sees a non-Integer, treats it as 1 and gives 2, and the third gives 3;
                // non-Leaf elements leave it unchanged. One Leaf thus yields that Leaf, and more
                // yield their count.
                Element current = (Element) obj2;
                if (current instanceof Leaf) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int i = count != null ? count : 1;
                    if (i == 0) {
                        obj = current;
                    } else {
                        obj = i + 1;
                    }
                }
                return obj;
            case 2:
                Leaf found = (Leaf) obj;
                Element next = (Element) obj2;
                // Keeps the first Leaf met; once found is non-null, later elements are ignored.
                if (found == null) {
                    found = next instanceof Leaf ? (Leaf) next : null;
                }
                return found;
            case 3:
                Collector collector = (Collector) obj;
                Element element = (Element) obj2;
                // values and elements need a slot for every Leaf. Each Leaf's updated context and
                // the Leaf itself go to the same index, which then advances.
                if (element instanceof Leaf) {
                    Leaf leaf = (Leaf) element;
                    Object copyForPlus = leaf.updateContext(collector.context);
                    int i3 = collector.index;
                    collector.values[i3] = copyForPlus;
                    collector.index = i3 + 1;
                    collector.elements[i3] = leaf;
                }
                return collector;
            case 4:
                NodeItem node = (NodeItem) obj;
                NodeItem node2 = (NodeItem) obj2;
                int i4 = node.order;
                int i5 = node2.order;
                // Order decides first; ids decide only when orders match, each compared through
                // Intrinsics.w.
                return i4 == i5 ? Intrinsics.w(node.id, node2.id) : Intrinsics.w(i4, i5);
        }
        SaverScope listSaver = (SaverScope) obj;
        // List positions: start date, end date, the date of the day that CollectionsKt.T0 picks
        // from the week cached for the first visible page, first day of week, first visible page
        // index, and its scroll offset.
        Object[] values = new Object[6];
        CalendarState calendarState = (CalendarState) obj2;
        Intrinsics.u(listSaver, "$this$listSaver");
        Intrinsics.u(calendarState, "it");
        values[0] = (LocalDate) calendarState.startDate.getValue();
        values[1] = (LocalDate) calendarState.endDate.getValue();
        values[2] = ((WeekDay) CollectionsKt.T0(((WeekRange) calendarState.pageCache.get(calendarState.pager.getFirstVisibleItemIndex())).days)).date;
        values[3] = (DayOfWeek) calendarState.firstDayOfWeek.getValue();
        values[4] = calendarState.pager.getFirstVisibleItemIndex();
        values[5] = calendarState.pager.getFirstVisibleItemScrollOffset();
        return ListFactory.listOf(values);
    }
}
