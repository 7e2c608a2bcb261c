/*
 * One Function1 type that does one of several unrelated jobs chosen by kind, with first, second
 * and third holding what that job needs and obj as the call's argument. Kind 0 stores typed text
 * and launches a callback job, and kind 1 fills a calendar lazy row. Kind 2 swaps the selected
 * task in a task list screen and rescores every task. Kinds 3 to 5 run SQLite queries on the
 * passed connection and map rows to TaskEntity lists, and any other kind reports a chosen board.
 * Each branch casts the fields to the types its kind expects.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.viewbinding.ViewBinding;
import androidx.room.RoomRawQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import pixie.ai.task.data.model.Converters;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.Board;
import pixie.clear.todo.ui.task.TaskItem;

public final class TaskLambda implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 5 have their own branch and every other value falls
     * through to the board case.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a coroutine scope for 0, a calendar state for 1, a task item for 2,
     * the SQL text for 3 and 5, the DAO for 4 and an optional board callback otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            // The state is set synchronously, before the callback job is launched in the scope
            // from first.
            String it = (String) obj;
            ((MutableState) this.second).setValue(it);
            TextCallbackJob job = new TextCallbackJob(it, (TextCallback) this.third, null, 0);
            CoroutineBuilders.launch((CoroutineScope) this.first, null, job, 3);
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            LazyListScope lazyRow = (LazyListScope) obj;
            Checks.checkNotNullParameter(lazyRow, "$this$LazyRow");
            MonthCalendarState calendarState = (MonthCalendarState) this.first;
            // The item count is taken from the current calendarInfo each time the row content is
            // built, so a new CalendarInfo changes how many items appear.
            int indexCount = ((CalendarInfo) calendarState.calendarInfo.getValue()).indexCount;
            StateLambda itemKey = new StateLambda(calendarState, 0);
            Function4 content = (Function4) this.third;
            CalendarItems.add(lazyRow, indexCount, itemKey, (Function1) this.second, content);
            return Unit.INSTANCE;
        }
        if (this.kind == 2) {
            final TaskEntity newTask = (TaskEntity) obj;
            final TaskItem taskItem = (TaskItem) this.first;
            TaskEntity taskEntity = (TaskEntity) this.second;
            Checks.checkNotNullParameter(newTask, "<set-?>");
            // The item's task is replaced before the fragment is updated, so setSelectedTask and
            // the rescoring below see the new task.
            taskItem.task = newTask;
            final TaskListFragment fragment = (TaskListFragment) this.third;
            Objects.toString(taskEntity);
            fragment.setSelectedTask(taskItem.task);
            fragment.setCurrentSelectedTask(taskItem);
            fragment.updateConfirmButton();
            // Every top-level item and each of its sub-items gets its progress overwritten with
            // calculateMatchScore's result.
            Iterator groups = ((Iterable) fragment.getAllTasks()).iterator();
            while (groups.hasNext()) {
                TaskItem groupItem = (TaskItem) groups.next();
                TaskEntity groupTask = groupItem.task;
                groupTask.progress = fragment.calculateMatchScore(groupTask);
                ArrayList subItems = groupItem.subItems;
                Checks.checkNotNullExpressionValue(subItems, "getSubItems(...)");
                Iterator subIterator = subItems.iterator();
                while (subIterator.hasNext()) {
                    TaskEntity subTask = ((TaskItem) subIterator.next()).task;
                    subTask.progress = fragment.calculateMatchScore(subTask);
                }
            }
            BoardTaskAdapter taskAdapter = fragment.taskAdapter;
            if (taskAdapter != null) {
                // The adapter receives the rescored list; then a FragmentRunnable is posted on the
                // binding root to run 360 ms later.
                taskAdapter.updateItems((List) fragment.getAllTasks());
                ViewBinding binding = fragment.getBinding();
                Checks.checkNotNull(binding);
                binding.getRoot().postDelayed(new FragmentRunnable(fragment, 7), 360L);
                return Unit.INSTANCE;
            }
            // Reached only when taskAdapter was never set; this call throws, so the throw after it
            // is never reached.
            Checks.throwUninitializedPropertyAccessException("taskAdapter");
            throw null;
        }
        if (this.kind == 3) {
            final List idValue = (List) this.second;
            final TaskDaoImpl taskDaoImpl = (TaskDaoImpl) this.third;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Checks.checkNotNullParameter(connection, "_connection");
            // The SQL comes from first and needs one placeholder per id, bound in list order.
            final SQLiteStatement statement = connection.prepare((String) this.first);
            try {
                Iterator ids = idValue.iterator();
                // SQLite parameters are 1-based, so ids ["a", "b"] bind to positions 1 and 2.
                int index = 1;
                while (ids.hasNext()) {
                    statement.bindText(index, (String) ids.next());
                    index++;
                }
                // Columns are resolved by name rather than position, so their order in the query
                // does not matter.
                final int idColumn = StatementColumns.indexOrThrow(statement, "id");
                final int titleColumn = StatementColumns.indexOrThrow(statement, "title");
                final int progressColumn = StatementColumns.indexOrThrow(statement, "progress");
                final int categoryColumn = StatementColumns.indexOrThrow(statement, "category");
                final int parentIdColumn = StatementColumns.indexOrThrow(statement, "parent_id");
                final int createTimeColumn = StatementColumns.indexOrThrow(statement, "create_time");
                final int updateTimeColumn = StatementColumns.indexOrThrow(statement, "update_time");
                final int isAllDayColumn = StatementColumns.indexOrThrow(statement, "is_all_day");
                final int startTimeColumn = StatementColumns.indexOrThrow(statement, "start_time");
                final int endTimeColumn = StatementColumns.indexOrThrow(statement, "end_time");
                final int repeatFreqColumn = StatementColumns.indexOrThrow(statement, "repeat_freq");
                final int repeatRuleColumn = StatementColumns.indexOrThrow(statement, "repeat_rule");
                final int locationColumn = StatementColumns.indexOrThrow(statement, "location");
                final int notesColumn = StatementColumns.indexOrThrow(statement, "notes");
                final int attachmentsColumn = StatementColumns.indexOrThrow(statement, "attachments");
                final int rankColumn = StatementColumns.indexOrThrow(statement, "rank");
                final int flagColumn = StatementColumns.indexOrThrow(statement, "flag");
                final int reminderTypeColumn = StatementColumns.indexOrThrow(statement, "reminder_type");
                final int reminderTimeColumn = StatementColumns.indexOrThrow(statement, "reminder_time");
                final int levelColumn = StatementColumns.indexOrThrow(statement, "level");
                final int stateColumn = StatementColumns.indexOrThrow(statement, "state");
                final ArrayList tasks = new ArrayList();
                // Each step() advances one row; with no matching rows the loop is skipped and an
                // empty list is returned.
                while (statement.step()) {
                    final String id = statement.getText(idColumn);
                    final String title = statement.getText(titleColumn);
                    // Integer columns are read as long and cast to int.
                    final int progress = (int) statement.getLong(progressColumn);
                    final String category = statement.getText(categoryColumn);
                    final String parentId = statement.getText(parentIdColumn);
                    // A NULL timestamp is passed as null, so the converter can return null, which
                    // is then rejected; create, update, start and end times must all be present in
                    // every row.
                    final Long createStamp = statement.isNull(createTimeColumn) ? null : Long.valueOf(statement.getLong(createTimeColumn));
                    Date createTime = taskDaoImpl.converters.fromTimestamp(createStamp);
                    if (createTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final Long updateStamp = statement.isNull(updateTimeColumn) ? null : Long.valueOf(statement.getLong(updateTimeColumn));
                    Date updateTime = taskDaoImpl.converters.fromTimestamp(updateStamp);
                    if (updateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    // Any nonzero integer reads as true.
                    final boolean isAllDay = ((int) statement.getLong(isAllDayColumn)) != 0;
                    final Date startTime = taskDaoImpl.converters.fromTimestamp(statement.isNull(startTimeColumn) ? null : Long.valueOf(statement.getLong(startTimeColumn)));
                    if (startTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final Date endTime = taskDaoImpl.converters.fromTimestamp(statement.isNull(endTimeColumn) ? null : Long.valueOf(statement.getLong(endTimeColumn)));
                    if (endTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final int repeatFreq = (int) statement.getLong(repeatFreqColumn);
                    final String repeatRule = statement.getText(repeatRuleColumn);
                    final String location = statement.getText(locationColumn);
                    final String notes = statement.getText(notesColumn);
                    final String attachments = statement.getText(attachmentsColumn);
                    final int rank = (int) statement.getLong(rankColumn);
                    final int flag = (int) statement.getLong(flagColumn);
                    final int reminderType = (int) statement.getLong(reminderTypeColumn);
                    // reminder_time stays a long, unlike the other integer columns, which are cast
                    // to int.
                    final long reminderTime = statement.getLong(reminderTimeColumn);
                    final int level = (int) statement.getLong(levelColumn);
                    // All 21 values go to the constructor in column order, with state read last
                    // straight from the statement.
                    tasks.add(new TaskEntity(id, title, progress, category, parentId, createTime, updateTime, isAllDay, startTime, endTime, repeatFreq, repeatRule, location, notes, attachments, rank, flag, reminderType, reminderTime, level, (int) statement.getLong(stateColumn)));
                }
                // The statement is closed on both the normal and the failing path, and any error
                // is rethrown unchanged.
                statement.close();
                return tasks;
            } catch (Throwable error) {
                statement.close();
                throw error;
            }
        }
        if (this.kind == 4) {
            final TaskDaoImpl taskDao = (TaskDaoImpl) this.first;
            final Date from = (Date) this.second;
            final Date to = (Date) this.third;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Checks.checkNotNullParameter(connection, "_connection");
            // BETWEEN includes both ends. In LIKE the underscore matches any one character, so any
            // category that starts with mood and has at least one more character matches.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM tasks WHERE category LIKE 'mood_%' AND create_time BETWEEN ? AND ? ORDER BY create_time ASC");
            try {
                // A date the converter maps to null is bound as SQL NULL; BETWEEN with a NULL
                // bound matches no row, so the result is then empty.
                final Long fromStamp = taskDao.converters.dateToTimestamp(from);
                if (fromStamp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, fromStamp);
                }
                final Long toStamp = taskDao.converters.dateToTimestamp(to);
                if (toStamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, toStamp);
                }
                // Same column lookup, row mapping and non-null date checks as in kind 3.
                final int idColumn = StatementColumns.indexOrThrow(statement, "id");
                final int titleColumn = StatementColumns.indexOrThrow(statement, "title");
                final int progressColumn = StatementColumns.indexOrThrow(statement, "progress");
                final int categoryColumn = StatementColumns.indexOrThrow(statement, "category");
                final int parentIdColumn = StatementColumns.indexOrThrow(statement, "parent_id");
                final int createTimeColumn = StatementColumns.indexOrThrow(statement, "create_time");
                final int updateTimeColumn = StatementColumns.indexOrThrow(statement, "update_time");
                final int isAllDayColumn = StatementColumns.indexOrThrow(statement, "is_all_day");
                final int startTimeColumn = StatementColumns.indexOrThrow(statement, "start_time");
                final int endTimeColumn = StatementColumns.indexOrThrow(statement, "end_time");
                final int repeatFreqColumn = StatementColumns.indexOrThrow(statement, "repeat_freq");
                final int repeatRuleColumn = StatementColumns.indexOrThrow(statement, "repeat_rule");
                final int locationColumn = StatementColumns.indexOrThrow(statement, "location");
                final int notesColumn = StatementColumns.indexOrThrow(statement, "notes");
                final int attachmentsColumn = StatementColumns.indexOrThrow(statement, "attachments");
                final int rankColumn = StatementColumns.indexOrThrow(statement, "rank");
                final int flagColumn = StatementColumns.indexOrThrow(statement, "flag");
                final int reminderTypeColumn = StatementColumns.indexOrThrow(statement, "reminder_type");
                final int reminderTimeColumn = StatementColumns.indexOrThrow(statement, "reminder_time");
                final int levelColumn = StatementColumns.indexOrThrow(statement, "level");
                final int stateColumn = StatementColumns.indexOrThrow(statement, "state");
                final ArrayList tasks = new ArrayList();
                while (statement.step()) {
                    final String id = statement.getText(idColumn);
                    final String title = statement.getText(titleColumn);
                    final int progress = (int) statement.getLong(progressColumn);
                    final String category = statement.getText(categoryColumn);
                    final String parentId = statement.getText(parentIdColumn);
                    final Long createStamp = statement.isNull(createTimeColumn) ? null : Long.valueOf(statement.getLong(createTimeColumn));
                    Date createTime = taskDao.converters.fromTimestamp(createStamp);
                    if (createTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final Long updateStamp = statement.isNull(updateTimeColumn) ? null : Long.valueOf(statement.getLong(updateTimeColumn));
                    Date updateTime = taskDao.converters.fromTimestamp(updateStamp);
                    if (updateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final boolean isAllDay = ((int) statement.getLong(isAllDayColumn)) != 0;
                    final Date startTime = taskDao.converters.fromTimestamp(statement.isNull(startTimeColumn) ? null : Long.valueOf(statement.getLong(startTimeColumn)));
                    if (startTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final Date endTime = taskDao.converters.fromTimestamp(statement.isNull(endTimeColumn) ? null : Long.valueOf(statement.getLong(endTimeColumn)));
                    if (endTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final int repeatFreq = (int) statement.getLong(repeatFreqColumn);
                    final String repeatRule = statement.getText(repeatRuleColumn);
                    final String location = statement.getText(locationColumn);
                    final String notes = statement.getText(notesColumn);
                    final String attachments = statement.getText(attachmentsColumn);
                    final int rank = (int) statement.getLong(rankColumn);
                    final int flag = (int) statement.getLong(flagColumn);
                    final int reminderType = (int) statement.getLong(reminderTypeColumn);
                    final long reminderTime = statement.getLong(reminderTimeColumn);
                    final int level = (int) statement.getLong(levelColumn);
                    tasks.add(new TaskEntity(id, title, progress, category, parentId, createTime, updateTime, isAllDay, startTime, endTime, repeatFreq, repeatRule, location, notes, attachments, rank, flag, reminderType, reminderTime, level, (int) statement.getLong(stateColumn)));
                }
                statement.close();
                return tasks;
            } catch (Throwable error) {
                statement.close();
                throw error;
            }
        }
        if (this.kind == 5) {
            RoomRawQuery serializer = (RoomRawQuery) this.second;
            TaskDaoImpl taskDao = (TaskDaoImpl) this.third;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare((String) this.first);
            try {
                // The raw query's own binding function fills the parameters, so this branch does
                // not handle the arguments itself.
                serializer.getBindingFunction().invoke(statement);
                ArrayList tasks = new ArrayList();
                while (statement.step()) {
                    // Row mapping goes through the DAO's readTaskEntity instead of the inline
                    // column code of kinds 3 and 4.
                    tasks.add(taskDao.readTaskEntity(statement));
                }
                statement.close();
                return tasks;
            } catch (Throwable error) {
                statement.close();
                throw error;
            }
        }
        // Fallback for every kind other than 0 to 5: obj is a Board, and it is paired with an
        // entry from second.
        Board board = (Board) obj;
        Checks.checkNotNullParameter(board, "board");
        Function2 callback = (Function2) this.first;
        // A null callback makes this a no-op that still returns Unit.
        if (callback != null) {
            int selectedIndex = ((ParcelableSnapshotMutableIntState) this.third).getIntValue();
            // E.g. selectedIndex -1 with 3 boards gives ((-1 % 3) + 3) % 3 = 2, the last board,
            // and 4 gives 1. An empty list makes the modulo throw ArithmeticException.
            List listBoards = (List) this.second;
            // wrap the selected index into the list's range, also for negative values
            callback.invoke(board, listBoards.get(((selectedIndex % listBoards.size()) + listBoards.size()) % listBoards.size()));
        }
        return Unit.INSTANCE;
    }
}
