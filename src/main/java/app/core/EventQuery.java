/*
 * Runs one of two SQL reads on the events table against the SQLiteConnection passed to invoke,
 * binding the stored key as the only parameter. queryKind 0 lists every event of a task; any other
 * value looks up at most one event by its own id and yields null when none matches. Each row
 * becomes an EventEntity, with the three date columns turned into Date values through the owner's
 * converters and required to be non-null. The statement is closed on every exit, and any throwable
 * leaves invoke with its original type.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pixie.ai.task.data.model.EventEntity;

public final class EventQuery implements UnaryFunction {
    /**
     * Supplies the converters that turn stored long timestamps into Date values for each row.
     */
    public final Converters2 owner;
    /**
     * 0 selects the by-task list query; every other value selects the single-row lookup by id.
     */
    public final int queryKind;
    /**
     * Bound as parameter 1 in both queries: a task id for kind 0, an event id otherwise.
     */
    public final String key;

    /**
     * Parameter order differs from field order: key first, then the owner, then the query kind.
     */
    public EventQuery(String id, Converters2 dao, int queryKind) {
        this.queryKind = queryKind;

        this.key = id;
        this.owner = dao;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a SQLiteConnection; a failed cast is caught below and rethrown
        // unchanged.
        try {
            switch (queryKind) {

                case 0 -> {
                    String _sql = "SELECT * FROM events where task_id = ?";
                    SQLiteConnection _connection = (SQLiteConnection) object;
                    Checks.checkNotNullParameter(_connection, "_connection");
                    // The try/finally that follows closes the statement whether the rows map fully
                    // or an exception stops the loop.
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // Parameter indexes start at 1, so this binds the single '?' in the query.
                        _stmt.bindText(1, key);
                        // Column positions are looked up by name once before stepping, so the
                        // mapping does not depend on the column order that SELECT * returns.
                        final int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
                        final int _columnIndexOfTaskId = CursorUtil.columnIndex(_stmt, "task_id");
                        final int _columnIndexOfState = CursorUtil.columnIndex(_stmt, "state");
                        final int _columnIndexOfScheduleDate = CursorUtil.columnIndex(_stmt, "scheduleDate");
                        final int _columnIndexOfStartTime = CursorUtil.columnIndex(_stmt, "start_time");
                        final int _columnIndexOfEndTime = CursorUtil.columnIndex(_stmt, "end_time");
                        final int _columnIndexOfRepeatRule = CursorUtil.columnIndex(_stmt, "repeat_rule");
                        final int _columnIndexOfRank = CursorUtil.columnIndex(_stmt, "rank");
                        // When no row matches, the loop never runs and an empty list is returned,
                        // not null.
                        final List<EventEntity> _result = new ArrayList<EventEntity>();
                        // Each step advances one row and returns false after the last, ending the
                        // loop.
                        while (_stmt.step()) {
                            final EventEntity _item;
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpTaskId;
                            _tmpTaskId = _stmt.getText(_columnIndexOfTaskId);
                            final int _tmpState;
                            // Stored as a long and narrowed to int, so a value outside the int
                            // range would not keep its number.
                            _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                            final Date _tmpScheduleDate;
                            final Long _tmp;
                            // A SQL NULL is kept as a null Long instead of being read as 0, so the
                            // converter sees the missing value.
                            if (_stmt.isNull(_columnIndexOfScheduleDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfScheduleDate);
                            }
                            _tmpScheduleDate = owner.converters.fromTimestamp(_tmp);
                            // A null Date aborts the whole read with IllegalStateException; rows
                            // read before it are not returned.
                            if (_tmpScheduleDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            final Date _tmpStartTime;
                            final Long _tmp_1;
                            if (_stmt.isNull(_columnIndexOfStartTime)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfStartTime);
                            }
                            _tmpStartTime = owner.converters.fromTimestamp(_tmp_1);
                            if (_tmpStartTime == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            final Date _tmpEndTime;
                            final Long _tmp_2;
                            if (_stmt.isNull(_columnIndexOfEndTime)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getLong(_columnIndexOfEndTime);
                            }
                            _tmpEndTime = owner.converters.fromTimestamp(_tmp_2);
                            if (_tmpEndTime == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            final String _tmpRepeatRule;
                            _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule);
                            final int _tmpRank;
                            // Narrowed from long to int in the same way as state.
                            _tmpRank = (int) (_stmt.getLong(_columnIndexOfRank));
                            // Arguments follow the column order: id, task id, state, schedule
                            // date, start, end, repeat rule, rank.
                            _item = new EventEntity(_tmpId, _tmpTaskId, _tmpState, _tmpScheduleDate, _tmpStartTime, _tmpEndTime, _tmpRepeatRule, _tmpRank);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }

                // Any queryKind other than 0 lands here, including negative values.
                default -> {
                    // LIMIT 1 keeps the lookup to at most one row even if ids were repeated.
                    String _sql = "SELECT * FROM events where id = ? LIMIT 1";
                    SQLiteConnection _connection = (SQLiteConnection) object;
                    Checks.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.bindText(1, key);
                        final int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
                        final int _columnIndexOfTaskId = CursorUtil.columnIndex(_stmt, "task_id");
                        final int _columnIndexOfState = CursorUtil.columnIndex(_stmt, "state");
                        final int _columnIndexOfScheduleDate = CursorUtil.columnIndex(_stmt, "scheduleDate");
                        final int _columnIndexOfStartTime = CursorUtil.columnIndex(_stmt, "start_time");
                        final int _columnIndexOfEndTime = CursorUtil.columnIndex(_stmt, "end_time");
                        final int _columnIndexOfRepeatRule = CursorUtil.columnIndex(_stmt, "repeat_rule");
                        final int _columnIndexOfRank = CursorUtil.columnIndex(_stmt, "rank");
                        final EventEntity _result;
                        // Steps only once; a false result means no event has this id.
                        if (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpTaskId;
                            _tmpTaskId = _stmt.getText(_columnIndexOfTaskId);
                            final int _tmpState;
                            _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                            final Date _tmpScheduleDate;
                            final Long _tmp;
                            if (_stmt.isNull(_columnIndexOfScheduleDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfScheduleDate);
                            }
                            _tmpScheduleDate = owner.converters.fromTimestamp(_tmp);
                            if (_tmpScheduleDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            final Date _tmpStartTime;
                            final Long _tmp_1;
                            if (_stmt.isNull(_columnIndexOfStartTime)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfStartTime);
                            }
                            _tmpStartTime = owner.converters.fromTimestamp(_tmp_1);
                            if (_tmpStartTime == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            final Date _tmpEndTime;
                            final Long _tmp_2;
                            if (_stmt.isNull(_columnIndexOfEndTime)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getLong(_columnIndexOfEndTime);
                            }
                            _tmpEndTime = owner.converters.fromTimestamp(_tmp_2);
                            if (_tmpEndTime == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            final String _tmpRepeatRule;
                            _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule);
                            final int _tmpRank;
                            _tmpRank = (int) (_stmt.getLong(_columnIndexOfRank));
                            _result = new EventEntity(_tmpId, _tmpTaskId, _tmpState, _tmpScheduleDate, _tmpStartTime, _tmpEndTime, _tmpRepeatRule, _tmpRank);
                        } else {
                            // A missing id yields null rather than an exception, so callers must
                            // check for null.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // rethrow always throws before returning; the outer throw only lets the branch end
            // without a value.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable, checked or not,
        // propagates with its own type.
        throw (T) thrown;
    }
}
