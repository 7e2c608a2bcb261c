/*
 * Runs one of several time-window queries against the task store on a caller-supplied SQLite
 * connection and maps every returned row to a TaskEntity, handing back an ArrayList of them. The
 * constructor fixes the two bounds, the mode and the DAO whose converters turn stored timestamps
 * into dates. Calling invoke with the connection switches on the mode. Modes 0 and 2 read tasks
 * through events whose start lies inside the window. Mode 1 and any unlisted mode read state-0
 * tasks whose span covers the window, and mode 3 does the same without the state filter. Each
 * branch binds the bounds, resolves column indices once, steps through the rows and closes its
 * statement in a finally block.
 */
package app.core;

import java.util.ArrayList;
import java.util.Date;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pixie.ai.task.data.model.TaskEntity;

/**
 * Implements the Kotlin one-argument function type so it can be passed wherever a function from
 * connection to result is expected. All fields are final and set once in the constructor, so
 * repeated invoke calls with the same connection rerun the same query. Every branch either returns
 * an ArrayList of TaskEntity or throws.
 */
public final class TaskRangeQuery implements Function1 {
    /**
     * Picks the query in invoke. 0 and 2 run the events join, 3 runs loadTasksInRange, and 1 or
     * any other value runs the state-filtered covering query.
     */
    public final int mode;
    /**
     * Always bound to the first placeholder. In the events join it is the inclusive lower limit on
     * events.start_time. In the tasks queries it is the value tasks.start_time must not exceed.
     */
    public final long fromTime;
    /**
     * Always bound to the second placeholder. In the events join it is the inclusive upper limit
     * on events.start_time. In the tasks queries it is the value tasks.end_time must reach or
     * pass.
     */
    public final long toTime;
    /**
     * Only its converters field is read, to turn each stored long timestamp into a Date.
     */
    public final TaskDaoImpl database;

    /**
     * Parameter order differs from field order: mode comes last here, so callers must pass bounds
     * first and the mode last.
     */
    public TaskRangeQuery(long fromTime, long toTime, TaskDaoImpl database, int mode) {
        this.mode = mode;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        // Copies the fields into locals once. Every branch below reads only these locals, apart
        // from mode 3, which reads the fields again inside its helper.
        int mode = this.mode;
        long fromTime = this.fromTime;
        long toTime = this.toTime;
        TaskDaoImpl taskDaoImpl = this.database;
        // Only 0 to 3 have their own cases. Every other int, negative values included, lands in
        // default.
        switch (mode) {
            case 0:
                // The cast happens before the null check, so an argument of another type fails
                // here with ClassCastException. A null argument passes the cast and is then
                // rejected by checkNotNullParameter.
                SQLiteConnection _connection = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Inclusive window on the event start, for example bounds 100 and 200 match events
                // starting at 100, 150 or 200 but not 201. The join yields one row per matching
                // event, so a task with three events in the window appears three times in the
                // list. With a left join, an event without a task gives null task columns. Null
                // date columns then reach requireDate, which throws if the converter returns null.
                SQLiteStatement _stmt = _connection.prepare("SELECT tasks.* FROM events left join tasks on events.task_id = tasks.id where events.start_time >= ? and events.start_time <= ?");
                try {
                    // Placeholder indices are 1-based and follow their order in the SQL text, so
                    // swapping these two binds would swap the window limits.
                    _stmt.bindLong(1, fromTime);
                    _stmt.bindLong(2, toTime);
                    // Each index is looked up by name once, before the loop, and reused for every
                    // row. getColumnIndexOrThrow throws if the result set lacks the name, so the
                    // selected columns must include all twenty-one names below.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
                    int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                    int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                    int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                    int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                    int _columnIndexOfIsAllDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_all_day");
                    int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_time");
                    int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
                    int _columnIndexOfRepeatFreq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat_freq");
                    int _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat_rule");
                    int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
                    int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
                    int _columnIndexOfAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attachments");
                    int _columnIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rank");
                    int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
                    int _columnIndexOfReminderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminder_type");
                    int _columnIndexOfReminderTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminder_time");
                    int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                    int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                    // Starts empty. When no row matches, the loop never runs and an empty list is
                    // returned rather than null.
                    ArrayList _result = new ArrayList();
                    // step returns true while a row is available and false after the last one,
                    // which ends the loop.
                    while (_stmt.step()) {
                        // Arguments are positional and must match the TaskEntity constructor order
                        // exactly. Integer columns are narrowed with an int cast that keeps only
                        // the low 32 bits, so 4294967297 becomes 1. is_all_day becomes true for
                        // any nonzero value, and reminder_time stays a long. For each of the four
                        // date columns an SQL NULL is passed to fromTimestamp as null instead of
                        // 0, and requireDate rejects a null result.
                        TaskEntity _item = new TaskEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfTitle), (int) _stmt.getLong(_columnIndexOfProgress), _stmt.getText(_columnIndexOfCategory), _stmt.getText(_columnIndexOfParentId), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt.isNull(_columnIndexOfCreateTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCreateTime)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt.isNull(_columnIndexOfUpdateTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfUpdateTime)))), ((int) _stmt.getLong(_columnIndexOfIsAllDay)) != 0, requireDate(taskDaoImpl.converters.fromTimestamp(_stmt.isNull(_columnIndexOfStartTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfStartTime)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt.isNull(_columnIndexOfEndTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEndTime)))), (int) _stmt.getLong(_columnIndexOfRepeatFreq), _stmt.getText(_columnIndexOfRepeatRule), _stmt.getText(_columnIndexOfLocation), _stmt.getText(_columnIndexOfNotes), _stmt.getText(_columnIndexOfAttachments), (int) _stmt.getLong(_columnIndexOfRank), (int) _stmt.getLong(_columnIndexOfFlag), (int) _stmt.getLong(_columnIndexOfReminderType), _stmt.getLong(_columnIndexOfReminderTime), (int) _stmt.getLong(_columnIndexOfLevel), (int) _stmt.getLong(_columnIndexOfState));
                        _result.add(_item);
                    }
                    // Returning from inside try still runs the finally block before the list
                    // reaches the caller.
                    return _result;
                } finally {
                    // Closes the prepared statement on every exit path, including exceptions from
                    // a column lookup or requireDate, so no statement stays open on the
                    // connection.
                    _stmt.close();
                }
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Covering test. A task matches when it starts at or before fromTime and ends at
                // or after toTime. With bounds 100 and 200, a task spanning 50 to 250 matches, but
                // 150 to 250 and 50 to 180 do not. start_time != 0 drops rows whose start is
                // stored as zero, and state = 0 keeps only rows with state zero.
                SQLiteStatement _stmt2 = _connection2.prepare("SELECT * FROM tasks WHERE start_time <= ? and end_time >= ? and start_time != 0 and state = 0");
                try {
                    // The first placeholder is compared against start_time, so fromTime caps the
                    // task start from above here, the reverse of its role in the join branches.
                    _stmt2.bindLong(1, fromTime);
                    _stmt2.bindLong(2, toTime);
                    // Same one-time lookups as the join branch. A missing column throws before any
                    // row is read.
                    int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int _columnIndexOfTitle2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "title");
                    int _columnIndexOfProgress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "progress");
                    int _columnIndexOfCategory2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "category");
                    int _columnIndexOfParentId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "parent_id");
                    int _columnIndexOfCreateTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "create_time");
                    int _columnIndexOfUpdateTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "update_time");
                    int _columnIndexOfIsAllDay2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "is_all_day");
                    int _columnIndexOfStartTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "start_time");
                    int _columnIndexOfEndTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "end_time");
                    int _columnIndexOfRepeatFreq2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "repeat_freq");
                    int _columnIndexOfRepeatRule2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "repeat_rule");
                    int _columnIndexOfLocation2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "location");
                    int _columnIndexOfNotes2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "notes");
                    int _columnIndexOfAttachments2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "attachments");
                    int _columnIndexOfRank2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "rank");
                    int _columnIndexOfFlag2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "flag");
                    int _columnIndexOfReminderType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "reminder_type");
                    int _columnIndexOfReminderTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "reminder_time");
                    int _columnIndexOfLevel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "level");
                    int _columnIndexOfState2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "state");
                    // Empty when nothing covers the window; the caller gets an empty list, never
                    // null.
                    ArrayList _result2 = new ArrayList();
                    while (_stmt2.step()) {
                        // Same positional mapping, narrowing casts and null-date handling as the
                        // join branch.
                        TaskEntity _item2 = new TaskEntity(_stmt2.getText(_columnIndexOfId2), _stmt2.getText(_columnIndexOfTitle2), (int) _stmt2.getLong(_columnIndexOfProgress2), _stmt2.getText(_columnIndexOfCategory2), _stmt2.getText(_columnIndexOfParentId2), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt2.isNull(_columnIndexOfCreateTime2) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfCreateTime2)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt2.isNull(_columnIndexOfUpdateTime2) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfUpdateTime2)))), ((int) _stmt2.getLong(_columnIndexOfIsAllDay2)) != 0, requireDate(taskDaoImpl.converters.fromTimestamp(_stmt2.isNull(_columnIndexOfStartTime2) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfStartTime2)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt2.isNull(_columnIndexOfEndTime2) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfEndTime2)))), (int) _stmt2.getLong(_columnIndexOfRepeatFreq2), _stmt2.getText(_columnIndexOfRepeatRule2), _stmt2.getText(_columnIndexOfLocation2), _stmt2.getText(_columnIndexOfNotes2), _stmt2.getText(_columnIndexOfAttachments2), (int) _stmt2.getLong(_columnIndexOfRank2), (int) _stmt2.getLong(_columnIndexOfFlag2), (int) _stmt2.getLong(_columnIndexOfReminderType2), _stmt2.getLong(_columnIndexOfReminderTime2), (int) _stmt2.getLong(_columnIndexOfLevel2), (int) _stmt2.getLong(_columnIndexOfState2));
                        _result2.add(_item2);
                    }
                    // Reached only after every row has been mapped. An exception on any row
                    // discards the rows already collected.
                    return _result2;
                } finally {
                    // Runs on both normal return and exception.
                    _stmt2.close();
                }
            // Identical SQL, bindings and mapping to case 0, so modes 0 and 2 return the same list
            // for the same bounds and data.
            case 2:
                SQLiteConnection _connection3 = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                // Same inclusive event-start window and one-row-per-event duplication as case 0.
                SQLiteStatement _stmt3 = _connection3.prepare("SELECT tasks.* FROM events left join tasks on events.task_id = tasks.id where events.start_time >= ? and events.start_time <= ?");
                try {
                    _stmt3.bindLong(1, fromTime);
                    _stmt3.bindLong(2, toTime);
                    int _columnIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    int _columnIndexOfTitle3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "title");
                    int _columnIndexOfProgress3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "progress");
                    int _columnIndexOfCategory3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "category");
                    int _columnIndexOfParentId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "parent_id");
                    int _columnIndexOfCreateTime3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "create_time");
                    int _columnIndexOfUpdateTime3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "update_time");
                    int _columnIndexOfIsAllDay3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_all_day");
                    int _columnIndexOfStartTime3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "start_time");
                    int _columnIndexOfEndTime3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "end_time");
                    int _columnIndexOfRepeatFreq3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "repeat_freq");
                    int _columnIndexOfRepeatRule3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "repeat_rule");
                    int _columnIndexOfLocation3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "location");
                    int _columnIndexOfNotes3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "notes");
                    int _columnIndexOfAttachments3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "attachments");
                    int _columnIndexOfRank3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "rank");
                    int _columnIndexOfFlag3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "flag");
                    int _columnIndexOfReminderType3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "reminder_type");
                    int _columnIndexOfReminderTime3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "reminder_time");
                    int _columnIndexOfLevel3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "level");
                    int _columnIndexOfState3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "state");
                    ArrayList _result3 = new ArrayList();
                    while (_stmt3.step()) {
                        // Same mapping as case 0, including the requireDate check on each of the
                        // four converted dates.
                        TaskEntity _item3 = new TaskEntity(_stmt3.getText(_columnIndexOfId3), _stmt3.getText(_columnIndexOfTitle3), (int) _stmt3.getLong(_columnIndexOfProgress3), _stmt3.getText(_columnIndexOfCategory3), _stmt3.getText(_columnIndexOfParentId3), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt3.isNull(_columnIndexOfCreateTime3) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfCreateTime3)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt3.isNull(_columnIndexOfUpdateTime3) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfUpdateTime3)))), ((int) _stmt3.getLong(_columnIndexOfIsAllDay3)) != 0, requireDate(taskDaoImpl.converters.fromTimestamp(_stmt3.isNull(_columnIndexOfStartTime3) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfStartTime3)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt3.isNull(_columnIndexOfEndTime3) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfEndTime3)))), (int) _stmt3.getLong(_columnIndexOfRepeatFreq3), _stmt3.getText(_columnIndexOfRepeatRule3), _stmt3.getText(_columnIndexOfLocation3), _stmt3.getText(_columnIndexOfNotes3), _stmt3.getText(_columnIndexOfAttachments3), (int) _stmt3.getLong(_columnIndexOfRank3), (int) _stmt3.getLong(_columnIndexOfFlag3), (int) _stmt3.getLong(_columnIndexOfReminderType3), _stmt3.getLong(_columnIndexOfReminderTime3), (int) _stmt3.getLong(_columnIndexOfLevel3), (int) _stmt3.getLong(_columnIndexOfState3));
                        _result3.add(_item3);
                    }
                    return _result3;
                } finally {
                    // Closes this branch's statement whatever way the block exits.
                    _stmt3.close();
                }
            case 3:
                // Delegates with the cast connection. The null check happens inside the helper, so
                // a null argument is still rejected there.
                return loadTasksInRange((SQLiteConnection) connection);
            // Catches every mode other than 0 to 3, for example 7 or -1. It runs the same
            // state-filtered covering query as case 1.
            default:
                SQLiteConnection _connection4 = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                // Same filter as case 1: start at or before fromTime, end at or after toTime,
                // nonzero start, state zero.
                SQLiteStatement _stmt4 = _connection4.prepare("SELECT * FROM tasks WHERE start_time <= ? and end_time >= ? and start_time != 0 and state = 0");
                try {
                    _stmt4.bindLong(1, fromTime);
                    _stmt4.bindLong(2, toTime);
                    int _columnIndexOfId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "id");
                    int _columnIndexOfTitle4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "title");
                    int _columnIndexOfProgress4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "progress");
                    int _columnIndexOfCategory4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "category");
                    int _columnIndexOfParentId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "parent_id");
                    int _columnIndexOfCreateTime4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "create_time");
                    int _columnIndexOfUpdateTime4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "update_time");
                    int _columnIndexOfIsAllDay4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "is_all_day");
                    int _columnIndexOfStartTime4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "start_time");
                    int _columnIndexOfEndTime4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "end_time");
                    int _columnIndexOfRepeatFreq4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "repeat_freq");
                    int _columnIndexOfRepeatRule4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "repeat_rule");
                    int _columnIndexOfLocation4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "location");
                    int _columnIndexOfNotes4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "notes");
                    int _columnIndexOfAttachments4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "attachments");
                    int _columnIndexOfRank4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "rank");
                    int _columnIndexOfFlag4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "flag");
                    int _columnIndexOfReminderType4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "reminder_type");
                    int _columnIndexOfReminderTime4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "reminder_time");
                    int _columnIndexOfLevel4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "level");
                    int _columnIndexOfState4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "state");
                    ArrayList _result4 = new ArrayList();
                    while (_stmt4.step()) {
                        // Same positional mapping as the other branches.
                        TaskEntity _item4 = new TaskEntity(_stmt4.getText(_columnIndexOfId4), _stmt4.getText(_columnIndexOfTitle4), (int) _stmt4.getLong(_columnIndexOfProgress4), _stmt4.getText(_columnIndexOfCategory4), _stmt4.getText(_columnIndexOfParentId4), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt4.isNull(_columnIndexOfCreateTime4) ? null : Long.valueOf(_stmt4.getLong(_columnIndexOfCreateTime4)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt4.isNull(_columnIndexOfUpdateTime4) ? null : Long.valueOf(_stmt4.getLong(_columnIndexOfUpdateTime4)))), ((int) _stmt4.getLong(_columnIndexOfIsAllDay4)) != 0, requireDate(taskDaoImpl.converters.fromTimestamp(_stmt4.isNull(_columnIndexOfStartTime4) ? null : Long.valueOf(_stmt4.getLong(_columnIndexOfStartTime4)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt4.isNull(_columnIndexOfEndTime4) ? null : Long.valueOf(_stmt4.getLong(_columnIndexOfEndTime4)))), (int) _stmt4.getLong(_columnIndexOfRepeatFreq4), _stmt4.getText(_columnIndexOfRepeatRule4), _stmt4.getText(_columnIndexOfLocation4), _stmt4.getText(_columnIndexOfNotes4), _stmt4.getText(_columnIndexOfAttachments4), (int) _stmt4.getLong(_columnIndexOfRank4), (int) _stmt4.getLong(_columnIndexOfFlag4), (int) _stmt4.getLong(_columnIndexOfReminderType4), _stmt4.getLong(_columnIndexOfReminderTime4), (int) _stmt4.getLong(_columnIndexOfLevel4), (int) _stmt4.getLong(_columnIndexOfState4));
                        _result4.add(_item4);
                    }
                    return _result4;
                } finally {
                    // Closes this branch's statement whatever way the block exits.
                    _stmt4.close();
                }
        }
    }

    /**
     * Serves mode 3. It runs the covering test of mode 1 without the state = 0 clause, so with
     * bounds 100 and 200 a task spanning 50 to 250 matches whatever its state. It reads the bounds
     * and DAO from the fields itself instead of receiving them from invoke.
     */
    private final Object loadTasksInRange(SQLiteConnection _connection) {
        long fromTime = this.fromTime;
        long toTime = this.toTime;
        TaskDaoImpl taskDaoImpl = this.database;
        // Rejects a null connection with an exception before any statement is prepared.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Differs from the mode 1 query only by the missing state condition. Rows with a zero
        // start_time are still excluded.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM tasks WHERE start_time <= ? and end_time >= ? and start_time != 0");
        try {
            // fromTime caps start_time and toTime floors end_time, matching the placeholder order
            // in the SQL.
            _stmt.bindLong(1, fromTime);
            _stmt.bindLong(2, toTime);
            // Resolved once before the loop. Any absent column name throws and the finally block
            // still closes the statement.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
            int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
            int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
            int _columnIndexOfIsAllDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_all_day");
            int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_time");
            int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
            int _columnIndexOfRepeatFreq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat_freq");
            int _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat_rule");
            int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
            int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
            int _columnIndexOfAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attachments");
            int _columnIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rank");
            int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
            int _columnIndexOfReminderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminder_type");
            int _columnIndexOfReminderTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminder_time");
            int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
            int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            // Empty list when no task covers the window.
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                // Same positional mapping as invoke's branches. A row whose state is nonzero is
                // kept here and its state value reaches the entity unchanged.
                TaskEntity _item = new TaskEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfTitle), (int) _stmt.getLong(_columnIndexOfProgress), _stmt.getText(_columnIndexOfCategory), _stmt.getText(_columnIndexOfParentId), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt.isNull(_columnIndexOfCreateTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCreateTime)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt.isNull(_columnIndexOfUpdateTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfUpdateTime)))), ((int) _stmt.getLong(_columnIndexOfIsAllDay)) != 0, requireDate(taskDaoImpl.converters.fromTimestamp(_stmt.isNull(_columnIndexOfStartTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfStartTime)))), requireDate(taskDaoImpl.converters.fromTimestamp(_stmt.isNull(_columnIndexOfEndTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEndTime)))), (int) _stmt.getLong(_columnIndexOfRepeatFreq), _stmt.getText(_columnIndexOfRepeatRule), _stmt.getText(_columnIndexOfLocation), _stmt.getText(_columnIndexOfNotes), _stmt.getText(_columnIndexOfAttachments), (int) _stmt.getLong(_columnIndexOfRank), (int) _stmt.getLong(_columnIndexOfFlag), (int) _stmt.getLong(_columnIndexOfReminderType), _stmt.getLong(_columnIndexOfReminderTime), (int) _stmt.getLong(_columnIndexOfLevel), (int) _stmt.getLong(_columnIndexOfState));
                _result.add(_item);
            }
            // Returned only after every row has converted successfully.
            return _result;
        } finally {
            // Closes the statement on every exit path, as in each branch of invoke.
            _stmt.close();
        }
    }

    // Converted date columns are non-null in TaskEntity; a null conversion is rejected.
    private static Date requireDate(Date date) {
        // The exception escapes the row loop. The enclosing finally still closes the statement,
        // and rows already mapped are lost because the list is never returned.
        if (date == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        return date;
    }
}
