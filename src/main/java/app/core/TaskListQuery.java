/*
 * Runs one filtered SELECT on the tasks table over a given SQLite connection and turns each result
 * row into a TaskEntity. The eleven filter values are fixed at construction, and invoke binds each
 * of them to two or three positional parameters. A null value binds SQL NULL, so the matching
 * clause's "? IS NULL" test passes and that filter is skipped. Rows are kept only when state and
 * level are both 0, whatever the filters. Timestamp columns are decoded through the converters of
 * the held TaskDaoImpl, and the prepared statement is closed on every exit path.
 */
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pixie.ai.task.data.model.Converters;
import pixie.ai.task.data.model.TaskEntity;

/** Loads open top-level tasks matching the given filters; a null filter is ignored. */
public final class TaskListQuery implements Function1 {

    /** Category caller filter. */
    public final String category;

    /** Start-before caller filter. */
    public final Long startBefore;

    /** End-after caller filter. */
    public final Long endAfter;

    /** Created-after caller filter. */
    public final Long createdAfter;

    /** Created-before caller filter. */
    public final Long createdBefore;

    /** Repeat status caller filter. */
    public final Boolean repeating;

    /** Updated-after caller filter. */
    public final Long updatedAfter;

    /** Updated-before caller filter. */
    public final Long updatedBefore;

    /** Completion status caller filter. */
    public final Boolean completed;

    /** Start-time presence caller filter. */
    public final Boolean hasStartTime;

    /** Mood-category caller filter. */
    public final Boolean moodCategory;

    /** The owner used when decoding entities. */
    public final TaskDaoImpl converterHolder;

    /**
     * Create the query executor.
     *
     * @param category
     *            the filter on category.
     * @param startBefore
     *            the filter on start time.
     * @param endAfter
     *            the filter on end time.
     * @param createdAfter
     *            the filter on creation.
     * @param createdBefore
     *            the filter on creation.
     * @param repeating
     *            the filter on repetition.
     * @param updatedAfter
     *            the filter on update.
     * @param updatedBefore
     *            the filter on update.
     * @param completed
     *            the filter on completion.
     * @param hasStartTime
     *            the filter on start time presence.
     * @param moodCategory
     *            the filter on mood category.
     * @param converterHolder
     *            the converter owner.
     */
    public TaskListQuery(final String category, final Long startBefore,
            final Long endAfter, final Long createdAfter,
            final Long createdBefore, final Boolean repeating,
            final Long updatedAfter, final Long updatedBefore,
            final Boolean completed, final Boolean hasStartTime,
            final Boolean moodCategory, final TaskDaoImpl converterHolder) {
        // Values are stored as given; null for any filter means that filter is not applied when
        // invoke runs.
        this.category = category;
        this.startBefore = startBefore;
        this.endAfter = endAfter;
        this.createdAfter = createdAfter;
        this.createdBefore = createdBefore;
        this.repeating = repeating;
        this.updatedAfter = updatedAfter;
        this.updatedBefore = updatedBefore;
        this.completed = completed;
        this.hasStartTime = hasStartTime;
        this.moodCategory = moodCategory;
        this.converterHolder = converterHolder;
    }

    /**
     * Takes the SQLiteConnection as its single argument and returns a List of TaskEntity, which is
     * empty when no row matches. The connection is checked for null before the statement is
     * prepared, so a null argument fails at once rather than inside prepare.
     */
    @Override
    public Object invoke(final Object p1) {
        final TaskDaoImpl dao = this.converterHolder;
        final SQLiteConnection _connection = (SQLiteConnection) p1;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Each filter occupies its own ? placeholders, so the same value must be bound at every
        // position it appears. Because AND binds tighter than OR, the start clause reads as "no
        // filter, or start_time <= value and start_time != 0". A task with start_time 0 is
        // therefore dropped only when startBefore is given.
        final SQLiteStatement statement = _connection
            .prepare("\n    SELECT * FROM tasks \n    WHERE \n        (? IS NULL OR category = ?) \n        AND (? IS NULL OR start_time <= ? AND start_time != 0) \n        AND (? IS NULL OR end_time >= ?)\n        AND state = 0 \n        AND level = 0\n        AND (? IS NULL OR create_time >= ?)\n        AND (? IS NULL OR create_time <= ?)\n        AND (\n            ? IS NULL \n            OR (? = 0 AND repeat_freq = 0) \n            OR (? = 1 AND repeat_freq != 0)\n        )\n        AND (? IS NULL OR update_time >= ?)\n        AND (? IS NULL OR update_time <= ?)\n        AND (\n            ? IS NULL \n            OR (? = 0 AND progress != 100) \n            OR (? = 1 AND progress = 100)\n        )\n        AND (\n            ? IS NULL \n            OR (? = 0 AND start_time = 0) \n            OR (? = 1 AND start_time > 0)\n        )\n        AND (\n            ? IS NULL \n            OR (? = 0 AND not category like 'mood_%') \n            OR (? = 1 AND category like 'mood_%')\n        )\n");
        // The try covers binding, stepping and row decoding, so the finally block closes the
        // statement even when a bind or a decoding check throws.
        try {
            // Parameter indexes are 1-based and must follow the order of the ? marks in the SQL
            // text; n is reassigned before each bind.
            int n = 1;
            // Positions 1 and 2 carry category. With 'work', the clause becomes 'work' IS NULL OR
            // category = 'work', which keeps only that category. With null, NULL IS NULL is true
            // and every category passes.
            final String value = this.category;
            if (value == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindText(n, value);
            }
            n = 2;
            final String value2 = this.category;
            if (value2 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindText(n, value2);
            }
            // Positions 3 and 4 carry startBefore, an inclusive upper bound compared with
            // start_time.
            n = 3;
            final Long value3 = this.startBefore;
            if (value3 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value3);
            }
            n = 4;
            final Long value4 = this.startBefore;
            if (value4 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value4);
            }
            // Positions 5 and 6 carry endAfter, an inclusive lower bound on end_time.
            n = 5;
            final Long value5 = this.endAfter;
            if (value5 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value5);
            }
            n = 6;
            final Long value6 = this.endAfter;
            if (value6 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value6);
            }
            // Positions 7 and 8 carry createdAfter, the inclusive lower bound on create_time.
            n = 7;
            final Long value7 = this.createdAfter;
            if (value7 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value7);
            }
            n = 8;
            final Long value8 = this.createdAfter;
            if (value8 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value8);
            }
            // Positions 9 and 10 carry createdBefore, the inclusive upper bound on create_time.
            n = 9;
            final Long value9 = this.createdBefore;
            if (value9 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value9);
            }
            n = 10;
            final Long value10 = this.createdBefore;
            if (value10 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value10);
            }
            // Positions 11 to 13 carry repeating, converted to 1 or 0 because the SQL compares it
            // with those integers. False keeps rows with repeat_freq 0, and true keeps rows with
            // any other repeat_freq.
            n = 11;
            final Boolean value11 = this.repeating;
            // The Integer stays null for a null filter, so bindNull is chosen below and the repeat
            // clause is skipped.
            Integer value12;
            if (value11 != null) {
                value12 = (value11 ? 1 : 0);
            }
            else {
                value12 = null;
            }
            if (value12 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value12);
            }
            // Position 12 is the one tested with = 0 and position 13 the one tested with = 1. All
            // three positions receive the same value, so at most one branch of the clause can
            // match.
            n = 12;
            final Boolean value13 = this.repeating;
            Integer value14;
            if (value13 != null) {
                value14 = (value13 ? 1 : 0);
            }
            else {
                value14 = null;
            }
            if (value14 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value14);
            }
            n = 13;
            final Boolean value15 = this.repeating;
            Integer value16;
            if (value15 != null) {
                value16 = (value15 ? 1 : 0);
            }
            else {
                value16 = null;
            }
            if (value16 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value16);
            }
            // Positions 14 and 15 carry updatedAfter, the inclusive lower bound on update_time.
            n = 14;
            final Long value17 = this.updatedAfter;
            if (value17 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value17);
            }
            n = 15;
            final Long value18 = this.updatedAfter;
            if (value18 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value18);
            }
            // Positions 16 and 17 carry updatedBefore, the inclusive upper bound on update_time.
            n = 16;
            final Long value19 = this.updatedBefore;
            if (value19 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value19);
            }
            n = 17;
            final Long value20 = this.updatedBefore;
            if (value20 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value20);
            }
            // Positions 18 to 20 carry completed. With true, 1 IS NULL and 1 = 0 both fail, so
            // only rows with progress exactly 100 remain. With false, rows with any other progress
            // remain.
            n = 18;
            final Boolean value21 = this.completed;
            Integer value22;
            if (value21 != null) {
                value22 = (value21 ? 1 : 0);
            }
            else {
                value22 = null;
            }
            if (value22 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value22);
            }
            n = 19;
            final Boolean value23 = this.completed;
            Integer value24;
            if (value23 != null) {
                value24 = (value23 ? 1 : 0);
            }
            else {
                value24 = null;
            }
            if (value24 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value24);
            }
            n = 20;
            final Boolean value25 = this.completed;
            Integer value26;
            if (value25 != null) {
                value26 = (value25 ? 1 : 0);
            }
            else {
                value26 = null;
            }
            if (value26 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value26);
            }
            // Positions 21 to 23 carry hasStartTime. False keeps rows whose start_time is 0, and
            // true keeps rows whose start_time is above 0, so a negative start_time passes
            // neither.
            n = 21;
            final Boolean value27 = this.hasStartTime;
            Integer value28;
            if (value27 != null) {
                value28 = (value27 ? 1 : 0);
            }
            else {
                value28 = null;
            }
            if (value28 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value28);
            }
            n = 22;
            final Boolean value29 = this.hasStartTime;
            Integer value30;
            if (value29 != null) {
                value30 = (value29 ? 1 : 0);
            }
            else {
                value30 = null;
            }
            if (value30 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value30);
            }
            n = 23;
            final Boolean value31 = this.hasStartTime;
            Integer value32;
            if (value31 != null) {
                value32 = (value31 ? 1 : 0);
            }
            else {
                value32 = null;
            }
            if (value32 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value32);
            }
            // Positions 24 to 26 carry moodCategory, matched against the category pattern mood_%.
            // False keeps categories not matching it, and true keeps those matching it.
            n = 24;
            final Boolean value33 = this.moodCategory;
            Integer value34;
            if (value33 != null) {
                value34 = (value33 ? 1 : 0);
            }
            else {
                value34 = null;
            }
            if (value34 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value34);
            }
            n = 25;
            final Boolean value35 = this.moodCategory;
            Integer value36;
            if (value35 != null) {
                value36 = (value35 ? 1 : 0);
            }
            else {
                value36 = null;
            }
            if (value36 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value36);
            }
            // Position 26 is the last ? mark in the SQL, so after this bind every placeholder has
            // a value and stepping can start.
            n = 26;
            final Boolean value37 = this.moodCategory;
            Integer value38;
            if (value37 != null) {
                value38 = (value37 ? 1 : 0);
            }
            else {
                value38 = null;
            }
            if (value38 == null) {
                statement.bindNull(n);
            }
            else {
                statement.bindLong(n, (long)value38);
            }
            // Column positions are looked up by name once, before stepping, so the loop reads each
            // row by index. This keeps decoding independent of the column order that SELECT *
            // returns.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(statement, "id");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(statement, "title");
            final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndex(statement, "progress");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndex(statement, "category");
            final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndex(statement, "parent_id");
            final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndex(statement, "create_time");
            final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndex(statement, "update_time");
            final int _columnIndexOfIsAllDay = SQLiteStatementUtil.getColumnIndex(statement, "is_all_day");
            final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndex(statement, "start_time");
            final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndex(statement, "end_time");
            final int _columnIndexOfRepeatFreq = SQLiteStatementUtil.getColumnIndex(statement, "repeat_freq");
            final int _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndex(statement, "repeat_rule");
            final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndex(statement, "location");
            final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndex(statement, "notes");
            final int _columnIndexOfAttachments = SQLiteStatementUtil.getColumnIndex(statement, "attachments");
            final int _columnIndexOfRank = SQLiteStatementUtil.getColumnIndex(statement, "rank");
            final int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndex(statement, "flag");
            final int _columnIndexOfReminderType = SQLiteStatementUtil.getColumnIndex(statement, "reminder_type");
            final int _columnIndexOfReminderTime = SQLiteStatementUtil.getColumnIndex(statement, "reminder_time");
            final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndex(statement, "level");
            final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndex(statement, "state");
            // Rows are appended in the order step yields them; the SQL has no ORDER BY, so that
            // order is whatever SQLite produces.
            final List list = new ArrayList();
            while (true) {
                // step returns false once the result set is exhausted, which ends the loop; an
                // empty result leaves the list empty.
                final boolean b = statement.step();
                if (!b) {
                    break;
                }
                // Text columns are read directly with getText, with no isNull check beforehand.
                final String _tmpId = statement.getText(_cursorIndexOfId);
                final String _tmpTitle = statement.getText(_columnIndexOfTitle);
                // Integer columns are read with getLong and narrowed with an int cast, which keeps
                // only the low 32 bits of the stored value.
                final int _tmpProgress = (int)statement.getLong(_columnIndexOfProgress);
                final String _tmpCategory = statement.getText(_columnIndexOfCategory);
                final String _tmpParentId = statement.getText(_columnIndexOfParentId);
                // A SQL NULL timestamp is passed on as a null Long rather than read with getLong,
                // which leaves the converter to decide the resulting Date.
                final Long _tmp = statement.isNull(_columnIndexOfCreateTime) ? null : statement.getLong(_columnIndexOfCreateTime);
                // The converter comes from the TaskDaoImpl given at construction and is reused for
                // the remaining timestamp columns of this row.
                final Converters converters = dao.converters;
                final Converters converter = converters;
                final Date fromTimestamp = converter.fromTimestamp(_tmp);
                // A null Date for any of the four timestamps aborts the whole query with
                // IllegalStateException. Rows already collected are discarded, and the finally
                // block still closes the statement.
                if (fromTimestamp == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final Date _tmpCreateTime = fromTimestamp;
                final Long _tmp2 = statement.isNull(_columnIndexOfUpdateTime) ? null : statement.getLong(_columnIndexOfUpdateTime);
                final Date fromTimestamp2 = converter.fromTimestamp(_tmp2);
                if (fromTimestamp2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final Date _tmpUpdateTime = fromTimestamp2;
                // is_all_day is stored as an integer: any nonzero value, for example 1 or 2,
                // counts as true, and 0 counts as false.
                final boolean _tmpIsAllDay = (int)statement.getLong(_columnIndexOfIsAllDay) != 0;
                final Long _tmp3 = statement.isNull(_columnIndexOfStartTime) ? null : statement.getLong(_columnIndexOfStartTime);
                final Date fromTimestamp3 = converter.fromTimestamp(_tmp3);
                if (fromTimestamp3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final Date _tmpStartTime = fromTimestamp3;
                // The end time follows the same null-to-exception rule as the other timestamps.
                final Long _tmp4 = statement.isNull(_columnIndexOfEndTime) ? null : statement.getLong(_columnIndexOfEndTime);
                final Date fromTimestamp4 = converter.fromTimestamp(_tmp4);
                if (fromTimestamp4 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final Date _tmpEndTime = fromTimestamp4;
                // repeat_freq is read as a plain integer; the SQL only distinguishes 0 from
                // nonzero for the repeating filter.
                final int _tmpRepeatFreq = (int)statement.getLong(_columnIndexOfRepeatFreq);
                final String _tmpRepeatRule = statement.getText(_columnIndexOfRepeatRule);
                final String _tmpLocation = statement.getText(_columnIndexOfLocation);
                final String _tmpNotes = statement.getText(_columnIndexOfNotes);
                final String _tmpAttachments = statement.getText(_columnIndexOfAttachments);
                final int _tmpRank = (int)statement.getLong(_columnIndexOfRank);
                final int _tmpFlag = (int)statement.getLong(_columnIndexOfFlag);
                final int _tmpReminderType = (int)statement.getLong(_columnIndexOfReminderType);
                // The reminder time is the one numeric column kept as a full long, with no int
                // cast.
                final long _tmpReminderTime = statement.getLong(_columnIndexOfReminderTime);
                final int _tmpLevel = (int)statement.getLong(_columnIndexOfLevel);
                final int _tmpState = (int)statement.getLong(_columnIndexOfState);
                // The arguments follow the entity constructor's parameter order, not the column
                // lookup order. Several neighbouring arguments share a type, such as title and
                // category, so reordering them would compile and quietly swap fields.
                final TaskEntity e = new TaskEntity(_tmpId, _tmpTitle, _tmpProgress, _tmpCategory, _tmpParentId, _tmpCreateTime, _tmpUpdateTime, _tmpIsAllDay, _tmpStartTime, _tmpEndTime, _tmpRepeatFreq, _tmpRepeatRule, _tmpLocation, _tmpNotes, _tmpAttachments, _tmpRank, _tmpFlag, _tmpReminderType, _tmpReminderTime, _tmpLevel, _tmpState);
                list.add(e);
            }
            // The returned list holds one TaskEntity per matching row, in step order.
            return list;
        }
        finally {
            // Closing here releases the prepared statement whether invoke returns normally or
            // throws during binding or decoding.
            statement.close();
        }
    }
}
