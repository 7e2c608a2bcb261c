/*
 * Packs four jobs into one Function1, picked by kind. Three of them read the rows changed on or
 * after a timestamp from a SQLite connection and map them to entity lists, and one handles a
 * rate-dialog action based on elapsed time. For the queries, invoke receives the connection, binds
 * since as the only parameter, resolves every column index by name before stepping, builds one
 * object per row and closes the statement in a finally block. For kind 2 the argument is ignored,
 * and since is an elapsedRealtime reading used to measure how long ago it was taken.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Date;

import pixie.ai.task.data.model.Converters;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;
import pixie.clear.todo.data.TaskFilter;

/**
 * The receiver's type depends on kind: BoardDao for 0, RateDialogFragment for 2, and TaskDaoImpl
 * for 1 and for every other value; a mismatch fails with ClassCastException when invoked.
 */
public final class DbQueryFunction implements Function1 {
   public final int kind;
   /**
    * Lower bound for the time column in kinds 0 and 1 and in the default case, compared with >= so
    * a row stamped exactly at since is included; for kind 2 it is a SystemClock.elapsedRealtime
    * value.
    */
   public final long since;
   public final Object receiver;

   public DbQueryFunction(Object receiver, int kind, long since) {
      this.kind = kind;
      this.since = since;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object obj) {
      try {
         Object receiver = this.receiver;
         long since = this.since;
         switch (kind) {
            case 0: {
               BoardDao dao = (BoardDao) receiver;
               SQLiteConnection connection = (SQLiteConnection) obj;
               // A null connection is rejected here, before any statement is prepared.
               Intrinsics.checkNotNullParameter(connection, "_connection");
               SQLiteStatement statement = connection.prepare("SELECT * FROM boards WHERE update_time >= ?");
               ArrayList list;
               try {
                  statement.bindLong(1, since);
                  // Column positions are looked up once by name, so nothing depends on the column
                  // order of SELECT *; a missing column throws before any row is read.
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                  int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                  int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                  int themeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme");
                  int filterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filter");
                  int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String id = statement.getText(idIndex);
                     String name = statement.getText(nameIndex);
                     // Integer columns come back as long and are narrowed by a cast that keeps
                     // only the low 32 bits.
                     int type = (int) statement.getLong(typeIndex);
                     int rank = (int) statement.getLong(rankIndex);
                     String themeText = statement.getText(themeIndex);
                     Converters converters = dao.converters;
                     // Theme and filter text go through BoardConverters, while the timestamp goes
                     // through the DAO's own Converters instance.
                     BoardTheme theme = BoardConverters.toTheme(themeText);
                     TaskFilter filter = BoardConverters.toFilter(statement.getText(filterIndex));
                     // A NULL update_time is passed to the converter as null rather than read as
                     // 0; if the converter yields null, the whole query aborts with
                     // IllegalStateException, and the finally block still closes the statement.
                     Date updateTime = converters.fromTimestamp(
                           statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex)));
                     if (updateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                     }
                     list.add(new Board(id, name, type, rank, theme, filter, updateTime));
                  }
               } finally {
                  // Closing in finally releases the statement whether the loop finishes or throws,
                  // and it happens before the list is returned.
                  statement.close();
               }
               return list;
            }
            // Reads delete_log entries created on or after since, each turned into a DeleteLog of
            // id, task id and creation date.
            case 1: {
               TaskDaoImpl dao = (TaskDaoImpl) receiver;
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               SQLiteStatement statement = connection.prepare("SELECT * FROM delete_log WHERE create_time >= ?");
               ArrayList list;
               try {
                  statement.bindLong(1, since);
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id");
                  int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String id = statement.getText(idIndex);
                     String taskId = statement.getText(taskIdIndex);
                     Long createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
                     Date date = dao.converters.fromTimestamp(createTime);
                     if (date == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                     }
                     list.add(new DeleteLog(id, taskId, date));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 2: {
               // Example: since 10000 and a current reading of 10100 gives 100, which takes the
               // else branch; a reading of 10200 gives 200 and takes the first branch.
               long elapsed = SystemClock.elapsedRealtime() - since;
               RateDialogFragment queue = (RateDialogFragment) receiver;
               // More than 150 ms after since, it marks the attached view state as rated if there
               // is one, launches JsonDownloadableResponse for this fragment on a main-dispatcher
               // scope, and logs rate_dialog_go with the fragment's source under from.
               if (elapsed > 150L) {
                  StateStore viewState = queue.stateStore;
                  if (viewState != null) {
                     viewState.rated = Boolean.TRUE;
                  }
                  CoroutineDispatcher dispatcher = Dispatchers.getMain();
                  CoroutineBuilders.launch(CoroutineScopes.create(DispatcherContext.main), null, new JsonDownloadableResponse(queue, null), 3);
                  Pair[] params = new Pair[2];
                  String source = queue.source;
                  params[0] = new Pair("from", source);
                  params[1] = new Pair("result", "GP_5");
                  RuntimeHelpers.logEvent(MapsKt.mapOf(params), "rate_dialog_go");
               } else {
                  // At 150 ms or less, including exactly 150, the fragment's rateOnStore handles
                  // the action, and no event is logged here.
                  queue.rateOnStore("API_T");
               }
               // Returns Unit because only the side effects matter; the invoke argument is never
               // read in this case.
               return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 reads the tasks table, so an unexpected kind runs this
            // query instead of being rejected.
            default: {
               TaskDaoImpl dao = (TaskDaoImpl) receiver;
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               SQLiteStatement statement = connection.prepare("SELECT * FROM tasks WHERE update_time >= ?");
               ArrayList list;
               try {
                  statement.bindLong(1, since);
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                  int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
                  int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
                  int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_id");
                  int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                  int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                  int allDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_all_day");
                  int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_time");
                  int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_time");
                  int repeatFreqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeat_freq");
                  int repeatRuleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeat_rule");
                  int locationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location");
                  int notesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notes");
                  int attachmentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachments");
                  int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                  int flagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flag");
                  int reminderTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reminder_type");
                  int reminderTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reminder_time");
                  int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                  int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                  list = new ArrayList<>();
                  // Each row becomes one TaskEntity whose 21 arguments follow the column lookups
                  // above. Create, update, start and end times are all required, so a NULL in any
                  // of them aborts the read.
                  while (statement.step()) {
                     String id = statement.getText(idIndex);
                     String title = statement.getText(titleIndex);
                     int progress = (int) statement.getLong(progressIndex);
                     String category = statement.getText(categoryIndex);
                     String parentId = statement.getText(parentIdIndex);
                     Long createTimestamp = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
                     Converters converters = dao.converters;
                     Date createTime = converters.fromTimestamp(createTimestamp);
                     if (createTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                     }
                     Date updateTime = converters.fromTimestamp(
                           statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex)));
                     if (updateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                     }
                     // Stored as an integer: any non-zero value such as 1 becomes true and 0
                     // becomes false; the long is cast to int first, so only its low 32 bits are
                     // tested.
                     boolean allDay = (int) statement.getLong(allDayIndex) != 0;
                     Date startTime = converters.fromTimestamp(
                           statement.isNull(startTimeIndex) ? null : Long.valueOf(statement.getLong(startTimeIndex)));
                     if (startTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                     }
                     Date endTime = converters.fromTimestamp(
                           statement.isNull(endTimeIndex) ? null : Long.valueOf(statement.getLong(endTimeIndex)));
                     if (endTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                     }
                     int repeatFreq = (int) statement.getLong(repeatFreqIndex);
                     String repeatRule = statement.getText(repeatRuleIndex);
                     String location = statement.getText(locationIndex);
                     String notes = statement.getText(notesIndex);
                     String attachments = statement.getText(attachmentsIndex);
                     int rank = (int) statement.getLong(rankIndex);
                     int flag = (int) statement.getLong(flagIndex);
                     int reminderType = (int) statement.getLong(reminderTypeIndex);
                     // reminder_time is kept as a full long, unlike the other numeric columns,
                     // which are cast to int.
                     long reminderTime = statement.getLong(reminderTimeIndex);
                     int level = (int) statement.getLong(levelIndex);
                     int state = (int) statement.getLong(stateIndex);
                     list.add(new TaskEntity(id, title, progress, category, parentId, createTime, updateTime, allDay,
                           startTime, endTime, repeatFreq, repeatRule, location, notes, attachments, rank, flag,
                           reminderType, reminderTime, level, state));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
         }
      } catch (Throwable thrown) {
         // Whatever the chosen branch throws, checked or not, leaves invoke as the same object,
         // without wrapping, so callers can match on its real type.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from closing the statement) without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast is unchecked and erased at run time, so the original Throwable propagates with
      // its own stack trace; the RuntimeException return type only lets callers write throw, so
      // the compiler sees the path end.
      throw (T) thrown;
   }
}
