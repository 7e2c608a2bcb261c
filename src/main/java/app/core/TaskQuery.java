/*
 * Maps rows of the tasks table to TaskEntity objects through a one-argument function whose
 * argument must be an androidx SQLiteConnection. The selector fixed at construction picks one of
 * seven SELECT statements. Three of them read at most one row; the other four collect every
 * matching row into an ArrayList. Each branch runs the same steps in order: prepare the SQL, bind
 * the stored filter as parameter 1, record the positions of all twenty-one columns, step through
 * the rows, convert each row field by field, and close the statement in a finally block. The four
 * timestamp columns pass through the converters object of the stored TaskDaoImpl, and a null Date
 * from it aborts the whole call.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Date;

import app.core.Gq;
import app.core.v90;
import pixie.ai.task.data.model.TaskEntity;

// Runs one of the task table queries, chosen by queryKind, on the connection passed to invoke.
public final class TaskQuery implements Function1 {
    /**
     * The single value bound to parameter 1 of every statement. Depending on queryKind it is
     * compared with title (0), the id of a child task (1), category (2, 4, 5), parent_id (3) or id
     * (any other value). It is always bound as text, so it is matched as a literal value and never
     * becomes part of the SQL string.
     */
    public final String filter;
    /**
     * Used only through its converters field, which turns the four nullable Long timestamp columns
     * into Date objects. The reference is final, so every call on this instance converts dates
     * with the same converters.
     */
    public final TaskDaoImpl database;
    /**
     * The selector read by invoke. 0 looks up by title and throws if nothing matches. 1 finds the
     * parent of a task. 2 lists state-0 tasks in a category. 3 lists the children of a task. 4
     * lists state-0, level-0 tasks in a category. 5 lists a whole category in order. Any other
     * value, including negatives, looks up by id.
     */
    public final int queryKind;

    /**
     * Stores the three values without checking them. A queryKind outside 0 to 5 is accepted and
     * later falls to the id lookup in the default branch. All fields are final, so one instance
     * always runs the same query with the same filter.
     */
    public TaskQuery(String filter, TaskDaoImpl database, int queryKind) {
        this.queryKind = queryKind;
        this.filter = filter;
        this.database = database;
    }

    /**
     * Each branch casts p1 to SQLiteConnection before it prepares anything, so an argument of
     * another type fails with ClassCastException and leaves no statement open. The runtime type of
     * the result depends on queryKind. Kind 0 returns a non-null TaskEntity. Kind 1 and the
     * default return a TaskEntity or null. Kinds 2 to 5 return an ArrayList of TaskEntity that is
     * empty, not null, when nothing matches. Callers must cast the result to match.
     */
    @Override
    public final Object invoke(Object p1) {
        // Every case returns or throws from inside its own try block, so control never falls
        // through into the next case. Kinds 3, 4 and 5 delegate to private helpers. The remaining
        // branches are written out inline, but all of them convert rows in the same way.
        switch (this.queryKind) {
            case 0: {
                // LIMIT 1 with no ORDER BY means that if several tasks share a title, SQLite does
                // not specify which one comes back. The comparison is plain equality, so partial
                // titles do not match.
                String _sql = "SELECT * FROM tasks WHERE title = ? LIMIT 1";
                TaskDaoImpl __dao = this.database;
                String _filter = this.filter;
                SQLiteConnection _connection = (SQLiteConnection) p1;
                v90.u(_connection, "_connection");
                // The statement is prepared before the try block. If prepare itself throws, no
                // statement exists, so there is nothing for the finally block to close.
                SQLiteStatement statement = _connection.prepare(_sql);
                try {
                    // Parameter indexes start at 1, and this SQL has exactly one placeholder, so
                    // index 1 is the only one to bind.
                    statement.bindText(1, _filter);
                    // Column positions are computed once, before the first step, and then reused
                    // when the row is read. Because the query selects *, these positions follow
                    // the table's actual column order rather than a fixed one. That is why columns
                    // are read by name here and not by constant index.
                    int _cursorIndexOfId = Gq.I(statement, "id");
                    int _cursorIndexOfTitle = Gq.I(statement, "title");
                    int _cursorIndexOfProgress = Gq.I(statement, "progress");
                    int _cursorIndexOfCategory = Gq.I(statement, "category");
                    int _cursorIndexOfParentId = Gq.I(statement, "parent_id");
                    int _cursorIndexOfCreateTime = Gq.I(statement, "create_time");
                    int _cursorIndexOfUpdateTime = Gq.I(statement, "update_time");
                    int _cursorIndexOfIsAllDay = Gq.I(statement, "is_all_day");
                    int _cursorIndexOfStartTime = Gq.I(statement, "start_time");
                    int _cursorIndexOfEndTime = Gq.I(statement, "end_time");
                    int _cursorIndexOfRepeatFreq = Gq.I(statement, "repeat_freq");
                    int _cursorIndexOfRepeatRule = Gq.I(statement, "repeat_rule");
                    int _cursorIndexOfLocation = Gq.I(statement, "location");
                    int _cursorIndexOfNotes = Gq.I(statement, "notes");
                    int _cursorIndexOfAttachments = Gq.I(statement, "attachments");
                    int _cursorIndexOfRank = Gq.I(statement, "rank");
                    int _cursorIndexOfFlag = Gq.I(statement, "flag");
                    int _cursorIndexOfReminderType = Gq.I(statement, "reminder_type");
                    int _cursorIndexOfReminderTime = Gq.I(statement, "reminder_time");
                    int _cursorIndexOfLevel = Gq.I(statement, "level");
                    int _cursorIndexOfState = Gq.I(statement, "state");
                    // For this kind only, an empty result raises IllegalStateException instead of
                    // returning null. The finally block below still closes the statement. Kind 1
                    // and the default branch return null in the same situation.
                    if (!statement.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <pixie.ai.task.`data`.model.TaskEntity>.");
                    }
                    String tmpId = statement.getText(_cursorIndexOfId);
                    String tmpTitle = statement.getText(_cursorIndexOfTitle);
                    // The column is read as a 64-bit value and narrowed to int, which keeps the
                    // low 32 bits. For example, a stored 4294967301 becomes 5. The same narrowing
                    // applies to repeat_freq, rank, flag, reminder_type, level and state.
                    int tmpProgress = (int) statement.getLong(_cursorIndexOfProgress);
                    String tmpCategory = statement.getText(_cursorIndexOfCategory);
                    String tmpParentId = statement.getText(_cursorIndexOfParentId);
                    // isNull is checked before getLong, so a SQL NULL reaches the converter as a
                    // Java null rather than as a number. The same pattern is used for update_time,
                    // start_time and end_time.
                    Long _tmpCreateTime = statement.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfCreateTime));
                    Date tmpCreateTime = __dao.converters.fromTimestamp(_tmpCreateTime);
                    // Any null Date from the converter aborts the row with IllegalStateException,
                    // whatever input produced it. No partial TaskEntity is built, and the
                    // statement is still closed by the finally block.
                    if (tmpCreateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    Long _tmpUpdateTime = statement.isNull(_cursorIndexOfUpdateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfUpdateTime));
                    Date tmpUpdateTime = __dao.converters.fromTimestamp(_tmpUpdateTime);
                    if (tmpUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    // The stored integer is narrowed to int and compared with zero. A stored 0
                    // gives false, and a stored 1 or 2 gives true.
                    boolean tmpIsAllDay = (int) statement.getLong(_cursorIndexOfIsAllDay) != 0;
                    Long _tmpStartTime = statement.isNull(_cursorIndexOfStartTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfStartTime));
                    Date tmpStartTime = __dao.converters.fromTimestamp(_tmpStartTime);
                    if (tmpStartTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    Long _tmpEndTime = statement.isNull(_cursorIndexOfEndTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfEndTime));
                    Date tmpEndTime = __dao.converters.fromTimestamp(_tmpEndTime);
                    if (tmpEndTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    int tmpRepeatFreq = (int) statement.getLong(_cursorIndexOfRepeatFreq);
                    String tmpRepeatRule = statement.getText(_cursorIndexOfRepeatRule);
                    String tmpLocation = statement.getText(_cursorIndexOfLocation);
                    String tmpNotes = statement.getText(_cursorIndexOfNotes);
                    String tmpAttachments = statement.getText(_cursorIndexOfAttachments);
                    int tmpRank = (int) statement.getLong(_cursorIndexOfRank);
                    int tmpFlag = (int) statement.getLong(_cursorIndexOfFlag);
                    int tmpReminderType = (int) statement.getLong(_cursorIndexOfReminderType);
                    // reminder_time keeps its full 64-bit value. It is the only integer column
                    // here that is not narrowed to int.
                    long tmpReminderTime = statement.getLong(_cursorIndexOfReminderTime);
                    int tmpLevel = (int) statement.getLong(_cursorIndexOfLevel);
                    int tmpState = (int) statement.getLong(_cursorIndexOfState);
                    // The 21 arguments are matched to the TaskEntity constructor by position, not
                    // by name. Swapping two values of the same type, such as tmpRank and tmpFlag,
                    // would still compile but would put the data in the wrong fields. Keep this
                    // order in step with the constructor.
                    return new TaskEntity(tmpId, tmpTitle, tmpProgress, tmpCategory, tmpParentId, tmpCreateTime, tmpUpdateTime, tmpIsAllDay, tmpStartTime, tmpEndTime, tmpRepeatFreq, tmpRepeatRule, tmpLocation, tmpNotes, tmpAttachments, tmpRank, tmpFlag, tmpReminderType, tmpReminderTime, tmpLevel, tmpState);
                } finally {
                    // This runs whether the branch returns an entity, throws for an empty result,
                    // or throws for a null Date, so the prepared statement does not outlive the
                    // call.
                    statement.close();
                }
            }

            case 1: {
                // The inner SELECT finds the parent_id of the task whose id equals the filter, and
                // the outer SELECT returns the task with that id. For example, with filter "b" and
                // row b holding parent_id "a", the result is row a. If b is missing or its
                // parent_id is NULL, the subquery yields NULL. Since id = NULL matches nothing,
                // the branch then returns null.
                String _sql = "SELECT * FROM tasks WHERE id = (SELECT parent_id FROM tasks WHERE id = ?)";
                TaskDaoImpl __dao = this.database;
                String _filter = this.filter;
                SQLiteConnection _connection = (SQLiteConnection) p1;
                v90.u(_connection, "_connection");
                SQLiteStatement statement = _connection.prepare(_sql);
                try {
                    statement.bindText(1, _filter);
                    int _cursorIndexOfId = Gq.I(statement, "id");
                    int _cursorIndexOfTitle = Gq.I(statement, "title");
                    int _cursorIndexOfProgress = Gq.I(statement, "progress");
                    int _cursorIndexOfCategory = Gq.I(statement, "category");
                    int _cursorIndexOfParentId = Gq.I(statement, "parent_id");
                    int _cursorIndexOfCreateTime = Gq.I(statement, "create_time");
                    int _cursorIndexOfUpdateTime = Gq.I(statement, "update_time");
                    int _cursorIndexOfIsAllDay = Gq.I(statement, "is_all_day");
                    int _cursorIndexOfStartTime = Gq.I(statement, "start_time");
                    int _cursorIndexOfEndTime = Gq.I(statement, "end_time");
                    int _cursorIndexOfRepeatFreq = Gq.I(statement, "repeat_freq");
                    int _cursorIndexOfRepeatRule = Gq.I(statement, "repeat_rule");
                    int _cursorIndexOfLocation = Gq.I(statement, "location");
                    int _cursorIndexOfNotes = Gq.I(statement, "notes");
                    int _cursorIndexOfAttachments = Gq.I(statement, "attachments");
                    int _cursorIndexOfRank = Gq.I(statement, "rank");
                    int _cursorIndexOfFlag = Gq.I(statement, "flag");
                    int _cursorIndexOfReminderType = Gq.I(statement, "reminder_type");
                    int _cursorIndexOfReminderTime = Gq.I(statement, "reminder_time");
                    int _cursorIndexOfLevel = Gq.I(statement, "level");
                    int _cursorIndexOfState = Gq.I(statement, "state");
                    // step is called once, so at most the first matching row is converted, even if
                    // more than one row matched.
                    if (statement.step()) {
                        String tmpId = statement.getText(_cursorIndexOfId);
                        String tmpTitle = statement.getText(_cursorIndexOfTitle);
                        int tmpProgress = (int) statement.getLong(_cursorIndexOfProgress);
                        String tmpCategory = statement.getText(_cursorIndexOfCategory);
                        String tmpParentId = statement.getText(_cursorIndexOfParentId);
                        Long _tmpCreateTime = statement.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfCreateTime));
                        Date tmpCreateTime = __dao.converters.fromTimestamp(_tmpCreateTime);
                        if (tmpCreateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long _tmpUpdateTime = statement.isNull(_cursorIndexOfUpdateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfUpdateTime));
                        Date tmpUpdateTime = __dao.converters.fromTimestamp(_tmpUpdateTime);
                        if (tmpUpdateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        boolean tmpIsAllDay = (int) statement.getLong(_cursorIndexOfIsAllDay) != 0;
                        Long _tmpStartTime = statement.isNull(_cursorIndexOfStartTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfStartTime));
                        Date tmpStartTime = __dao.converters.fromTimestamp(_tmpStartTime);
                        if (tmpStartTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long _tmpEndTime = statement.isNull(_cursorIndexOfEndTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfEndTime));
                        Date tmpEndTime = __dao.converters.fromTimestamp(_tmpEndTime);
                        if (tmpEndTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        int tmpRepeatFreq = (int) statement.getLong(_cursorIndexOfRepeatFreq);
                        String tmpRepeatRule = statement.getText(_cursorIndexOfRepeatRule);
                        String tmpLocation = statement.getText(_cursorIndexOfLocation);
                        String tmpNotes = statement.getText(_cursorIndexOfNotes);
                        String tmpAttachments = statement.getText(_cursorIndexOfAttachments);
                        int tmpRank = (int) statement.getLong(_cursorIndexOfRank);
                        int tmpFlag = (int) statement.getLong(_cursorIndexOfFlag);
                        int tmpReminderType = (int) statement.getLong(_cursorIndexOfReminderType);
                        long tmpReminderTime = statement.getLong(_cursorIndexOfReminderTime);
                        int tmpLevel = (int) statement.getLong(_cursorIndexOfLevel);
                        int tmpState = (int) statement.getLong(_cursorIndexOfState);
                        return new TaskEntity(tmpId, tmpTitle, tmpProgress, tmpCategory, tmpParentId, tmpCreateTime, tmpUpdateTime, tmpIsAllDay, tmpStartTime, tmpEndTime, tmpRepeatFreq, tmpRepeatRule, tmpLocation, tmpNotes, tmpAttachments, tmpRank, tmpFlag, tmpReminderType, tmpReminderTime, tmpLevel, tmpState);
                    }
                    // A missing parent gives null here rather than an exception. Callers must be
                    // ready for a null result from this kind.
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 2: {
                // There is no ORDER BY, so the order of the returned list is whatever SQLite
                // produces. The state condition is a fixed literal and is not bound from the
                // filter.
                String _sql = "SELECT * FROM tasks WHERE category = ? and state = 0";
                TaskDaoImpl __dao = this.database;
                String _filter = this.filter;
                SQLiteConnection _connection = (SQLiteConnection) p1;
                v90.u(_connection, "_connection");
                SQLiteStatement statement = _connection.prepare(_sql);
                try {
                    statement.bindText(1, _filter);
                    int _cursorIndexOfId = Gq.I(statement, "id");
                    int _cursorIndexOfTitle = Gq.I(statement, "title");
                    int _cursorIndexOfProgress = Gq.I(statement, "progress");
                    int _cursorIndexOfCategory = Gq.I(statement, "category");
                    int _cursorIndexOfParentId = Gq.I(statement, "parent_id");
                    int _cursorIndexOfCreateTime = Gq.I(statement, "create_time");
                    int _cursorIndexOfUpdateTime = Gq.I(statement, "update_time");
                    int _cursorIndexOfIsAllDay = Gq.I(statement, "is_all_day");
                    int _cursorIndexOfStartTime = Gq.I(statement, "start_time");
                    int _cursorIndexOfEndTime = Gq.I(statement, "end_time");
                    int _cursorIndexOfRepeatFreq = Gq.I(statement, "repeat_freq");
                    int _cursorIndexOfRepeatRule = Gq.I(statement, "repeat_rule");
                    int _cursorIndexOfLocation = Gq.I(statement, "location");
                    int _cursorIndexOfNotes = Gq.I(statement, "notes");
                    int _cursorIndexOfAttachments = Gq.I(statement, "attachments");
                    int _cursorIndexOfRank = Gq.I(statement, "rank");
                    int _cursorIndexOfFlag = Gq.I(statement, "flag");
                    int _cursorIndexOfReminderType = Gq.I(statement, "reminder_type");
                    int _cursorIndexOfReminderTime = Gq.I(statement, "reminder_time");
                    int _cursorIndexOfLevel = Gq.I(statement, "level");
                    int _cursorIndexOfState = Gq.I(statement, "state");
                    // The list is created before the first step, so a category with no matching
                    // rows produces an empty list rather than null.
                    ArrayList tmpList = new ArrayList();
                    // Each successful step moves to the next row. The loop ends when step returns
                    // false after the last row. If any row has a null Date, the exception discards
                    // the partly filled list.
                    while (statement.step()) {
                        String tmpId = statement.getText(_cursorIndexOfId);
                        String tmpTitle = statement.getText(_cursorIndexOfTitle);
                        int tmpProgress = (int) statement.getLong(_cursorIndexOfProgress);
                        String tmpCategory = statement.getText(_cursorIndexOfCategory);
                        String tmpParentId = statement.getText(_cursorIndexOfParentId);
                        Long _tmpCreateTime = statement.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfCreateTime));
                        Date tmpCreateTime = __dao.converters.fromTimestamp(_tmpCreateTime);
                        if (tmpCreateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long _tmpUpdateTime = statement.isNull(_cursorIndexOfUpdateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfUpdateTime));
                        Date tmpUpdateTime = __dao.converters.fromTimestamp(_tmpUpdateTime);
                        if (tmpUpdateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        boolean tmpIsAllDay = (int) statement.getLong(_cursorIndexOfIsAllDay) != 0;
                        Long _tmpStartTime = statement.isNull(_cursorIndexOfStartTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfStartTime));
                        Date tmpStartTime = __dao.converters.fromTimestamp(_tmpStartTime);
                        if (tmpStartTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long _tmpEndTime = statement.isNull(_cursorIndexOfEndTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfEndTime));
                        Date tmpEndTime = __dao.converters.fromTimestamp(_tmpEndTime);
                        if (tmpEndTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        int tmpRepeatFreq = (int) statement.getLong(_cursorIndexOfRepeatFreq);
                        String tmpRepeatRule = statement.getText(_cursorIndexOfRepeatRule);
                        String tmpLocation = statement.getText(_cursorIndexOfLocation);
                        String tmpNotes = statement.getText(_cursorIndexOfNotes);
                        String tmpAttachments = statement.getText(_cursorIndexOfAttachments);
                        int tmpRank = (int) statement.getLong(_cursorIndexOfRank);
                        int tmpFlag = (int) statement.getLong(_cursorIndexOfFlag);
                        int tmpReminderType = (int) statement.getLong(_cursorIndexOfReminderType);
                        long tmpReminderTime = statement.getLong(_cursorIndexOfReminderTime);
                        int tmpLevel = (int) statement.getLong(_cursorIndexOfLevel);
                        int tmpState = (int) statement.getLong(_cursorIndexOfState);
                        // Each row builds a fresh TaskEntity from the same argument order used in
                        // the single-row branches. It is appended, so the list keeps the order in
                        // which the rows were stepped.
                        TaskEntity _item = new TaskEntity(tmpId, tmpTitle, tmpProgress, tmpCategory, tmpParentId, tmpCreateTime, tmpUpdateTime, tmpIsAllDay, tmpStartTime, tmpEndTime, tmpRepeatFreq, tmpRepeatRule, tmpLocation, tmpNotes, tmpAttachments, tmpRank, tmpFlag, tmpReminderType, tmpReminderTime, tmpLevel, tmpState);
                        tmpList.add(_item);
                    }
                    // The raw ArrayList is returned as Object. Its elements are TaskEntity
                    // instances in row order.
                    return tmpList;
                } finally {
                    statement.close();
                }
            }

            // Kinds 3 to 5 are handled by private helpers. These helpers read the same twenty-one
            // columns and follow the same prepare, bind, step and close sequence as the inline
            // branches.
            case 3:
                return queryChildren(p1);

            case 4:
                return queryActiveByCategory(p1);

            case 5:
                return queryByCategory(p1);

            default: {
                // This branch handles any queryKind other than 0 to 5, such as 6 or -1, and looks
                // the task up by id. An unknown kind therefore still runs a valid query instead of
                // failing.
                String _sql = "SELECT * FROM tasks where id = ? LIMIT 1";
                TaskDaoImpl __dao = this.database;
                String _filter = this.filter;
                SQLiteConnection _connection = (SQLiteConnection) p1;
                v90.u(_connection, "_connection");
                SQLiteStatement statement = _connection.prepare(_sql);
                try {
                    statement.bindText(1, _filter);
                    int _cursorIndexOfId = Gq.I(statement, "id");
                    int _cursorIndexOfTitle = Gq.I(statement, "title");
                    int _cursorIndexOfProgress = Gq.I(statement, "progress");
                    int _cursorIndexOfCategory = Gq.I(statement, "category");
                    int _cursorIndexOfParentId = Gq.I(statement, "parent_id");
                    int _cursorIndexOfCreateTime = Gq.I(statement, "create_time");
                    int _cursorIndexOfUpdateTime = Gq.I(statement, "update_time");
                    int _cursorIndexOfIsAllDay = Gq.I(statement, "is_all_day");
                    int _cursorIndexOfStartTime = Gq.I(statement, "start_time");
                    int _cursorIndexOfEndTime = Gq.I(statement, "end_time");
                    int _cursorIndexOfRepeatFreq = Gq.I(statement, "repeat_freq");
                    int _cursorIndexOfRepeatRule = Gq.I(statement, "repeat_rule");
                    int _cursorIndexOfLocation = Gq.I(statement, "location");
                    int _cursorIndexOfNotes = Gq.I(statement, "notes");
                    int _cursorIndexOfAttachments = Gq.I(statement, "attachments");
                    int _cursorIndexOfRank = Gq.I(statement, "rank");
                    int _cursorIndexOfFlag = Gq.I(statement, "flag");
                    int _cursorIndexOfReminderType = Gq.I(statement, "reminder_type");
                    int _cursorIndexOfReminderTime = Gq.I(statement, "reminder_time");
                    int _cursorIndexOfLevel = Gq.I(statement, "level");
                    int _cursorIndexOfState = Gq.I(statement, "state");
                    // The row is converted only when one exists. Otherwise control falls to the
                    // null return below.
                    if (statement.step()) {
                        String tmpId = statement.getText(_cursorIndexOfId);
                        String tmpTitle = statement.getText(_cursorIndexOfTitle);
                        int tmpProgress = (int) statement.getLong(_cursorIndexOfProgress);
                        String tmpCategory = statement.getText(_cursorIndexOfCategory);
                        String tmpParentId = statement.getText(_cursorIndexOfParentId);
                        Long _tmpCreateTime = statement.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfCreateTime));
                        Date tmpCreateTime = __dao.converters.fromTimestamp(_tmpCreateTime);
                        if (tmpCreateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long _tmpUpdateTime = statement.isNull(_cursorIndexOfUpdateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfUpdateTime));
                        Date tmpUpdateTime = __dao.converters.fromTimestamp(_tmpUpdateTime);
                        if (tmpUpdateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        boolean tmpIsAllDay = (int) statement.getLong(_cursorIndexOfIsAllDay) != 0;
                        Long _tmpStartTime = statement.isNull(_cursorIndexOfStartTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfStartTime));
                        Date tmpStartTime = __dao.converters.fromTimestamp(_tmpStartTime);
                        if (tmpStartTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long _tmpEndTime = statement.isNull(_cursorIndexOfEndTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfEndTime));
                        Date tmpEndTime = __dao.converters.fromTimestamp(_tmpEndTime);
                        if (tmpEndTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        int tmpRepeatFreq = (int) statement.getLong(_cursorIndexOfRepeatFreq);
                        String tmpRepeatRule = statement.getText(_cursorIndexOfRepeatRule);
                        String tmpLocation = statement.getText(_cursorIndexOfLocation);
                        String tmpNotes = statement.getText(_cursorIndexOfNotes);
                        String tmpAttachments = statement.getText(_cursorIndexOfAttachments);
                        int tmpRank = (int) statement.getLong(_cursorIndexOfRank);
                        int tmpFlag = (int) statement.getLong(_cursorIndexOfFlag);
                        int tmpReminderType = (int) statement.getLong(_cursorIndexOfReminderType);
                        long tmpReminderTime = statement.getLong(_cursorIndexOfReminderTime);
                        int tmpLevel = (int) statement.getLong(_cursorIndexOfLevel);
                        int tmpState = (int) statement.getLong(_cursorIndexOfState);
                        return new TaskEntity(tmpId, tmpTitle, tmpProgress, tmpCategory, tmpParentId, tmpCreateTime, tmpUpdateTime, tmpIsAllDay, tmpStartTime, tmpEndTime, tmpRepeatFreq, tmpRepeatRule, tmpLocation, tmpNotes, tmpAttachments, tmpRank, tmpFlag, tmpReminderType, tmpReminderTime, tmpLevel, tmpState);
                    }
                    // A missing id gives null, which matches kind 1 and differs from the exception
                    // that kind 0 throws.
                    return null;
                } finally {
                    // The statement is closed on every path out of this branch, including the null
                    // return.
                    statement.close();
                }
            }
        }
    }

    /**
     * Lists tasks that match the category, have state 0 and have level 0. For the same filter this
     * is a subset of what kind 2 returns, because the condition only adds the level check. There
     * is no ORDER BY, so the list order is not specified.
     */
    private Object queryActiveByCategory(Object p1) {
        String _sql = "SELECT * FROM tasks WHERE category = ? and state = 0 and level = 0";
        TaskDaoImpl __dao = this.database;
        String _filter = this.filter;
        SQLiteConnection _connection = (SQLiteConnection) p1;
        v90.u(_connection, "_connection");
        // Prepared outside the try block for the same reason as in the inline branches: a failed
        // prepare leaves nothing to close.
        SQLiteStatement statement = _connection.prepare(_sql);
        try {
            // The filter is bound only to the category placeholder. Both state and level are
            // literals in the SQL.
            statement.bindText(1, _filter);
            int _cursorIndexOfId = Gq.I(statement, "id");
            int _cursorIndexOfTitle = Gq.I(statement, "title");
            int _cursorIndexOfProgress = Gq.I(statement, "progress");
            int _cursorIndexOfCategory = Gq.I(statement, "category");
            int _cursorIndexOfParentId = Gq.I(statement, "parent_id");
            int _cursorIndexOfCreateTime = Gq.I(statement, "create_time");
            int _cursorIndexOfUpdateTime = Gq.I(statement, "update_time");
            int _cursorIndexOfIsAllDay = Gq.I(statement, "is_all_day");
            int _cursorIndexOfStartTime = Gq.I(statement, "start_time");
            int _cursorIndexOfEndTime = Gq.I(statement, "end_time");
            int _cursorIndexOfRepeatFreq = Gq.I(statement, "repeat_freq");
            int _cursorIndexOfRepeatRule = Gq.I(statement, "repeat_rule");
            int _cursorIndexOfLocation = Gq.I(statement, "location");
            int _cursorIndexOfNotes = Gq.I(statement, "notes");
            int _cursorIndexOfAttachments = Gq.I(statement, "attachments");
            int _cursorIndexOfRank = Gq.I(statement, "rank");
            int _cursorIndexOfFlag = Gq.I(statement, "flag");
            int _cursorIndexOfReminderType = Gq.I(statement, "reminder_type");
            int _cursorIndexOfReminderTime = Gq.I(statement, "reminder_time");
            int _cursorIndexOfLevel = Gq.I(statement, "level");
            int _cursorIndexOfState = Gq.I(statement, "state");
            // Starts empty, so the result for a category with no matching rows is an empty list,
            // not null.
            ArrayList tmpList = new ArrayList();
            while (statement.step()) {
                String tmpId = statement.getText(_cursorIndexOfId);
                String tmpTitle = statement.getText(_cursorIndexOfTitle);
                int tmpProgress = (int) statement.getLong(_cursorIndexOfProgress);
                String tmpCategory = statement.getText(_cursorIndexOfCategory);
                String tmpParentId = statement.getText(_cursorIndexOfParentId);
                Long _tmpCreateTime = statement.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfCreateTime));
                // A null Date from the converter for any of the four timestamps stops the loop,
                // and the whole call fails instead of skipping that row.
                Date tmpCreateTime = __dao.converters.fromTimestamp(_tmpCreateTime);
                if (tmpCreateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long _tmpUpdateTime = statement.isNull(_cursorIndexOfUpdateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfUpdateTime));
                Date tmpUpdateTime = __dao.converters.fromTimestamp(_tmpUpdateTime);
                if (tmpUpdateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                boolean tmpIsAllDay = (int) statement.getLong(_cursorIndexOfIsAllDay) != 0;
                Long _tmpStartTime = statement.isNull(_cursorIndexOfStartTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfStartTime));
                Date tmpStartTime = __dao.converters.fromTimestamp(_tmpStartTime);
                if (tmpStartTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long _tmpEndTime = statement.isNull(_cursorIndexOfEndTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfEndTime));
                Date tmpEndTime = __dao.converters.fromTimestamp(_tmpEndTime);
                if (tmpEndTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                int tmpRepeatFreq = (int) statement.getLong(_cursorIndexOfRepeatFreq);
                String tmpRepeatRule = statement.getText(_cursorIndexOfRepeatRule);
                String tmpLocation = statement.getText(_cursorIndexOfLocation);
                String tmpNotes = statement.getText(_cursorIndexOfNotes);
                String tmpAttachments = statement.getText(_cursorIndexOfAttachments);
                int tmpRank = (int) statement.getLong(_cursorIndexOfRank);
                int tmpFlag = (int) statement.getLong(_cursorIndexOfFlag);
                int tmpReminderType = (int) statement.getLong(_cursorIndexOfReminderType);
                long tmpReminderTime = statement.getLong(_cursorIndexOfReminderTime);
                int tmpLevel = (int) statement.getLong(_cursorIndexOfLevel);
                int tmpState = (int) statement.getLong(_cursorIndexOfState);
                // The entity uses the same positional argument order as every other branch, so the
                // field mapping stays consistent across all kinds.
                TaskEntity _item = new TaskEntity(tmpId, tmpTitle, tmpProgress, tmpCategory, tmpParentId, tmpCreateTime, tmpUpdateTime, tmpIsAllDay, tmpStartTime, tmpEndTime, tmpRepeatFreq, tmpRepeatRule, tmpLocation, tmpNotes, tmpAttachments, tmpRank, tmpFlag, tmpReminderType, tmpReminderTime, tmpLevel, tmpState);
                tmpList.add(_item);
            }
            return tmpList;
        } finally {
            // Closes the statement whether the list is returned or a row conversion throws.
            statement.close();
        }
    }

    /**
     * Returns every task in the category, regardless of state or level. Rows are sorted by rank
     * ascending, and ties are broken by update_time descending. For example, rows with rank 0,
     * rank 1 updated at 200, and rank 1 updated at 100 come back in that order: the rank-0 row
     * first, then the newer rank-1 row. The extra space in the SQL text has no effect.
     */
    private Object queryByCategory(Object p1) {
        String _sql = "SELECT * FROM tasks where category = ?  ORDER BY rank, update_time DESC";
        TaskDaoImpl __dao = this.database;
        String _filter = this.filter;
        SQLiteConnection _connection = (SQLiteConnection) p1;
        v90.u(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(_sql);
        try {
            // The filter fills the single category placeholder. No other condition narrows the
            // rows.
            statement.bindText(1, _filter);
            int _cursorIndexOfId = Gq.I(statement, "id");
            int _cursorIndexOfTitle = Gq.I(statement, "title");
            int _cursorIndexOfProgress = Gq.I(statement, "progress");
            int _cursorIndexOfCategory = Gq.I(statement, "category");
            int _cursorIndexOfParentId = Gq.I(statement, "parent_id");
            int _cursorIndexOfCreateTime = Gq.I(statement, "create_time");
            int _cursorIndexOfUpdateTime = Gq.I(statement, "update_time");
            int _cursorIndexOfIsAllDay = Gq.I(statement, "is_all_day");
            int _cursorIndexOfStartTime = Gq.I(statement, "start_time");
            int _cursorIndexOfEndTime = Gq.I(statement, "end_time");
            int _cursorIndexOfRepeatFreq = Gq.I(statement, "repeat_freq");
            int _cursorIndexOfRepeatRule = Gq.I(statement, "repeat_rule");
            int _cursorIndexOfLocation = Gq.I(statement, "location");
            int _cursorIndexOfNotes = Gq.I(statement, "notes");
            int _cursorIndexOfAttachments = Gq.I(statement, "attachments");
            int _cursorIndexOfRank = Gq.I(statement, "rank");
            int _cursorIndexOfFlag = Gq.I(statement, "flag");
            int _cursorIndexOfReminderType = Gq.I(statement, "reminder_type");
            int _cursorIndexOfReminderTime = Gq.I(statement, "reminder_time");
            int _cursorIndexOfLevel = Gq.I(statement, "level");
            int _cursorIndexOfState = Gq.I(statement, "state");
            // Rows are appended in the ORDER BY sequence, so the list keeps the rank and
            // update_time ordering that the SQL produced.
            ArrayList tmpList = new ArrayList();
            while (statement.step()) {
                String tmpId = statement.getText(_cursorIndexOfId);
                String tmpTitle = statement.getText(_cursorIndexOfTitle);
                int tmpProgress = (int) statement.getLong(_cursorIndexOfProgress);
                String tmpCategory = statement.getText(_cursorIndexOfCategory);
                String tmpParentId = statement.getText(_cursorIndexOfParentId);
                Long _tmpCreateTime = statement.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfCreateTime));
                Date tmpCreateTime = __dao.converters.fromTimestamp(_tmpCreateTime);
                if (tmpCreateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long _tmpUpdateTime = statement.isNull(_cursorIndexOfUpdateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfUpdateTime));
                Date tmpUpdateTime = __dao.converters.fromTimestamp(_tmpUpdateTime);
                if (tmpUpdateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // The same narrowing rule applies here: any nonzero int becomes true.
                boolean tmpIsAllDay = (int) statement.getLong(_cursorIndexOfIsAllDay) != 0;
                Long _tmpStartTime = statement.isNull(_cursorIndexOfStartTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfStartTime));
                Date tmpStartTime = __dao.converters.fromTimestamp(_tmpStartTime);
                if (tmpStartTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long _tmpEndTime = statement.isNull(_cursorIndexOfEndTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfEndTime));
                Date tmpEndTime = __dao.converters.fromTimestamp(_tmpEndTime);
                if (tmpEndTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                int tmpRepeatFreq = (int) statement.getLong(_cursorIndexOfRepeatFreq);
                String tmpRepeatRule = statement.getText(_cursorIndexOfRepeatRule);
                String tmpLocation = statement.getText(_cursorIndexOfLocation);
                String tmpNotes = statement.getText(_cursorIndexOfNotes);
                String tmpAttachments = statement.getText(_cursorIndexOfAttachments);
                int tmpRank = (int) statement.getLong(_cursorIndexOfRank);
                int tmpFlag = (int) statement.getLong(_cursorIndexOfFlag);
                int tmpReminderType = (int) statement.getLong(_cursorIndexOfReminderType);
                long tmpReminderTime = statement.getLong(_cursorIndexOfReminderTime);
                int tmpLevel = (int) statement.getLong(_cursorIndexOfLevel);
                int tmpState = (int) statement.getLong(_cursorIndexOfState);
                // Built with the same 21-argument order as the other branches. Any change to
                // TaskEntity's constructor must be made in every branch.
                TaskEntity _item = new TaskEntity(tmpId, tmpTitle, tmpProgress, tmpCategory, tmpParentId, tmpCreateTime, tmpUpdateTime, tmpIsAllDay, tmpStartTime, tmpEndTime, tmpRepeatFreq, tmpRepeatRule, tmpLocation, tmpNotes, tmpAttachments, tmpRank, tmpFlag, tmpReminderType, tmpReminderTime, tmpLevel, tmpState);
                tmpList.add(_item);
            }
            // The list is never null. An empty category gives an empty list.
            return tmpList;
        } finally {
            statement.close();
        }
    }

    /**
     * Lists the direct children of the task whose id is in filter, sorted by rank and then by id.
     * Using id as the tie-breaker gives equal-rank children a repeatable order. For example,
     * children c with rank 0, b with rank 1 and a with rank 1 come back as c, a, b. Grandchildren
     * are not included, because only parent_id is compared.
     */
    private Object queryChildren(Object p1) {
        String _sql = "SELECT * FROM tasks WHERE parent_id = ? ORDER BY rank, id";
        TaskDaoImpl __dao = this.database;
        String _filter = this.filter;
        SQLiteConnection _connection = (SQLiteConnection) p1;
        v90.u(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(_sql);
        try {
            // The filter is the parent's id, and it is compared with each row's parent_id column.
            statement.bindText(1, _filter);
            int _cursorIndexOfId = Gq.I(statement, "id");
            int _cursorIndexOfTitle = Gq.I(statement, "title");
            int _cursorIndexOfProgress = Gq.I(statement, "progress");
            int _cursorIndexOfCategory = Gq.I(statement, "category");
            int _cursorIndexOfParentId = Gq.I(statement, "parent_id");
            int _cursorIndexOfCreateTime = Gq.I(statement, "create_time");
            int _cursorIndexOfUpdateTime = Gq.I(statement, "update_time");
            int _cursorIndexOfIsAllDay = Gq.I(statement, "is_all_day");
            int _cursorIndexOfStartTime = Gq.I(statement, "start_time");
            int _cursorIndexOfEndTime = Gq.I(statement, "end_time");
            int _cursorIndexOfRepeatFreq = Gq.I(statement, "repeat_freq");
            int _cursorIndexOfRepeatRule = Gq.I(statement, "repeat_rule");
            int _cursorIndexOfLocation = Gq.I(statement, "location");
            int _cursorIndexOfNotes = Gq.I(statement, "notes");
            int _cursorIndexOfAttachments = Gq.I(statement, "attachments");
            int _cursorIndexOfRank = Gq.I(statement, "rank");
            int _cursorIndexOfFlag = Gq.I(statement, "flag");
            int _cursorIndexOfReminderType = Gq.I(statement, "reminder_type");
            int _cursorIndexOfReminderTime = Gq.I(statement, "reminder_time");
            int _cursorIndexOfLevel = Gq.I(statement, "level");
            int _cursorIndexOfState = Gq.I(statement, "state");
            // An id with no children, or one that exists in no row at all, gives an empty list.
            // The two cases cannot be told apart from the result.
            ArrayList tmpList = new ArrayList();
            while (statement.step()) {
                String tmpId = statement.getText(_cursorIndexOfId);
                String tmpTitle = statement.getText(_cursorIndexOfTitle);
                int tmpProgress = (int) statement.getLong(_cursorIndexOfProgress);
                String tmpCategory = statement.getText(_cursorIndexOfCategory);
                String tmpParentId = statement.getText(_cursorIndexOfParentId);
                Long _tmpCreateTime = statement.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfCreateTime));
                Date tmpCreateTime = __dao.converters.fromTimestamp(_tmpCreateTime);
                if (tmpCreateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long _tmpUpdateTime = statement.isNull(_cursorIndexOfUpdateTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfUpdateTime));
                Date tmpUpdateTime = __dao.converters.fromTimestamp(_tmpUpdateTime);
                if (tmpUpdateTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                boolean tmpIsAllDay = (int) statement.getLong(_cursorIndexOfIsAllDay) != 0;
                Long _tmpStartTime = statement.isNull(_cursorIndexOfStartTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfStartTime));
                Date tmpStartTime = __dao.converters.fromTimestamp(_tmpStartTime);
                if (tmpStartTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long _tmpEndTime = statement.isNull(_cursorIndexOfEndTime) ? null : Long.valueOf(statement.getLong(_cursorIndexOfEndTime));
                Date tmpEndTime = __dao.converters.fromTimestamp(_tmpEndTime);
                if (tmpEndTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                int tmpRepeatFreq = (int) statement.getLong(_cursorIndexOfRepeatFreq);
                String tmpRepeatRule = statement.getText(_cursorIndexOfRepeatRule);
                String tmpLocation = statement.getText(_cursorIndexOfLocation);
                String tmpNotes = statement.getText(_cursorIndexOfNotes);
                String tmpAttachments = statement.getText(_cursorIndexOfAttachments);
                int tmpRank = (int) statement.getLong(_cursorIndexOfRank);
                int tmpFlag = (int) statement.getLong(_cursorIndexOfFlag);
                int tmpReminderType = (int) statement.getLong(_cursorIndexOfReminderType);
                long tmpReminderTime = statement.getLong(_cursorIndexOfReminderTime);
                int tmpLevel = (int) statement.getLong(_cursorIndexOfLevel);
                int tmpState = (int) statement.getLong(_cursorIndexOfState);
                // The same positional mapping is used as in every other branch, so a child read
                // here has the same field layout as a task read by id.
                TaskEntity _item = new TaskEntity(tmpId, tmpTitle, tmpProgress, tmpCategory, tmpParentId, tmpCreateTime, tmpUpdateTime, tmpIsAllDay, tmpStartTime, tmpEndTime, tmpRepeatFreq, tmpRepeatRule, tmpLocation, tmpNotes, tmpAttachments, tmpRank, tmpFlag, tmpReminderType, tmpReminderTime, tmpLevel, tmpState);
                tmpList.add(_item);
            }
            // Returns the children in rank-then-id order. The caller receives an ArrayList typed
            // as Object.
            return tmpList;
        } finally {
            // Closes the statement on both the normal return and any exception raised while
            // converting a child row.
            statement.close();
        }
    }
}
