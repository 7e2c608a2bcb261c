/*
 * Holds one of two jobs, chosen by kind, over the two untyped values first and second. Kind 11
 * only reacts to the billing client's setup callback. Kind 0 drives runSync: it downloads the
 * backup JSON from Drive, applies its delete logs, then merges tasks, events and boards in that
 * order. It then writes the merged local state back as a new backup and records the sync time.
 * When no backup exists yet, the merge is skipped and the local data is uploaded as the first
 * backup. The private helpers turn delete logs, events and boards to and from JSON objects whose
 * keys must match on both sides.
 */
package app.core

import android.content.Context
import com.google.android.gms.tasks.Task
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import pixie.ai.task.data.TaskDatabase
import pixie.ai.task.data.model.EventEntity
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.TodoApp
import pixie.clear.todo.data.Board
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Kind 0 syncs the app's boards and tasks with the backup file in the Drive app-data folder:
 * context is the app's context and helper the signed-in GoogleDriveHelper.
 * Kind 11 is the billing connection listener of TaskRunner kind 3: first is the request to run
 * once the billing client is connected, second the BillingManager.
 */
class DbFactory(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    BillingClientStateListener {

    /** For the action-mode popup's fade-out (AnimatorListenerAdapter2): the PopupContainer, held as first. */
    @JvmField val popup: Any? = first

    /** Kind 11: a connected client (response code 0, OK) runs the waiting request. */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The kind check keeps the other kinds from casting first to Runnable; any response code
        // other than 0 leaves the request unrun.
        if (kind == 11 && billingResult.responseCode == 0) {
            (first as Runnable).run()
        }
    }

    /** Kind 11: the request stays unrun; the next request connects again. */
    override fun onBillingServiceDisconnected() {
    }

    /**
     * ignoreUnknownKeys lets the task list decode even when the backup carries fields that
     * TaskEntity does not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Merges the backup on Drive into the local databases (the later update time wins, a task
     * deleted on either side stays deleted, and events missing here are added), then uploads the
     * merged data as the new backup and records the sync time. Throws when a Drive call fails.
     */
    suspend fun runSync() {
        // Kind 0 only: these casts throw ClassCastException for any other kind.
        val context = first as Context
        val helper = second as GoogleDriveHelper
        val services = (context.applicationContext as TodoApp).getServices()
        val taskDatabase = services.database as TaskDatabase
        val taskDao = taskDatabase.taskDao()
        val boardDao = services.boardDao

        // appDataFolder is Drive's hidden per-app space, so the backup is looked up there by its
        // fixed name.
        val remoteFile = helper.findFileInFolder("appDataFolder", BACKUP_FILE_NAME)
        if (remoteFile != null) {
            // The download_ prefix keeps this cache file apart from the upload file, which uses
            // the bare name.
            val downloaded = File(context.cacheDir, "download_$BACKUP_FILE_NAME")
            if (!helper.downloadFile(downloaded, remoteFile.id)) {
                throw IllegalStateException("backup download failed")
            }
            val backup = json.parseToJsonElement(downloaded.readText()).jsonObject
            downloaded.delete()

            // Deletions recorded here seed deletedIds, so a remote task that was deleted locally
            // is not recreated below.
            val localLogs = readDeleteLogs(taskDatabase)
            val deletedIds = localLogs.map { it.taskId }.toMutableSet()
            // Deletions made on another device remove the task here unless it changed later.
            val newLogs = ArrayList<DeleteLog>()
            // A log that is already stored here was applied before, so it is neither inserted
            // again nor re-applied.
            val knownLogIds = localLogs.map { it.id }.toSet()
            for (element in backup[KEY_DELETE_LOGS]?.jsonArray ?: JsonArray(emptyList())) {
                val item = element.jsonObject
                val log = DeleteLog(
                    item.getValue("id").jsonPrimitive.content,
                    item.getValue("task_id").jsonPrimitive.content,
                    Date(item.getValue("create_time").jsonPrimitive.long)
                )
                if (log.id in knownLogIds) continue
                newLogs.add(log)
                deletedIds.add(log.taskId)
                val local = taskDao.getTaskById(log.taskId)
                // The deletion wins unless the task changed after it. For example, an update at
                // 100 and a deletion at 150 removes the task, while an update at 200 keeps it.
                if (local != null && !local.updateTime.after(log.createTime)) {
                    taskDao.delete(local)
                }
            }
            // The new logs are stored so that the next upload carries them, and a later sync skips
            // them as known.
            if (newLogs.isNotEmpty()) {
                taskDao.insertDeleteLogs(newLogs)
            }

            val remoteTasks = json.decodeFromJsonElement(
                ListSerializer(TaskEntity.serializer()),
                backup[KEY_TASKS] ?: JsonArray(emptyList())
            )
            for (remote in remoteTasks) {
                // A remote task that is missing here is inserted unless some delete log names it;
                // one that exists here is replaced only when the remote update time is strictly
                // later.
                val local = taskDao.getTaskById(remote.id)
                if (local == null) {
                    if (remote.id !in deletedIds) taskDao.insertOrReplace(remote)
                } else if (remote.updateTime.after(local.updateTime)) {
                    // An update keeps the task's row, so its events stay.
                    taskDao.update(remote)
                }
            }

            // Events of tasks known here that this device has not recorded yet.
            val eventDao = taskDatabase.eventDao()
            val remoteEvents = backup[KEY_EVENTS]?.jsonArray ?: JsonArray(emptyList())
            for (element in remoteEvents) {
                val remote = eventFromJson(element.jsonObject)
                // This runs after the task merge so that events of tasks just inserted qualify.
                // Events whose task is unknown or deleted here are skipped, and events already
                // present are never overwritten.
                if (eventDao.getEventById(remote.id) == null && taskDao.getTaskById(remote.taskId) != null) {
                    eventDao.insert(remote)
                }
            }

            for (element in backup[KEY_BOARDS]?.jsonArray ?: JsonArray(emptyList())) {
                val remote = boardFromJson(element.jsonObject)
                // getById is a flow; first() reads its current value once.
                val local = boardDao.getById(remote.id).first()
                // Boards have no delete logs: a remote board is written when it is missing here or
                // has a later update time.
                if (local == null || remote.updateTime.after(local.updateTime)) {
                    boardDao.insert(remote)
                }
            }
        }

        // The merged state becomes the new backup.
        val backup = JsonObject(
            mapOf(
                KEY_TASKS to json.encodeToJsonElement(
                    ListSerializer(TaskEntity.serializer()),
                    taskDao.getTasksSince(0L).filterNotNull()
                ),
                KEY_BOARDS to JsonArray(boardDao.getAll().first().map { boardToJson(it) }),
                KEY_DELETE_LOGS to JsonArray(readDeleteLogs(taskDatabase).map { deleteLogToJson(it) }),
                KEY_EVENTS to JsonArray(taskDatabase.eventDao().eventsFlow().first().map { eventToJson(it) })
            )
        )
        // The upload is built from the merged local state, including the delete logs just added,
        // so other devices receive these deletions.
        val upload = File(context.cacheDir, BACKUP_FILE_NAME)
        upload.writeText(backup.toString())
        val uploaded = helper.uploadFile(upload, BACKUP_FILE_NAME)
        upload.delete()
        // The sync time is recorded only after the upload returns a result.
        if (uploaded == null) {
            throw IllegalStateException("backup upload failed")
        }

        // The same moment is kept twice: as epoch millis through the services, and as
        // minute-precision text in the device's zone for display.
        val now = System.currentTimeMillis()
        services.saveLastBackupTime(now)
        PrefsUtils.putString(
            context,
            "account_pref_last_sync",
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(now))
        )
    }

    /**
     * Reads every delete_log row through Room's connection API, read-only and outside a
     * transaction. getColumnIndexOrThrow fails when a column is missing, and the finally block
     * closes the statement on any path.
     */
    private suspend fun readDeleteLogs(database: TaskDatabase): List<DeleteLog> =
        performSuspending(database, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare("SELECT * FROM delete_log")
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val taskIdIndex = getColumnIndexOrThrow(statement, "task_id")
                val createTimeIndex = getColumnIndexOrThrow(statement, "create_time")
                val logs = ArrayList<DeleteLog>()
                while (statement.step()) {
                    logs.add(
                        DeleteLog(
                            statement.getText(idIndex),
                            statement.getText(taskIdIndex),
                            Date(statement.getLong(createTimeIndex))
                        )
                    )
                }
                logs
            } finally {
                statement.close()
            }
        }

    /**
     * The key names and value types here must match what the merge loop reads back: a string id
     * and task_id, and create_time as epoch millis.
     */
    private fun deleteLogToJson(log: DeleteLog): JsonObject =
        JsonObject(
            mapOf(
                "id" to JsonPrimitive(log.id),
                "task_id" to JsonPrimitive(log.taskId),
                "create_time" to JsonPrimitive(log.createTime.time)
            )
        )

    /**
     * scheduleDate is camel-case, unlike the other keys; eventFromJson reads the same spelling, so
     * the two must change together.
     */
    private fun eventToJson(event: EventEntity): JsonObject =
        JsonObject(
            mapOf(
                "id" to JsonPrimitive(event.id),
                "task_id" to JsonPrimitive(event.taskId),
                "state" to JsonPrimitive(event.state),
                "scheduleDate" to JsonPrimitive(event.scheduleDate.time),
                "start_time" to JsonPrimitive(event.startTime.time),
                "end_time" to JsonPrimitive(event.endTime.time),
                "repeat_rule" to JsonPrimitive(event.ruleStr),
                "rank" to JsonPrimitive(event.rank)
            )
        )

    /**
     * getValue throws when a key is absent; state and rank come back through toInt on the
     * primitive's text.
     */
    private fun eventFromJson(item: JsonObject): EventEntity =
        EventEntity(
            item.getValue("id").jsonPrimitive.content,
            item.getValue("task_id").jsonPrimitive.content,
            item.getValue("state").jsonPrimitive.content.toInt(),
            Date(item.getValue("scheduleDate").jsonPrimitive.long),
            Date(item.getValue("start_time").jsonPrimitive.long),
            Date(item.getValue("end_time").jsonPrimitive.long),
            item.getValue("repeat_rule").jsonPrimitive.content,
            item.getValue("rank").jsonPrimitive.content.toInt()
        )

    /**
     * Theme and filter are stored as the strings BoardConverters produces, and boardFromJson turns
     * them back with the matching converters.
     */
    private fun boardToJson(board: Board): JsonObject =
        JsonObject(
            mapOf(
                "id" to JsonPrimitive(board.id),
                "name" to JsonPrimitive(board.name),
                "type" to JsonPrimitive(board.type),
                "rank" to JsonPrimitive(board.rank),
                "theme" to JsonPrimitive(BoardConverters.fromTheme(board.theme)),
                "filter" to JsonPrimitive(BoardConverters.fromFilter(board.filter)),
                "update_time" to JsonPrimitive(board.updateTime.time)
            )
        )

    private fun boardFromJson(item: JsonObject): Board =
        Board(
            item.getValue("id").jsonPrimitive.content,
            item.getValue("name").jsonPrimitive.content,
            item.getValue("type").jsonPrimitive.content.toInt(),
            item.getValue("rank").jsonPrimitive.content.toInt(),
            BoardConverters.toTheme(item.getValue("theme").jsonPrimitive.content),
            BoardConverters.toFilter(item.getValue("filter").jsonPrimitive.content),
            Date(item.getValue("update_time").jsonPrimitive.long)
        )

    companion object {
        // Names both the Drive file searched for and the local cache file that is uploaded.
        const val BACKUP_FILE_NAME = "clear_todo_backup.json"
        private const val KEY_TASKS = "tasks"
        private const val KEY_BOARDS = "boards"
        private const val KEY_DELETE_LOGS = "delete_logs"
        private const val KEY_EVENTS = "events"

        /**
         * Firebase messaging's binding of a message intent to the app's messaging service (FcmBroadcastProcessor's
         * private bindToMessagingService, reached by reflection), as IntentTaskContinuation starts it again.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun startServiceTask(context: Context, intent: android.content.Intent, foreground: Boolean): Task<Any?> {
            // The method is looked up by name with the exact parameter types Context, Intent and
            // primitive boolean; a different signature makes getDeclaredMethod throw
            // NoSuchMethodException.
            val bind = com.google.firebase.messaging.FcmBroadcastProcessor::class.java.getDeclaredMethod(
                "bindToMessagingService", Context::class.java, android.content.Intent::class.java, Boolean::class.javaPrimitiveType
            )
            // The method is private, so access is opened before the call.
            bind.isAccessible = true
            // The null receiver means the method is invoked as static, and the returned value is
            // cast to Task without a check.
            return bind.invoke(null, context, intent, foreground) as Task<Any?>
        }
    }
}
