package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.core.NJ0;
import app.core.W41;
import app.core.X41;
import app.core.Y41;
import app.core.Z41;
import app.core.eO;
import app.core.v90;

import pixie.ai.task.data.TaskDatabase_Impl;
import pixie.clear.todo.data.BoardDatabase_Impl;

/**
 * Room schema callbacks for two databases sharing one class. Every method branches on
 * databaseIndex, and the default branch serves the task database.
 */
public final class DatabaseOpenDelegate extends eO {
    // 0 for the board database, 1 for the task database
    public final int databaseIndex;
    public final DatabaseProvider database;

    /**
     * 5 is the task schema version. The first hash must equal the identity_hash that a() inserts
     * into room_master_table. Any schema change must update that hash, the CREATE statements and
     * the expectations in v() together.
     */
    public DatabaseOpenDelegate(TaskDatabase_Impl database) {
        super(5, "cf116f0345fad7b0f402576054921647", "ee5b1bac568cd3612619988382614618");
        this.databaseIndex = 1;
        this.database = database;
    }

    /**
     * Version 1 for the board database. The first hash must equal the identity_hash that a()
     * inserts for boards.
     */
    public DatabaseOpenDelegate(BoardDatabase_Impl database) {
        super(1, "11bda0d11b5b0a22e7486e3f8145b297", "9d62bc1108faec325f5b035264d3be5a");
        this.databaseIndex = 0;
        this.database = database;
    }

    /**
     * Creates the full schema. IF NOT EXISTS turns each statement into a no-op for tables and
     * indices that already exist.
     */
    @Override
    public final void a(DbConnection connection) {
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                FieldSetter.x(connection, "CREATE TABLE IF NOT EXISTS `boards` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `theme` TEXT NOT NULL, `filter` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_boards_name` ON `boards` (`name`)");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_boards_type` ON `boards` (`type`)");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_boards_rank` ON `boards` (`rank`)");
                // room_master_table keeps a single row at id 42. INSERT OR REPLACE overwrites that
                // row instead of adding a second one.
                FieldSetter.x(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                FieldSetter.x(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11bda0d11b5b0a22e7486e3f8145b297')");
                return;
            default:
                v90.u(connection, "connection");
                FieldSetter.x(connection, "CREATE TABLE IF NOT EXISTS `tasks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `progress` INTEGER NOT NULL, `category` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `is_all_day` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `repeat_freq` INTEGER NOT NULL, `repeat_rule` TEXT NOT NULL, `location` TEXT NOT NULL, `notes` TEXT NOT NULL, `attachments` TEXT NOT NULL, `rank` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `reminder_type` INTEGER NOT NULL, `reminder_time` INTEGER NOT NULL, `level` INTEGER NOT NULL, `state` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_progress` ON `tasks` (`progress`)");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_category` ON `tasks` (`category`)");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_parent_id` ON `tasks` (`parent_id`)");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_start_time` ON `tasks` (`start_time`)");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_tasks_repeat_freq` ON `tasks` (`repeat_freq`)");
                FieldSetter.x(connection, "CREATE TABLE IF NOT EXISTS `backup_info` (`info_name` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`info_name`))");
                FieldSetter.x(connection, "CREATE TABLE IF NOT EXISTS `delete_log` (`id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_delete_log_create_time` ON `delete_log` (`create_time`)");
                // Deleting a task removes its events through ON DELETE CASCADE. This only happens
                // on connections where foreign keys are enabled, as s() does for this database.
                FieldSetter.x(connection, "CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `state` INTEGER NOT NULL, `scheduleDate` INTEGER NOT NULL, `start_time` INTEGER NOT NULL DEFAULT 0, `end_time` INTEGER NOT NULL DEFAULT 9223372036854775807, `repeat_rule` TEXT NOT NULL, `rank` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`task_id`) REFERENCES `tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_events_task_id` ON `events` (`task_id`)");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_events_scheduleDate` ON `events` (`scheduleDate`)");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_events_start_time` ON `events` (`start_time`)");
                FieldSetter.x(connection, "CREATE INDEX IF NOT EXISTS `index_events_rank` ON `events` (`rank`)");
                FieldSetter.x(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                FieldSetter.x(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf116f0345fad7b0f402576054921647')");
                return;
        }
    }

    /**
     * Drops only the app tables. room_master_table is left in place.
     */
    @Override
    public final void c(DbConnection connection) {
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                FieldSetter.x(connection, "DROP TABLE IF EXISTS `boards`");
                return;
            default:
                v90.u(connection, "connection");
                FieldSetter.x(connection, "DROP TABLE IF EXISTS `tasks`");
                FieldSetter.x(connection, "DROP TABLE IF EXISTS `backup_info`");
                FieldSetter.x(connection, "DROP TABLE IF EXISTS `delete_log`");
                FieldSetter.x(connection, "DROP TABLE IF EXISTS `events`");
                return;
        }
    }

    @Override
    public final void r(DbConnection connection) {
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
    public final void s(DbConnection connection) {
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                ((BoardDatabase_Impl) this.database).o(connection);
                return;
            default:
                v90.u(connection, "connection");
                FieldSetter.x(connection, "PRAGMA foreign_keys = ON");
                ((TaskDatabase_Impl) this.database).o(connection);
                return;
        }
    }

    @Override
    public final void t(DbConnection connection) {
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
    public final void u(DbConnection connection) {
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                ArrayIterableFactory.W(connection);
                return;
            default:
                v90.u(connection, "connection");
                ArrayIterableFactory.W(connection);
                return;
        }
    }

    /**
     * Compares each table as the connection reports it against the expected definition and stops
     * at the first mismatch. A mismatch returns false with the table, the entity class and both
     * Expected and Found dumps. Only when every table matches does it return true with a null
     * message.
     */
    @Override
    public final BooleanStringPair v(DbConnection connection) {
        BooleanStringPair booleanStringPair;
        switch (databaseIndex) {
            case 0:
                v90.u(connection, "connection");
                // Each column entry must mirror the CREATE TABLE statement in a() exactly. The
                // leading 1 appears only on the column declared PRIMARY KEY. Editing either side
                // alone makes this check fail.
                Map columns = new LinkedHashMap();
                columns.put("id", new W41(1, "id", "TEXT", null, true, 1));
                columns.put("name", new W41(0, "name", "TEXT", null, true, 1));
                columns.put("type", new W41(0, "type", "INTEGER", null, true, 1));
                columns.put("rank", new W41(0, "rank", "INTEGER", null, true, 1));
                columns.put("theme", new W41(0, "theme", "TEXT", null, true, 1));
                columns.put("filter", new W41(0, "filter", "TEXT", null, true, 1));
                columns.put("update_time", new W41(0, "update_time", "INTEGER", null, true, 1));
                // Linked collections keep declaration order in the printed dumps. Map and Set
                // equality ignores order.
                Set foreignKeys = new LinkedHashSet();
                Set indices = new LinkedHashSet();
                // Index entries mirror the CREATE INDEX statements: non-unique (false), on a
                // single column, ascending.
                indices.add(new Y41("index_boards_name", false, v90.P("name"), v90.P("ASC")));
                indices.add(new Y41("index_boards_type", false, v90.P("type"), v90.P("ASC")));
                indices.add(new Y41("index_boards_rank", false, v90.P("rank"), v90.P("ASC")));
                Z41 expected = new Z41("boards", columns, foreignKeys, indices);
                Z41 found = NJ0.S(connection, "boards");
                if (!expected.equals(found)) {
                    booleanStringPair = new BooleanStringPair(false, "boards(pixie.clear.todo.data.Board).\n Expected:\n" + expected + "\n Found:\n" + found);
                } else {
                    booleanStringPair = new BooleanStringPair(true, null);
                }
                return booleanStringPair;
            default:
                v90.u(connection, "connection");
                Map taskColumns = new LinkedHashMap();
                taskColumns.put("id", new W41(1, "id", "TEXT", null, true, 1));
                taskColumns.put("title", new W41(0, "title", "TEXT", null, true, 1));
                taskColumns.put("progress", new W41(0, "progress", "INTEGER", null, true, 1));
                taskColumns.put("category", new W41(0, "category", "TEXT", null, true, 1));
                taskColumns.put("parent_id", new W41(0, "parent_id", "TEXT", null, true, 1));
                taskColumns.put("create_time", new W41(0, "create_time", "INTEGER", null, true, 1));
                taskColumns.put("update_time", new W41(0, "update_time", "INTEGER", null, true, 1));
                taskColumns.put("is_all_day", new W41(0, "is_all_day", "INTEGER", null, true, 1));
                taskColumns.put("start_time", new W41(0, "start_time", "INTEGER", null, true, 1));
                taskColumns.put("end_time", new W41(0, "end_time", "INTEGER", null, true, 1));
                taskColumns.put("repeat_freq", new W41(0, "repeat_freq", "INTEGER", null, true, 1));
                taskColumns.put("repeat_rule", new W41(0, "repeat_rule", "TEXT", null, true, 1));
                taskColumns.put("location", new W41(0, "location", "TEXT", null, true, 1));
                taskColumns.put("notes", new W41(0, "notes", "TEXT", null, true, 1));
                taskColumns.put("attachments", new W41(0, "attachments", "TEXT", null, true, 1));
                taskColumns.put("rank", new W41(0, "rank", "INTEGER", null, true, 1));
                taskColumns.put("flag", new W41(0, "flag", "INTEGER", null, true, 1));
                taskColumns.put("reminder_type", new W41(0, "reminder_type", "INTEGER", null, true, 1));
                taskColumns.put("reminder_time", new W41(0, "reminder_time", "INTEGER", null, true, 1));
                taskColumns.put("level", new W41(0, "level", "INTEGER", null, true, 1));
                // The default is the literal SQL text "0", matching DEFAULT 0 in the CREATE
                // statement. A null default means the column declares none.
                taskColumns.put("state", new W41(0, "state", "INTEGER", "0", true, 1));
                // tasks declares no foreign keys. Only events references another table.
                Set taskForeignKeys = new LinkedHashSet();
                Set taskIndices = new LinkedHashSet();
                taskIndices.add(new Y41("index_tasks_progress", false, v90.P("progress"), v90.P("ASC")));
                taskIndices.add(new Y41("index_tasks_category", false, v90.P("category"), v90.P("ASC")));
                taskIndices.add(new Y41("index_tasks_parent_id", false, v90.P("parent_id"), v90.P("ASC")));
                taskIndices.add(new Y41("index_tasks_start_time", false, v90.P("start_time"), v90.P("ASC")));
                taskIndices.add(new Y41("index_tasks_repeat_freq", false, v90.P("repeat_freq"), v90.P("ASC")));
                Z41 expectedTasks = new Z41("tasks", taskColumns, taskForeignKeys, taskIndices);
                Z41 foundTasks = NJ0.S(connection, "tasks");
                if (!expectedTasks.equals(foundTasks)) {
                    booleanStringPair = new BooleanStringPair(false, "tasks(pixie.ai.task.data.model.TaskEntity).\n Expected:\n" + expectedTasks + "\n Found:\n" + foundTasks);
                } else {
                    // Nested so that backup_info, delete_log and events are examined only after
                    // every earlier table has matched.
                    Map backupColumns = new LinkedHashMap();
                    backupColumns.put("info_name", new W41(1, "info_name", "TEXT", null, true, 1));
                    backupColumns.put("content", new W41(0, "content", "TEXT", null, true, 1));
                    Set backupForeignKeys = new LinkedHashSet();
                    Set backupIndices = new LinkedHashSet();
                    Z41 expectedBackup = new Z41("backup_info", backupColumns, backupForeignKeys, backupIndices);
                    Z41 foundBackup = NJ0.S(connection, "backup_info");
                    if (!expectedBackup.equals(foundBackup)) {
                        booleanStringPair = new BooleanStringPair(false, "backup_info(pixie.ai.task.data.model.BackupInfo).\n Expected:\n" + expectedBackup + "\n Found:\n" + foundBackup);
                    } else {
                        Map deleteLogColumns = new LinkedHashMap();
                        deleteLogColumns.put("id", new W41(1, "id", "TEXT", null, true, 1));
                        deleteLogColumns.put("task_id", new W41(0, "task_id", "TEXT", null, true, 1));
                        deleteLogColumns.put("create_time", new W41(0, "create_time", "INTEGER", null, true, 1));
                        Set deleteLogForeignKeys = new LinkedHashSet();
                        Set deleteLogIndices = new LinkedHashSet();
                        deleteLogIndices.add(new Y41("index_delete_log_create_time", false, v90.P("create_time"), v90.P("ASC")));
                        Z41 expectedDeleteLog = new Z41("delete_log", deleteLogColumns, deleteLogForeignKeys, deleteLogIndices);
                        Z41 foundDeleteLog = NJ0.S(connection, "delete_log");
                        if (!expectedDeleteLog.equals(foundDeleteLog)) {
                            booleanStringPair = new BooleanStringPair(false, "delete_log(pixie.ai.task.data.model.DeleteLog).\n Expected:\n" + expectedDeleteLog + "\n Found:\n" + foundDeleteLog);
                        } else {
                            Map eventColumns = new LinkedHashMap();
                            eventColumns.put("id", new W41(1, "id", "TEXT", null, true, 1));
                            eventColumns.put("task_id", new W41(0, "task_id", "TEXT", null, true, 1));
                            eventColumns.put("state", new W41(0, "state", "INTEGER", null, true, 1));
                            eventColumns.put("scheduleDate", new W41(0, "scheduleDate", "INTEGER", null, true, 1));
                            eventColumns.put("start_time", new W41(0, "start_time", "INTEGER", "0", true, 1));
                            // The default must match the CREATE statement's text exactly.
                            // 9223372036854775807 is Long.MAX_VALUE.
                            eventColumns.put("end_time", new W41(0, "end_time", "INTEGER", "9223372036854775807", true, 1));
                            eventColumns.put("repeat_rule", new W41(0, "repeat_rule", "TEXT", null, true, 1));
                            eventColumns.put("rank", new W41(0, "rank", "INTEGER", "0", true, 1));
                            Set eventForeignKeys = new LinkedHashSet();
                            // Mirrors ON DELETE CASCADE ON UPDATE NO ACTION. Here the delete
                            // action comes before the update action, and task_id maps to tasks.id.
                            eventForeignKeys.add(new X41("tasks", "CASCADE", "NO ACTION", v90.P("task_id"), v90.P("id")));
                            Set eventIndices = new LinkedHashSet();
                            eventIndices.add(new Y41("index_events_task_id", false, v90.P("task_id"), v90.P("ASC")));
                            eventIndices.add(new Y41("index_events_scheduleDate", false, v90.P("scheduleDate"), v90.P("ASC")));
                            eventIndices.add(new Y41("index_events_start_time", false, v90.P("start_time"), v90.P("ASC")));
                            eventIndices.add(new Y41("index_events_rank", false, v90.P("rank"), v90.P("ASC")));
                            Z41 expectedEvents = new Z41("events", eventColumns, eventForeignKeys, eventIndices);
                            Z41 foundEvents = NJ0.S(connection, "events");
                            booleanStringPair = !expectedEvents.equals(foundEvents) ? new BooleanStringPair(false, "events(pixie.ai.task.data.model.EventEntity).\n Expected:\n" + expectedEvents + "\n Found:\n" + foundEvents) : new BooleanStringPair(true, null);
                        }
                    }
                }
                return booleanStringPair;
        }
    }
}
