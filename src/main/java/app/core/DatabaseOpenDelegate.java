/*
 * Room open-time callbacks for two SQLite databases, a board database and a task database, handled
 * by one class. The constructor used fixes the schema version, the identity hashes and
 * databaseIndex, and every callback switches on that index. createAllTables builds the tables, the
 * indexes and the room_master_table row, and dropAllTables removes the entity tables. onOpen turns
 * on foreign keys for the task database and starts the invalidation tracker of the database passed
 * in. onValidateSchema builds the expected TableInfo for each table and compares it with what
 * TableInfo.read finds on the connection.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.core.v90;

import pixie.ai.task.data.TaskDatabase_Impl;
import pixie.clear.todo.data.BoardDatabase_Impl;

/**
 * Room calls these methods on a connection it supplies; nothing here opens, closes or commits that
 * connection.
 */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    // 0 for the board database, 1 for the task database
    public final int databaseIndex;
    /**
     * The owning Room database. onOpen casts it back to BoardDatabase_Impl or TaskDatabase_Impl
     * according to databaseIndex, and the cast holds because each constructor pairs the index with
     * its own database type.
     */
    public final RoomDatabase database;

    /**
     * 5 is the task schema version. The first hash must equal the identity_hash that createAllTables() inserts
     * into room_master_table. Any schema change must update that hash, the CREATE statements and
     * the expectations in onValidateSchema() together.
     */
    public DatabaseOpenDelegate(TaskDatabase_Impl database) {
        super(5, "cf116f0345fad7b0f402576054921647", "ee7e99684db92e93f2a70c2807969e4e");
        this.databaseIndex = 1;
        this.database = database;
    }

    /**
     * Version 1 for the board database. The first hash must equal the identity_hash that createAllTables()
     * inserts for boards.
     */
    public DatabaseOpenDelegate(BoardDatabase_Impl database) {
        super(1, "11bda0d11b5b0a22e7486e3f8145b297", "9d353e176151116c90d781455a7f736c");
        this.databaseIndex = 0;
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Only the two constructors set databaseIndex, to 0 or 1, so default means the task
        // database; every other switch in this class follows the same split.
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                // onValidateSchema lists the same seven columns in this order, with id as the only
                // primary-key column, because TableInfo.read later reports the table as created
                // here.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `boards` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `theme` TEXT NOT NULL, `filter` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The three single-column indexes are non-unique. onValidateSchema expects exactly
                // these names, each on one column in ascending order.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_boards_name` ON `boards` (`name`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_boards_type` ON `boards` (`type`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_boards_rank` ON `boards` (`rank`)");
                // IF NOT EXISTS lets this statement run again on a file that already has the
                // bookkeeping table without failing.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again
                // overwrites the stored hash instead of adding a second row.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11bda0d11b5b0a22e7486e3f8145b297')");
                return;
            default:
                v90.u(connection, "connection");
                // Twenty-one columns, all NOT NULL. Only state carries a DEFAULT, so a row
                // inserted without state gets 0.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tasks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `progress` INTEGER NOT NULL, `category` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `is_all_day` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `repeat_freq` INTEGER NOT NULL, `repeat_rule` TEXT NOT NULL, `location` TEXT NOT NULL, `notes` TEXT NOT NULL, `attachments` TEXT NOT NULL, `rank` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `reminder_type` INTEGER NOT NULL, `reminder_time` INTEGER NOT NULL, `level` INTEGER NOT NULL, `state` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                // Five non-unique indexes on tasks. Each name must match one TableInfo.Index in
                // the validation list, or the schema check fails.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_progress` ON `tasks` (`progress`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_category` ON `tasks` (`category`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_parent_id` ON `tasks` (`parent_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_start_time` ON `tasks` (`start_time`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_repeat_freq` ON `tasks` (`repeat_freq`)");
                // info_name is the primary key, so each name holds at most one content row, and a
                // plain INSERT of a duplicate name fails with a constraint error.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `backup_info` (`info_name` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`info_name`))");
                // delete_log has no foreign key to tasks, so its rows are not removed when the
                // task they refer to is deleted.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `delete_log` (`id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_delete_log_create_time` ON `delete_log` (`create_time`)");
                // Deleting a task removes its events through ON DELETE CASCADE. This only happens
                // on connections where foreign keys are enabled, as onOpen() does for this database.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `state` INTEGER NOT NULL, `scheduleDate` INTEGER NOT NULL, `start_time` INTEGER NOT NULL DEFAULT 0, `end_time` INTEGER NOT NULL DEFAULT 9223372036854775807, `repeat_rule` TEXT NOT NULL, `rank` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`task_id`) REFERENCES `tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexing the child column task_id lets the cascade on task deletion and lookups
                // by task_id find matching events without scanning the whole table.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_events_task_id` ON `events` (`task_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_events_scheduleDate` ON `events` (`scheduleDate`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_events_start_time` ON `events` (`start_time`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_events_rank` ON `events` (`rank`)");
                // The bookkeeping table comes after the entity tables, so the hash row is written
                // only once every statement above has run without throwing.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This value must equal the first hash passed to super in the task constructor,
                // because Room compares the two when it opens an existing file.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf116f0345fad7b0f402576054921647')");
                return;
        }
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Drops only the entity tables and leaves room_master_table in place; SQLite removes each
        // table's indexes along with the table.
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `boards`");
                return;
            default:
                v90.u(connection, "connection");
                // tasks is dropped before events. On a connection with foreign keys on, SQLite
                // first deletes the rows of tasks, so ON DELETE CASCADE clears the matching events
                // rows before events itself is dropped.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tasks`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `backup_info`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `delete_log`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `events`");
                return;
        }
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        // Neither database runs any statement after its tables are first created; both branches
        // return after the v90.u call.
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                return;
            default:
                v90.u(connection, "connection");
                return;
        }
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Runs on every open. The task branch enables foreign keys before the tracker starts,
        // while the board branch has no foreign keys and skips that step.
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                ((BoardDatabase_Impl) this.database).initInvalidationTracker(connection);
                return;
            default:
                v90.u(connection, "connection");
                // foreign_keys is a per-connection SQLite setting that starts off, so it is set on
                // every open rather than once when the tables are created.
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                ((TaskDatabase_Impl) this.database).initInvalidationTracker(connection);
                return;
        }
    }

    /**
     * Neither database does any pre-migration work; both branches only make the same v90.u call as
     * the other callbacks.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                return;
            default:
                v90.u(connection, "connection");
                return;
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                // Runs after every migration of the board database and removes any
                // full-text-search sync triggers left in the file; the task branch makes the same
                // call.
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            default:
                v90.u(connection, "connection");
                DBUtil.dropFtsSyncTriggers(connection);
                return;
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each branch assigns this on exactly one path. The task branch nests its checks, so it
        // reports the first table that fails, and it reports success only when all four tables
        // match.
        RoomOpenDelegate.ValidationResult booleanStringPair;
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                // Each column entry must mirror the CREATE TABLE statement in createAllTables() exactly. The
                // primary-key position 1 appears only on the column declared PRIMARY KEY. Editing either side
                // alone makes this check fail.
                Map columns = new LinkedHashMap();
                // TableInfo.Column arguments: name, type affinity, not-null, primary-key position,
                // default value as SQL text (null when there is none), and the created-from
                // marker.
                columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                columns.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                columns.put("theme", new TableInfo.Column("theme", "TEXT", true, 0, null, 1));
                columns.put("filter", new TableInfo.Column("filter", "TEXT", true, 0, null, 1));
                columns.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                // boards declares no foreign keys, so this set stays empty, and any foreign key
                // found on the table makes the check fail.
                Set foreignKeys = new LinkedHashSet();
                Set indices = new LinkedHashSet();
                // false marks the index non-unique, matching CREATE INDEX rather than CREATE
                // UNIQUE INDEX; the last two arguments carry the indexed column and its ASC order.
                indices.add(new TableInfo.Index("index_boards_name", false, v90.P("name"), v90.P("ASC")));
                indices.add(new TableInfo.Index("index_boards_type", false, v90.P("type"), v90.P("ASC")));
                indices.add(new TableInfo.Index("index_boards_rank", false, v90.P("rank"), v90.P("ASC")));
                TableInfo expected = new TableInfo("boards", columns, foreignKeys, indices);
                // Reads the definition of boards as it exists on this connection, for comparison
                // with the expected one.
                TableInfo found = TableInfo.read(connection, "boards");
                // On a mismatch the message includes both descriptions, so the failure shows the
                // expected and found definitions side by side.
                if (!expected.equals(found)) {
                    booleanStringPair = new RoomOpenDelegate.ValidationResult(false, "boards(pixie.clear.todo.data.Board).\n Expected:\n" + expected + "\n Found:\n" + found);
                } else {
                    booleanStringPair = new RoomOpenDelegate.ValidationResult(true, null);
                }
                return booleanStringPair;
            default:
                v90.u(connection, "connection");
                // The same column rules apply as for boards: there must be one entry for each of
                // the 21 columns created in createAllTables, with id again the only primary-key
                // column.
                Map taskColumns = new LinkedHashMap();
                taskColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                taskColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                taskColumns.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                taskColumns.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                taskColumns.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, 1));
                taskColumns.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                taskColumns.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                taskColumns.put("is_all_day", new TableInfo.Column("is_all_day", "INTEGER", true, 0, null, 1));
                taskColumns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
                taskColumns.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
                taskColumns.put("repeat_freq", new TableInfo.Column("repeat_freq", "INTEGER", true, 0, null, 1));
                taskColumns.put("repeat_rule", new TableInfo.Column("repeat_rule", "TEXT", true, 0, null, 1));
                taskColumns.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
                taskColumns.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
                taskColumns.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, 1));
                taskColumns.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                taskColumns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1));
                taskColumns.put("reminder_type", new TableInfo.Column("reminder_type", "INTEGER", true, 0, null, 1));
                taskColumns.put("reminder_time", new TableInfo.Column("reminder_time", "INTEGER", true, 0, null, 1));
                taskColumns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                // The default "0" mirrors DEFAULT 0 in the CREATE statement; state is the only
                // tasks column with a default.
                taskColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, "0", 1));
                Set taskForeignKeys = new LinkedHashSet();
                Set taskIndices = new LinkedHashSet();
                taskIndices.add(new TableInfo.Index("index_tasks_progress", false, v90.P("progress"), v90.P("ASC")));
                taskIndices.add(new TableInfo.Index("index_tasks_category", false, v90.P("category"), v90.P("ASC")));
                taskIndices.add(new TableInfo.Index("index_tasks_parent_id", false, v90.P("parent_id"), v90.P("ASC")));
                taskIndices.add(new TableInfo.Index("index_tasks_start_time", false, v90.P("start_time"), v90.P("ASC")));
                taskIndices.add(new TableInfo.Index("index_tasks_repeat_freq", false, v90.P("repeat_freq"), v90.P("ASC")));
                TableInfo expectedTasks = new TableInfo("tasks", taskColumns, taskForeignKeys, taskIndices);
                TableInfo foundTasks = TableInfo.read(connection, "tasks");
                // Tables are checked in the order tasks, backup_info, delete_log, events. Each
                // later check runs only when the earlier one matched, so the error names only the
                // first table that differs.
                if (!expectedTasks.equals(foundTasks)) {
                    booleanStringPair = new RoomOpenDelegate.ValidationResult(false, "tasks(pixie.ai.task.data.model.TaskEntity).\n Expected:\n" + expectedTasks + "\n Found:\n" + foundTasks);
                } else {
                    Map backupColumns = new LinkedHashMap();
                    backupColumns.put("info_name", new TableInfo.Column("info_name", "TEXT", true, 1, null, 1));
                    backupColumns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                    // backup_info has neither foreign keys nor indexes, so both expected sets stay
                    // empty.
                    Set backupForeignKeys = new LinkedHashSet();
                    Set backupIndices = new LinkedHashSet();
                    TableInfo expectedBackup = new TableInfo("backup_info", backupColumns, backupForeignKeys, backupIndices);
                    TableInfo foundBackup = TableInfo.read(connection, "backup_info");
                    if (!expectedBackup.equals(foundBackup)) {
                        booleanStringPair = new RoomOpenDelegate.ValidationResult(false, "backup_info(pixie.ai.task.data.model.BackupInfo).\n Expected:\n" + expectedBackup + "\n Found:\n" + foundBackup);
                    } else {
                        Map deleteLogColumns = new LinkedHashMap();
                        deleteLogColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        deleteLogColumns.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, 1));
                        deleteLogColumns.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                        Set deleteLogForeignKeys = new LinkedHashSet();
                        Set deleteLogIndices = new LinkedHashSet();
                        // delete_log expects a single index, on create_time, and an empty
                        // foreign-key set.
                        deleteLogIndices.add(new TableInfo.Index("index_delete_log_create_time", false, v90.P("create_time"), v90.P("ASC")));
                        TableInfo expectedDeleteLog = new TableInfo("delete_log", deleteLogColumns, deleteLogForeignKeys, deleteLogIndices);
                        TableInfo foundDeleteLog = TableInfo.read(connection, "delete_log");
                        if (!expectedDeleteLog.equals(foundDeleteLog)) {
                            booleanStringPair = new RoomOpenDelegate.ValidationResult(false, "delete_log(pixie.ai.task.data.model.DeleteLog).\n Expected:\n" + expectedDeleteLog + "\n Found:\n" + foundDeleteLog);
                        } else {
                            Map eventColumns = new LinkedHashMap();
                            eventColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                            eventColumns.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, 1));
                            eventColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                            eventColumns.put("scheduleDate", new TableInfo.Column("scheduleDate", "INTEGER", true, 0, null, 1));
                            // Three events columns carry defaults, written as the same SQL text
                            // used in the CREATE statement: "0" for start_time and rank, and the
                            // long literal for end_time.
                            eventColumns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, "0", 1));
                            eventColumns.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, "9223372036854775807", 1));
                            eventColumns.put("repeat_rule", new TableInfo.Column("repeat_rule", "TEXT", true, 0, null, 1));
                            eventColumns.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, "0", 1));
                            Set eventForeignKeys = new LinkedHashSet();
                            // ForeignKey arguments: referenced table, ON DELETE action, ON UPDATE
                            // action, local columns, referenced columns. CASCADE and NO ACTION
                            // mirror the clauses in the CREATE statement.
                            eventForeignKeys.add(new TableInfo.ForeignKey("tasks", "CASCADE", "NO ACTION", v90.P("task_id"), v90.P("id")));
                            Set eventIndices = new LinkedHashSet();
                            eventIndices.add(new TableInfo.Index("index_events_task_id", false, v90.P("task_id"), v90.P("ASC")));
                            eventIndices.add(new TableInfo.Index("index_events_scheduleDate", false, v90.P("scheduleDate"), v90.P("ASC")));
                            eventIndices.add(new TableInfo.Index("index_events_start_time", false, v90.P("start_time"), v90.P("ASC")));
                            eventIndices.add(new TableInfo.Index("index_events_rank", false, v90.P("rank"), v90.P("ASC")));
                            TableInfo expectedEvents = new TableInfo("events", eventColumns, eventForeignKeys, eventIndices);
                            TableInfo foundEvents = TableInfo.read(connection, "events");
                            // events is checked last, so a match here is the only path that
                            // returns a passing result for the task database.
                            booleanStringPair = !expectedEvents.equals(foundEvents) ? new RoomOpenDelegate.ValidationResult(false, "events(pixie.ai.task.data.model.EventEntity).\n Expected:\n" + expectedEvents + "\n Found:\n" + foundEvents) : new RoomOpenDelegate.ValidationResult(true, null);
                        }
                    }
                }
                return booleanStringPair;
        }
    }
}
