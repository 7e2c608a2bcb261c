/*
 * Runs a caller-supplied SQL query on a SQLite connection and maps each result row to an
 * EventEntity. The SQL text, the string arguments bound in order to its placeholders, and the
 * converters that turn millisecond columns into Date values are fixed at construction. invoke
 * prepares the statement, binds the arguments and steps through every row. It closes the statement
 * whether it returns or throws. Both variants build the same list and differ only in when the id,
 * task id and state columns are read.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import pixie.ai.task.data.model.Converters;
import pixie.ai.task.data.model.EventEntity;

public final class EventEntityQuery implements Function1 {
    /**
     * Picks the branch in invoke: 0 takes the first case, and any other value takes the default
     * case.
     */
    public final int variant;
    public final ArrayList $args;
    public final Converters2 $converters;
    public final String $sql;

    public EventEntityQuery(String sql, ArrayList args, Converters2 converters, int variant) {
        this.variant = variant;
        this.$sql = sql;
        this.$args = args;
        this.$converters = converters;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Checks.checkNotNullParameter(_connection, "_connection");
                    // This method owns the statement and closes it in the finally block, so it is
                    // released even when binding, stepping or a date check throws.
                    SQLiteStatement statement = _connection.prepare(this.$sql);
                    try {
                        Iterator it = this.$args.iterator();
                        // SQLite bind positions start at 1, so the first argument fills the first
                        // placeholder. Each argument must be a String or the cast throws
                        // ClassCastException.
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        // Column positions are resolved once by name before stepping and reused
                        // for every row.
                        int idIndex = StatementColumns.columnIndexOf(statement, "id");
                        int taskIdIndex = StatementColumns.columnIndexOf(statement, "task_id");
                        int stateIndex = StatementColumns.columnIndexOf(statement, "state");
                        int scheduleDateIndex = StatementColumns.columnIndexOf(statement, "scheduleDate");
                        int startTimeIndex = StatementColumns.columnIndexOf(statement, "start_time");
                        int endTimeIndex = StatementColumns.columnIndexOf(statement, "end_time");
                        int repeatRuleIndex = StatementColumns.columnIndexOf(statement, "repeat_rule");
                        int rankIndex = StatementColumns.columnIndexOf(statement, "rank");
                        // An empty result set returns this list empty, never null.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // A NULL column is passed on as a null Long. If the converter then
                            // yields no Date, the row is rejected below.
                            Long scheduleMillis = statement.isNull(scheduleDateIndex) ? null : Long.valueOf(statement.getLong(scheduleDateIndex));
                            Converters2 converters2 = this.$converters;
                            Date scheduleDate = converters2.converters.fromTimestamp(scheduleMillis);
                            // The timestamps are checked in order schedule, start, end. The first
                            // missing one throws, which discards every row already collected,
                            // since no partial list is returned.
                            if (scheduleDate != null) {
                                Long startMillis = statement.isNull(startTimeIndex) ? null : Long.valueOf(statement.getLong(startTimeIndex));
                                Converters converters = converters2.converters;
                                Date startTime = converters.fromTimestamp(startMillis);
                                if (startTime != null) {
                                    Long endMillis = statement.isNull(endTimeIndex) ? null : Long.valueOf(statement.getLong(endTimeIndex));
                                    Date endTime = converters.fromTimestamp(endMillis);
                                    if (endTime != null) {
                                        // state and rank are read as 64-bit integers and narrowed
                                        // to int, so values outside the int range keep only their
                                        // low 32 bits.
                                        arrayList.add(new EventEntity(statement.getText(idIndex), statement.getText(taskIdIndex), (int) statement.getLong(stateIndex), scheduleDate, startTime, endTime, statement.getText(repeatRuleIndex), (int) statement.getLong(rankIndex)));
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Reached for every variant other than 0.
                default: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Checks.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement statement = _connection.prepare(this.$sql);
                    try {
                        Iterator it = this.$args.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        int idIndex = StatementColumns.columnIndexOf(statement, "id");
                        int taskIdIndex = StatementColumns.columnIndexOf(statement, "task_id");
                        int stateIndex = StatementColumns.columnIndexOf(statement, "state");
                        int scheduleDateIndex = StatementColumns.columnIndexOf(statement, "scheduleDate");
                        int startTimeIndex = StatementColumns.columnIndexOf(statement, "start_time");
                        int endTimeIndex = StatementColumns.columnIndexOf(statement, "end_time");
                        int repeatRuleIndex = StatementColumns.columnIndexOf(statement, "repeat_rule");
                        int rankIndex = StatementColumns.columnIndexOf(statement, "rank");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Here id, task id and state are read before the date checks. The
                            // first branch reads them only when building the entity, but the
                            // resulting list is the same.
                            String text = statement.getText(idIndex);
                            String text2 = statement.getText(taskIdIndex);
                            int state = (int) statement.getLong(stateIndex);
                            Long scheduleMillis = statement.isNull(scheduleDateIndex) ? null : Long.valueOf(statement.getLong(scheduleDateIndex));
                            Converters2 converters2 = this.$converters;
                            Date scheduleDate = converters2.converters.fromTimestamp(scheduleMillis);
                            if (scheduleDate != null) {
                                Long startMillis = statement.isNull(startTimeIndex) ? null : Long.valueOf(statement.getLong(startTimeIndex));
                                Converters converters = converters2.converters;
                                Date startTime = converters.fromTimestamp(startMillis);
                                if (startTime != null) {
                                    Long endMillis = statement.isNull(endTimeIndex) ? null : Long.valueOf(statement.getLong(endTimeIndex));
                                    Date endTime = converters.fromTimestamp(endMillis);
                                    if (endTime != null) {
                                        arrayList.add(new EventEntity(text, text2, state, scheduleDate, startTime, endTime, statement.getText(repeatRuleIndex), (int) statement.getLong(rankIndex)));
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked failures alike leave invoke as they are, with no wrapping
            // exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
