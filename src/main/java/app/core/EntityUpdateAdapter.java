/*
 * Builds and fills Room UPDATE statements for three tables from one class, choosing the table by
 * the index given at construction. createQuery returns the SQL text and bind fills its numbered
 * placeholders from an entity object. The two switches must stay in step: the same index reaches
 * both, and the entity passed to bind must belong to that table. Each statement sets every column,
 * including the id, and repeats the id as the last parameter for the WHERE clause. Date fields go
 * through the owner's converters to Long timestamps, and a null result is bound as SQL NULL.
 */
package app.core;

import java.util.Date;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import pixie.ai.task.data.model.Converters;
import pixie.ai.task.data.model.EventEntity;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;
import pixie.clear.todo.data.TaskFilter;

public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * Selects the table for both createQuery and bind: 0 means boards, 1 means events, and any
     * other value means tasks, because both switches fall through to default.
     */
    public final int tableIndex;
    /**
     * Supplies the converters. bind casts it to BoardDao for index 0, Converters2 for index 1 and
     * TaskDaoImpl otherwise, so an owner of the wrong type throws ClassCastException only when
     * bind runs.
     */
    public final Object owner;

    public EntityUpdateAdapter(Object obj, int i) {
        this.tableIndex = i;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                // OR ABORT makes SQLite abort this statement on a constraint conflict. There are
                // eight placeholders: seven SET values, then the id again for WHERE.
                return "UPDATE OR ABORT `boards` SET `id` = ?,`name` = ?,`type` = ?,`rank` = ?,`theme` = ?,`filter` = ?,`update_time` = ? WHERE `id` = ?";

            case 1:
                // There are nine placeholders, and the id is bound at both 1 and 9.
                return "UPDATE OR ABORT `events` SET `id` = ?,`task_id` = ?,`state` = ?,`scheduleDate` = ?,`start_time` = ?,`end_time` = ?,`repeat_rule` = ?,`rank` = ? WHERE `id` = ?";

            default:
                // There are twenty-two placeholders: twenty-one column values, then the id for
                // WHERE.
                return "UPDATE OR ABORT `tasks` SET `id` = ?,`title` = ?,`progress` = ?,`category` = ?,`parent_id` = ?,`create_time` = ?,`update_time` = ?,`is_all_day` = ?,`start_time` = ?,`end_time` = ?,`repeat_freq` = ?,`repeat_rule` = ?,`location` = ?,`notes` = ?,`attachments` = ?,`rank` = ?,`flag` = ?,`reminder_type` = ?,`reminder_time` = ?,`level` = ?,`state` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // Parameter indexes start at 1 and follow the column order of createQuery for the same
        // tableIndex. Reordering either side writes values into the wrong columns without any
        // error.
        switch (this.tableIndex) {
            case 0:
                Board board = (Board) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(board, "entity");
                statement.bindText(1, board.id);
                statement.bindText(2, board.name);
                statement.bindLong(3, board.type);
                statement.bindLong(4, board.rank);
                BoardDao boardDao = (BoardDao) this.owner;
                boardDao.converters.getClass();
                BoardTheme boardTheme = board.theme;
                // Theme and filter are stored as text through static BoardConverters helpers. The
                // getClass calls still throw NullPointerException if the converters field is null.
                statement.bindText(5, BoardConverters.fromTheme(boardTheme));
                boardDao.converters.getClass();
                TaskFilter taskFilter = board.filter;
                statement.bindText(6, BoardConverters.fromFilter(taskFilter));
                Converters converters = boardDao.converters;
                Date date = board.updateTime;
                converters.getClass();
                Long dateToTimestamp = converters.dateToTimestamp(date);
                // bindLong takes a primitive, so passing a null Long would fail on unboxing. A
                // null timestamp therefore goes through bindNull.
                if (dateToTimestamp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, dateToTimestamp);
                }
                // The id is bound twice: once as a SET value and once as the WHERE key that finds
                // the row.
                statement.bindText(8, board.id);
                return;

            case 1:
                EventEntity eventEntity = (EventEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(eventEntity, "entity");
                statement.bindText(1, eventEntity.id);
                statement.bindText(2, eventEntity.taskId);
                statement.bindLong(3, eventEntity.state);
                Converters2 converters2 = (Converters2) this.owner;
                Converters converters3 = converters2.converters;
                Date date2 = eventEntity.scheduleDate;
                converters3.getClass();
                Long dateToTimestamp2 = converters3.dateToTimestamp(date2);
                if (dateToTimestamp2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, dateToTimestamp2);
                }
                Converters converters4 = converters2.converters;
                Date date3 = eventEntity.startTime;
                converters4.getClass();
                Long dateToTimestamp3 = converters4.dateToTimestamp(date3);
                if (dateToTimestamp3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, dateToTimestamp3);
                }
                Date date4 = eventEntity.endTime;
                converters4.getClass();
                Long dateToTimestamp4 = converters4.dateToTimestamp(date4);
                if (dateToTimestamp4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, dateToTimestamp4);
                }
                statement.bindText(7, eventEntity.ruleStr);
                statement.bindLong(8, eventEntity.rank);
                statement.bindText(9, eventEntity.id);
                return;

            default:
                TaskEntity taskEntity = (TaskEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(taskEntity, "entity");
                statement.bindText(1, taskEntity.id);
                statement.bindText(2, taskEntity.title);
                statement.bindLong(3, taskEntity.progress);
                statement.bindText(4, taskEntity.category);
                statement.bindText(5, taskEntity.parentId);
                TaskDaoImpl taskDaoImpl = (TaskDaoImpl) this.owner;
                Converters converters5 = taskDaoImpl.converters;
                Date date5 = taskEntity.createTime;
                converters5.getClass();
                Long dateToTimestamp5 = converters5.dateToTimestamp(date5);
                if (dateToTimestamp5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, dateToTimestamp5);
                }
                Converters converters6 = taskDaoImpl.converters;
                Date date6 = taskEntity.updateTime;
                converters6.getClass();
                Long dateToTimestamp6 = converters6.dateToTimestamp(date6);
                if (dateToTimestamp6 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, dateToTimestamp6);
                }
                // The boolean is stored as 1 for true and 0 for false.
                statement.bindLong(8, (long) (taskEntity.isAllDay ? 1 : 0));
                Converters converters7 = taskDaoImpl.converters;
                Date date7 = taskEntity.startTime;
                converters7.getClass();
                Long dateToTimestamp7 = converters7.dateToTimestamp(date7);
                if (dateToTimestamp7 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, dateToTimestamp7);
                }
                Date date8 = taskEntity.endTime;
                converters7.getClass();
                Long dateToTimestamp8 = converters7.dateToTimestamp(date8);
                if (dateToTimestamp8 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, dateToTimestamp8);
                }
                statement.bindLong(11, taskEntity.repeatFreq);
                statement.bindText(12, taskEntity.ruleStr);
                statement.bindText(13, taskEntity.location);
                statement.bindText(14, taskEntity.notes);
                statement.bindText(15, taskEntity.attachments);
                statement.bindLong(16, taskEntity.rank);
                statement.bindLong(17, taskEntity.flag);
                statement.bindLong(18, taskEntity.reminderType);
                statement.bindLong(19, taskEntity.reminderOffset);
                statement.bindLong(20, taskEntity.level);
                statement.bindLong(21, taskEntity.state);
                // Parameter 22 is the WHERE id and matches the last placeholder of the tasks
                // query.
                statement.bindText(22, taskEntity.id);
                return;
        }
    }
}
