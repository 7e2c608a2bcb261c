/*
 * Query body run with a SQLiteConnection. It prepares one statement, binds the time window, the
 * mood filter and the optional level, and turns every result row into a TaskEntity, using the
 * DAO's Converters for the four date columns. The statement is closed in a finally block whether
 * mapping succeeds or throws, and any throwable is rethrown as is, not wrapped.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Date;

import pixie.ai.task.data.model.Converters;
import pixie.ai.task.data.model.TaskEntity;

/**
 * Runs one task query on the given SQLiteConnection and maps each row to a TaskEntity. Rows come
 * ordered by rank, then newest update_time first.
 */
public final class TaskListQuery2 implements Function1 {
    /**
     * startMillis and endMillis bound every BETWEEN in the query, and both ends are inclusive.
     */
    public final long startMillis;
    public final long endMillis;
    /**
     * When true, rows whose category starts with mood_ are left out.
     */
    public final boolean excludeMood;
    /**
     * A null level turns the level filter off; otherwise only rows with exactly this level are
     * returned.
     */
    public final Integer level;
    /**
     * Only its converters field is read, to turn stored timestamps into Dates.
     */
    public final TaskDaoImpl converters;

    public TaskListQuery2(long startMillis, long endMillis, boolean excludeMood, Integer level, TaskDaoImpl taskDao) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.excludeMood = excludeMood;
        this.level = level;
        this.converters = taskDao;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long startMillis = this.startMillis;
            long endMillis = this.endMillis;
            boolean excludeMood = this.excludeMood;
            Integer level = this.level;
            final TaskDaoImpl taskDaoImpl = this.converters;
            SQLiteConnection _connection = (SQLiteConnection) obj;
            v90.u(_connection, "_connection");
            // A row matches when progress is 100 and update_time is in the window, or when
            // progress is 0 and either start_time is 0 with create_time in the window or
            // start_time itself is in the window. For example, with the window 1000–2000, progress
            // 0, start_time 0 and create_time 1500 match, while progress 50 never matches.
            final SQLiteStatement _stmt = _connection.prepare("\n    SELECT * FROM tasks\n    WHERE (\n        (progress = 100 AND update_time BETWEEN ? AND ?)\n        OR\n        (progress = 0 AND (\n            (start_time = 0 AND create_time BETWEEN ? AND ?)\n            OR\n            (start_time != 0 AND start_time BETWEEN ? AND ?)\n        ))\n    )\n    AND (? = 0 OR category NOT LIKE 'mood_%' )\n    AND (? IS NULL OR level = ?)\n    ORDER BY rank ASC, update_time DESC\n");
            try {
                // Placeholders are positional: pairs 1–2, 3–4 and 5–6 all take the same window
                // bounds, 7 takes the mood flag, and 8–9 both take the level because the query
                // tests it once for NULL and once for equality.
                _stmt.bindLong(1, startMillis);
                _stmt.bindLong(2, endMillis);
                _stmt.bindLong(3, startMillis);
                _stmt.bindLong(4, endMillis);
                _stmt.bindLong(5, startMillis);
                _stmt.bindLong(6, endMillis);
                // 1 excludes mood_ rows, while 0 makes the clause true for every row.
                _stmt.bindLong(7, excludeMood ? 1L : 0L);
                if (level == null) {
                    _stmt.bindNull(8);
                } else {
                    _stmt.bindLong(8, level.intValue());
                }
                if (level == null) {
                    _stmt.bindNull(9);
                } else {
                    _stmt.bindLong(9, level.intValue());
                }
                // Column indexes are computed once, before the row loop, and reused for every row.
                final int idx = Gq.I(_stmt, "id");
                final int idx2 = Gq.I(_stmt, "title");
                final int idx3 = Gq.I(_stmt, "progress");
                final int idx4 = Gq.I(_stmt, "category");
                final int idx5 = Gq.I(_stmt, "parent_id");
                final int idx6 = Gq.I(_stmt, "create_time");
                final int idx7 = Gq.I(_stmt, "update_time");
                final int idx8 = Gq.I(_stmt, "is_all_day");
                final int idx9 = Gq.I(_stmt, "start_time");
                final int idx10 = Gq.I(_stmt, "end_time");
                final int idx11 = Gq.I(_stmt, "repeat_freq");
                final int idx12 = Gq.I(_stmt, "repeat_rule");
                final int idx13 = Gq.I(_stmt, "location");
                final int idx14 = Gq.I(_stmt, "notes");
                final int idx15 = Gq.I(_stmt, "attachments");
                final int idx16 = Gq.I(_stmt, "rank");
                final int idx17 = Gq.I(_stmt, "flag");
                final int idx18 = Gq.I(_stmt, "reminder_type");
                final int idx19 = Gq.I(_stmt, "reminder_time");
                final int idx20 = Gq.I(_stmt, "level");
                final int idx21 = Gq.I(_stmt, "state");
                ArrayList tasks = new ArrayList();
                // Each step() call advances one row; when no rows match, the loop never runs and
                // an empty list is returned.
                while (_stmt.step()) {
                    String id = _stmt.getText(idx);
                    String title = _stmt.getText(idx2);
                    int progress = (int) _stmt.getLong(idx3);
                    String category = _stmt.getText(idx4);
                    String parentId = _stmt.getText(idx5);
                    // A NULL column is passed on as a null Long; if fromTimestamp returns null,
                    // the IllegalStateException aborts the whole query and no partial list is
                    // returned.
                    final Long createTime = _stmt.isNull(idx6) ? null : Long.valueOf(_stmt.getLong(idx6));
                    Converters converters = taskDaoImpl.converters;
                    Date createDate = converters.fromTimestamp(createTime);
                    if (createDate == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final Long updateTime = _stmt.isNull(idx7) ? null : Long.valueOf(_stmt.getLong(idx7));
                    Date updateDate = converters.fromTimestamp(updateTime);
                    if (updateDate == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    // is_all_day is stored as an integer, and any non-zero value means true.
                    boolean isAllDay = ((int) _stmt.getLong(idx8)) != 0;
                    final Long startTime = _stmt.isNull(idx9) ? null : Long.valueOf(_stmt.getLong(idx9));
                    Date startDate = converters.fromTimestamp(startTime);
                    if (startDate == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final Long endTime = _stmt.isNull(idx10) ? null : Long.valueOf(_stmt.getLong(idx10));
                    Date endDate = converters.fromTimestamp(endTime);
                    if (endDate == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    int repeatFreq = (int) _stmt.getLong(idx11);
                    String repeatRule = _stmt.getText(idx12);
                    String location = _stmt.getText(idx13);
                    String notes = _stmt.getText(idx14);
                    String attachments = _stmt.getText(idx15);
                    int rank = (int) _stmt.getLong(idx16);
                    int flag = (int) _stmt.getLong(idx17);
                    int reminderType = (int) _stmt.getLong(idx18);
                    // reminder_time keeps the full long, while the other integer columns are
                    // narrowed to int.
                    long reminderTime = _stmt.getLong(idx19);
                    int taskLevel = (int) _stmt.getLong(idx20);
                    int state = (int) _stmt.getLong(idx21);
                    tasks.add(new TaskEntity(id, title, progress, category, parentId, createDate, updateDate, isAllDay, startDate, endDate, repeatFreq, repeatRule, location, notes, attachments, rank, flag, reminderType, reminderTime, taskLevel, state));
                }
                return tasks;
            } finally {
                // This close runs after the return as well as on an exception, so the statement is
                // released either way.
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Catches everything, checked or unchecked, and passes it to rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave invoke, which declares no
        // exceptions; the RuntimeException return type only allows callers to write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
