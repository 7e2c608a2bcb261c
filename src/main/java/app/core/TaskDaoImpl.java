/*
 * Data access for task rows on a RoomDatabase. Each suspending method wraps its SQL work in a
 * small block object and hands it, with the continuation and the database, to Ae0.E0; write
 * methods pass the flags false, true and reads pass true, false. Multi-step operations go through
 * Ae0.D0 instead, observable queries come back as a Flow from P10.n with an array of table names,
 * and readTaskEntity turns one result row into a TaskEntity. Several block classes take an int tag
 * that selects what they run, so each tag value here is part of that call's meaning.
 */
package app.core;

import java.util.Date;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import app.core.Ae0;
import app.core.Gq;
import app.core.P10;
import app.core.wn1;
import app.core.wy0;
import pixie.ai.task.data.model.Converters;
import pixie.ai.task.data.model.TaskDao;
import pixie.ai.task.data.model.TaskEntity;

public final class TaskDaoImpl implements TaskDao {
    /**
     * Turns stored timestamps into Date values in readTaskEntity; one instance serves every row.
     */
    public final Converters converters = new Converters();

    public final RoomDatabase database;

    /**
     * The three EntityAdapter instances differ only in their int tag, 0, 1 and 2, and each
     * receives this DAO.
     */
    public final EntityAdapter insertAdapter;

    public final EntityAdapter deleteAdapter;

    public final EntityAdapter updateAdapter;

    public final StatementPool statementPool;

    public final EntityUpdateAdapter deleteByIdsStatement;

    public TaskDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityAdapter(this, 0);
        this.deleteAdapter = new EntityAdapter(this, 1);
        this.updateAdapter = new EntityAdapter(this, 2);
        this.statementPool = new StatementPool(2);
        this.deleteByIdsStatement = new EntityUpdateAdapter(this, 2);
    }

    @Override
    public final Object update(final TaskEntity task, final Continuation $completion) {
        // TaskWriteBlock tag 3 is the update path; the single-task writes return whatever Ae0.E0
        // returns, while the list writes map any result that is not a suspension to Unit.
        return Ae0.E0($completion, new TaskWriteBlock(this, task, 3), this.database, false, true);

    }

    @Override
    public final Object updateTasks(final List tasks,
            final Continuation $completion) {
        Object result = Ae0.E0($completion, new TaskListWriteBlock(this, tasks, 2), this.database, false, true);
        // COROUTINE_SUSPENDED has to pass through unchanged so the caller suspends; any other
        // result is replaced by Unit, dropping whatever the block produced.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object delete(final TaskEntity task,
            final Continuation $completion) {
        // Single-task TaskWriteBlock tags: 0 insertOrReplace, 1 insert, 2 delete, 3 update.
        return Ae0.E0($completion, new TaskWriteBlock(this, task, 2), this.database, false, true);

    }

    @Override
    public final Object deleteTasks(final List tasks,
            final Continuation $completion) {

        // TaskListWriteBlock tags: 0 insertDeleteLogs, 1 insertTasks, 2 updateTasks, 3
        // deleteTasks; delete logs and task lists share one block type and differ only by tag.
        Object result = Ae0.E0($completion, new TaskListWriteBlock(this, tasks, 3), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

    }

    @Override
    public final Object deleteTasksByIds(final List ids,
            final Continuation $completion) {
        // The statement text depends on ids.size(), so it is rebuilt on each call; for 3 ids,
        // P10.e receives 3 and the builder before the closing parenthesis is appended.
        StringBuilder _stringBuilder = ColorMath.newBuilder("DELETE FROM tasks WHERE id IN (");
        P10.e(ids.size(), _stringBuilder);
        String sql = _stringBuilder.append(")").toString();
        final String _sql = sql;
        Object result = Ae0.E0($completion, new DeleteByIdsBlock(_sql, 1, ids), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

    }

    @Override
    public final Object deleteTasksByCategory(final String category,
            final Continuation $completion) {

        // SingleArgStatement takes tag 4 here and tag 3 in deleteCanceledTask; this method returns
        // the E0 result as is, while deleteCanceledTask maps it to Unit.
        return Ae0.E0($completion, new SingleArgStatement(category, 4), this.database, false, true);

    }

    @Override
    public final Object deleteCanceledTask(final String taskId,
            final Continuation $completion) {
        Object result = Ae0.E0($completion, new SingleArgStatement(taskId, 3), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteAndLog(final TaskEntity task,
            final Continuation $completion) {
        // DeleteAndLogBlock, DeleteTasksLogBlock and TransactionBlock are built with a trailing
        // null and run through Ae0.D0, which takes no read or write flags.
        return Ae0.D0(
                $completion,
                new DeleteAndLogBlock(this, task, null),
                database
        );

    }

    @Override
    public final Object deleteTasksAndLog(final List tasks,
            final Continuation $completion) {
        Object result = Ae0.D0($completion, new DeleteTasksLogBlock(this, tasks, null), this.database);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteAndInsertTasks(final List insert,
            final List delete, final Continuation $completion) {
        // The insert list goes to TransactionBlock ahead of the delete list, matching this
        // method's parameter order.
        Object result = Ae0.D0($completion, new TransactionBlock(this, insert, delete, null), this.database);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insert(final TaskEntity task, final Continuation $completion) {
        return Ae0.E0($completion, new TaskWriteBlock(this, task, 1), this.database, false, true);
    }

    @Override
    public final Object insertOrReplace(final TaskEntity task, final Continuation $completion) {
        return Ae0.E0($completion, new TaskWriteBlock(this, task, 0), this.database, false, true);
    }

    @Override
    public final Object insertDeleteLogs(final List logs, final Continuation $completion) {
        Object result = Ae0.E0($completion, new TaskListWriteBlock(this, logs, 0), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insertTasks(final List tasks, final Continuation $completion) {
        Object result = Ae0.E0($completion, new TaskListWriteBlock(this, tasks, 1), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }


    @Override
    public final Flow getWatchBySelect() {
        String table = "tasks";
        // TaskQueryFunction tags: 0 getNormalTasks, 1 getParentTasks, 2 loadAllMoods, 3
        // loadAllOnGoingTask, 4 loadAllTasks, 5 here.
        return P10.n(this.database, new String[]{table}, new TaskQueryFunction(this, 5));
    }

    @Override
    public final Flow loadTasksByCategory(final String cat) {
        String table = "tasks";
        // TaskQuery tags: 0 getTaskByTargetParams, 1 getParentTask, 2 getEventTasksByCategory, 3
        // getSubTasks, 4 getTasksByBoard, 5 here, 6 getTaskById.
        return P10.n(this.database, new String[]{table}, new TaskQuery(cat, this, 5));
    }

    @Override
    public final Object getTaskById(final String id,
            final Continuation $completion) {
        // Read path: Ae0.E0 gets true, false, the reverse of the write methods.
        return Ae0.E0($completion, new TaskQuery(id, this, 6), this.database, true, false);
    }

    @Override
    public final Object getParentTasks(final Continuation $completion) {
        return Ae0.E0($completion, new TaskQueryFunction(this, 1), this.database, true, false);
    }

    @Override
    public final Object getNormalTasks(final Continuation $completion) {
        return Ae0.E0($completion, new TaskQueryFunction(this, 0), this.database, true, false);
    }

    @Override
    public final Object getTaskIdByTargetParams(final String target, final int type,
            final int level, final Continuation $completion) {
        // TaskIdQuery takes only the three lookup values, without a DAO reference.
        return Ae0.E0($completion, new TaskIdQuery(target, type, level), this.database, true, false);
    }

    @Override
    public final Object getSubTasksFromParentIds(final List parents,
            final Continuation $completion) {
        StringBuilder _stringBuilder = ColorMath.newBuilder("SELECT * FROM tasks WHERE parent_id in (");
        P10.e(parents.size(), _stringBuilder);
        // Same per-call SQL building as deleteTasksByIds, with ORDER BY parent_id after the list,
        // so rows come back sorted by parent.
        String sql = _stringBuilder.append(") ORDER BY parent_id").toString();
        // TaskLambda has three constructor shapes here: SQL, list and DAO with tag 3; SQL, raw
        // query and DAO with tag 5; DAO and two dates with tag 4.
        return Ae0.E0($completion, new TaskLambda(sql, parents, this, 3), this.database, true, false);


    }

    @Override
    public final int getTaskCountByLevel(int level) {
        // Blocking rather than suspending: ConnectionBlock tag 1 carries the level, and CountBlock
        // runs it on the database through wn1.J.
        ConnectionBlock block = new ConnectionBlock(level, 1);
        RoomDatabase database = this.database;
        // These Room checks throw IllegalStateException when called on the main thread or while a
        // suspending transaction is active.
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        // The result is read through Number and narrowed with intValue, so a long count above
        // Integer.MAX_VALUE wraps, e.g. 2147483648 becomes -2147483648.
        return ((Number) wn1.J(new CountBlock(database, block, null))).intValue();

    }

    @Override
    public final Object getTaskByTargetParams(final String taskId,
            final Continuation $completion) {
        return Ae0.E0($completion, new TaskQuery(taskId, this, 0), this.database, true, false);
    }

    @Override
    public final Object getParentTask(final String id,
            final Continuation $completion) {
        return Ae0.E0($completion, new TaskQuery(id, this, 1), this.database, true, false);
    }

    @Override
    public final Object getSubTasks(final String id,
            final Continuation $completion) {
        return Ae0.E0($completion, new TaskQuery(id, this, 3), this.database, true, false);
    }

    @Override
    public final Flow getTaskEntitiesFlowByEvents(long start, long end) {
        String eventsTable = "events";
        String tasksTable = "tasks";
        // The table array names both events and tasks, while every other flow method here passes
        // only tasks.
        return P10.n(this.database, new String[]{eventsTable, tasksTable}, new TaskRangeQuery(start, end, this, 0));
    }

    @Override
    public final Object getTaskEntitiesByEvents(long start, long end, final Continuation $completion) {
        // TaskRangeQuery tags: 0 getTaskEntitiesFlowByEvents, 1 getEventTasksFlowInTimeRange, 2
        // here, 3 getAllTasksFlowInTimeRange, 4 getEventTasksInTimeRange; the three time-range
        // methods pass endTime before startTime.
        return Ae0.E0($completion, new TaskRangeQuery(start, end, this, 2), this.database, true, false);
    }

    @Override
    public final Flow loadAllTasks() {
        String table = "tasks";
        TaskQueryFunction sq = new TaskQueryFunction(this, 4);
        return P10.n(this.database, new String[]{table}, sq);
    }

    @Override
    public final Flow loadAllOnGoingTask() {
        String table = "tasks";
        TaskQueryFunction query = new TaskQueryFunction(this, 3);
        return P10.n(this.database, new String[]{table}, query);
    }

    @Override
    public final Object getEventTasksInTimeRange(long startTime, long endTime, final Continuation $completion) {
        return Ae0.E0($completion, new TaskRangeQuery(endTime, startTime, this, 4), this.database, true, false);
    }

    @Override
    public final Flow getAllTasksFlowInTimeRange(long startTime, long endTime) {
        String table = "tasks";

        return P10.n(this.database, new String[]{table}, new TaskRangeQuery(endTime, startTime, this, 3));
    }

    @Override
    public final Flow getTaskWithQuery(final SupportSQLiteQuery query) {

        // Lấy RoomSQLiteQuery từ query
        final String sql = query.getSql();
        RoomSQLiteQuery _statement = wy0.k(query.getArgCount(), sql);

        // Bind các tham số vào RoomSQLiteQuery
        QueryBinder binder = new QueryBinder(_statement);
        // Arguments are bound once, here, before the flow is created.
        query.bindTo(binder);

        final String statementSql = _statement.getSql();
        // The SQL is read back from _statement after binding and passed with its raw-query form;
        // the table array is fixed to tasks whatever tables the caller's SQL reads.
        return P10.n(this.database, new String[]{"tasks"}, new TaskLambda(statementSql,
                                    _statement.toRoomRawQuery(), this, 5));

    }


    @Override
    public final Object getLastInsertedTaskId(final Continuation $completion) {
        // LastInsertIdBlock takes no DAO reference; tag 2 is its only input.
        return Ae0.E0($completion, new LastInsertIdBlock(2), this.database, true, false);
    }

    @Override
    public final Object getTasks(final String boardName, Long doneBefore,
            final Long doneAfter, final Long createDateBefore,
            final Long createDateAfter, final Boolean repeatEnabled,
            final Long lastModifiedBefore,
            final Long lastModifiedAfter,
            final Boolean completed,
            final Boolean parent_id,
            final Boolean isSubTask,
            final Continuation $completion) {
        // The filters are boxed so each can be null; TaskListQuery gets doneAfter before
        // doneBefore, then the rest in parameter order.
        return Ae0.E0(
                $completion,
                new TaskListQuery(boardName, doneAfter, doneBefore, createDateBefore, createDateAfter,
                        repeatEnabled, lastModifiedBefore, lastModifiedAfter, completed, parent_id, isSubTask, this),
                this.database, true, false
        );
    }

    @Override
    public final Object getTasksByBoard(String boardIds,
            final Continuation $completion) {
        return Ae0.E0($completion, new TaskQuery(boardIds, this, 4), this.database, true, false);
    }

    @Override
    public final Flow loadAllMoods() {
        String table = "tasks";
        TaskQueryFunction tqf = new TaskQueryFunction(this, 2);
        return P10.n(this.database, new String[]{table}, tqf);
    }

    @Override
    public final Object getTasksSince(long from, final Continuation $completion) {
        // DbQueryFunction takes the DAO, tag 3 and the lower time bound.
        return Ae0.E0($completion, new DbQueryFunction(this, 3, from), this.database, true, false);
    }

    @Override
    public final Flow loadMoodsByRangeDate(final Date startDate,
            final Date endDate) {
        String table = "tasks";
        // This TaskLambda shape takes the DAO first, then both dates, then tag 4.
        TaskLambda lambda = new TaskLambda(this, startDate, endDate, 4);
        return P10.n(this.database, new String[]{table}, lambda);
    }

    @Override
    public final Flow getTasksWithConditions(long startTime, long endTime, boolean includeDeleted,
            Integer limit) {
        String table = "tasks";
        // limit is a boxed Integer and goes to TaskListQuery2 as is, together with the time bounds
        // and includeDeleted.
        return P10.n(this.database, new String[]{table}, new TaskListQuery2(startTime, endTime, includeDeleted, limit, this));
    }

    @Override
    public final Object getEventTasksByCategory(final String categoryId,
            final Continuation $completion) {
        return Ae0.E0($completion, new TaskQuery(categoryId, this, 2), this.database, true, false);
    }

    @Override
    public final Flow getEventTasksFlowInTimeRange(long startTime, long endTime) {
        String table = "tasks";
        return P10.n(this.database, new String[]{table}, new TaskRangeQuery(endTime, startTime, this, 1));

    }

    /**
     * Builds one TaskEntity from the current row of _stmt. Every column position is looked up by
     * name before any value is read; -1 means the column is absent, which throws for text and date
     * columns and yields 0 for integer columns such as progress, rank or level.
     */
    public final TaskEntity readTaskEntity(final SQLiteStatement _stmt) {
        final int _columnIndexOfId = Gq.x(_stmt, "id");
        final int _columnIndexOfTitle = Gq.x(_stmt, "title");
        final int _columnIndexOfProgress = Gq.x(_stmt, "progress");
        final int _columnIndexOfCategory = Gq.x(_stmt, "category");
        final int _columnIndexOfParentId = Gq.x(_stmt, "parent_id");
        final int _columnIndexOfCreatedAt = Gq.x(_stmt, "create_time");
        final int _columnIndexOfLastModified = Gq.x(_stmt, "update_time");
        final int _columnIndexOfIsAllDay = Gq.x(_stmt, "is_all_day");
        final int _columnIndexOfStartTime = Gq.x(_stmt, "start_time");
        final int _columnIndexOfEndTime = Gq.x(_stmt, "end_time");
        final int _columnIndexOfRepeatFrequency = Gq.x(_stmt, "repeat_freq");
        final int _columnIndexOfRepeatRule = Gq.x(_stmt, "repeat_rule");
        final int _columnIndexOfLocation = Gq.x(_stmt, "location");
        final int _columnIndexOfNotes = Gq.x(_stmt, "notes");
        final int _columnIndexOfAttachments = Gq.x(_stmt, "attachments");
        final int _columnIndexOfRank = Gq.x(_stmt, "rank");
        final int _columnIndexOfFlag = Gq.x(_stmt, "flag");
        final int _columnIndexOfReminderType = Gq.x(_stmt, "reminder_type");
        final int _columnIndexOfReminderTime = Gq.x(_stmt, "reminder_time");
        final int _columnIndexOfLevel = Gq.x(_stmt, "level");
        final int _columnIndexOfState = Gq.x(_stmt, "state");
        final String _tmpId;
        // This branch runs when the id column is absent from the result, not when its value is
        // NULL.
        if (_columnIndexOfId == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'id', found NULL value instead.");
        } else {
            _tmpId = _stmt.getText(_columnIndexOfId);

        }
        final String _tmpTitle;
        if (_columnIndexOfTitle == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'title', found NULL value instead.");
        } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);

        }
        final int _tmpProgress;
        // Integer columns are read as long and cast to int, keeping only the low 32 bits, e.g.
        // 4294967301 becomes 5.
        _tmpProgress = (int) (_columnIndexOfProgress == -1 ? 0 : _stmt.getLong(_columnIndexOfProgress));


        final String _tmpCategory;
        if (_columnIndexOfCategory == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'category', found NULL value instead.");
        } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);

        }
        final String _tmpParentId;
        if (_columnIndexOfParentId == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'parent_id', found NULL value instead.");
        } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);

        }
        final Long _tmp;
        if (_columnIndexOfCreatedAt == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'create_time', found NULL value instead.");
        } else {
            // SQL NULL becomes a null Long rather than 0, and the Date check below decides whether
            // that is accepted.
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmp = null;

            } else {
                _tmp = _stmt.getLong(_columnIndexOfCreatedAt);

            }
        }
        final Date _tmpCreateTime;
        // Whether a NULL create_time throws depends on what converters.fromTimestamp returns for
        // null; any null Date it returns raises IllegalStateException.
        final Date _tmp_1 = this.converters.fromTimestamp(_tmp);
        if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");

        } else {
            _tmpCreateTime = _tmp_1;

        }

        final Long _tmp_2;
        if (_columnIndexOfLastModified == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'update_time', found NULL value instead.");
        } else {
            if (_stmt.isNull(_columnIndexOfLastModified)) {
                _tmp_2 = null;

            } else {
                _tmp_2 = _stmt.getLong(_columnIndexOfLastModified);

            }
        }
        final Date _tmpUpdateTime;
        final Date _tmp_3 = this.converters.fromTimestamp(_tmp_2);
        if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");

        } else {
            _tmpUpdateTime = _tmp_3;

        }
        final boolean _tmpIsAllDay;
        final int _tmp_4;
        _tmp_4 = (int) (_columnIndexOfIsAllDay == -1 ? 0 : _stmt.getLong(_columnIndexOfIsAllDay));


        // Any non-zero stored value counts as true, e.g. 2 gives true, while 0 or an absent column
        // gives false.
        _tmpIsAllDay = _tmp_4 != 0;

        final Long _tmp_5;
        if (_columnIndexOfStartTime == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'start_time', found NULL value instead.");
        } else {
            if (_stmt.isNull(_columnIndexOfStartTime)) {
                _tmp_5 = null;

            } else {
                _tmp_5 = _stmt.getLong(_columnIndexOfStartTime);

            }
        }
        final Date _tmpStartTime;
        final Date _tmp_6 = this.converters.fromTimestamp(_tmp_5);
        if (_tmp_6 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");

        } else {
            _tmpStartTime = _tmp_6;

        }

        final Long _tmp_7;
        if (_columnIndexOfEndTime == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'end_time', found NULL value instead.");
        } else {
            if (_stmt.isNull(_columnIndexOfEndTime)) {
                _tmp_7 = null;

            } else {
                _tmp_7 = _stmt.getLong(_columnIndexOfEndTime);

            }
        }
        final Date _tmpEndTime;
        final Date _tmp_8 = this.converters.fromTimestamp(_tmp_7);
        if (_tmp_8 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");

        } else {
            _tmpEndTime = _tmp_8;

        }

        final int _tmpRepeatFrequency;
        _tmpRepeatFrequency = (int) (_columnIndexOfRepeatFrequency == -1 ? 0 : _stmt.getLong(_columnIndexOfRepeatFrequency));


        final String _tmpRepeatRule;
        if (_columnIndexOfRepeatRule == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'repeat_rule', found NULL value instead.");
        } else {
            _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule);

        }
        final String _tmpLocation;
        if (_columnIndexOfLocation == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'location', found NULL value instead.");
        } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);

        }
        final String _tmpNotes;
        if (_columnIndexOfNotes == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'notes', found NULL value instead.");
        } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes);

        }
        final String _tmpAttachments;
        if (_columnIndexOfAttachments == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'attachments', found NULL value instead.");
        } else {
            _tmpAttachments = _stmt.getText(_columnIndexOfAttachments);

        }
        final int _tmpRank;
        _tmpRank = (int) (_columnIndexOfRank == -1 ? 0 : _stmt.getLong(_columnIndexOfRank));


        final int _tmpFlag;
        _tmpFlag = (int) (_columnIndexOfFlag == -1 ? 0 : _stmt.getLong(_columnIndexOfFlag));


        final int _tmpReminderType;
        _tmpReminderType = (int) (_columnIndexOfReminderType == -1 ? 0 : _stmt.getLong(_columnIndexOfReminderType));


        final long _tmpReminderTime;
        // reminder_time keeps the full long; it is the only numeric column that skips the int
        // cast.
        _tmpReminderTime = (long) (_columnIndexOfReminderTime == -1 ? 0 : _stmt.getLong(_columnIndexOfReminderTime));


        final int _tmpLevel;
        _tmpLevel = (int) (_columnIndexOfLevel == -1 ? 0 : _stmt.getLong(_columnIndexOfLevel));


        final int _tmpState;
        _tmpState = (int) (_columnIndexOfState == -1 ? 0 : _stmt.getLong(_columnIndexOfState));

        // The 21 values are passed by position, and many share a type such as String or int, so
        // the compiler would not catch two swapped positions.
        return new TaskEntity(_tmpId, _tmpTitle, _tmpProgress, _tmpCategory, _tmpParentId,     _tmpCreateTime, _tmpUpdateTime, _tmpIsAllDay, _tmpStartTime, _tmpEndTime, _tmpRepeatFrequency, _tmpRepeatRule, _tmpLocation, _tmpNotes, _tmpAttachments, _tmpRank, _tmpFlag, _tmpReminderType, _tmpReminderTime, _tmpLevel, _tmpState);
    }

}
