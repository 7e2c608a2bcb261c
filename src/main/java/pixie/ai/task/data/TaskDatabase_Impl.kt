/*
 * Concrete Room database that builds each DAO lazily on first access, supplies the open delegate
 * and invalidation tracker, and names the tables that change tracking and clearing cover. The DAO
 * properties declared abstract in TaskDatabase resolve to lazy holders here, so each DAO is
 * created once per database object and then shared by every caller. DatabaseOpenDelegate is given
 * this database, and initInvalidationTracker passes an opened connection on to Room's internal
 * tracker setup.
 */
package pixie.ai.task.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.core.BoardDao
import app.core.BoardDao_Impl
import app.core.Converters2
import app.core.Converters2_Impl
import app.core.DatabaseOpenDelegate
import app.core.RecordDao
import app.core.RecordDao_Impl
import app.core.TaskDaoImpl
import pixie.ai.task.data.model.TaskDao
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class TaskDatabase_Impl : TaskDatabase() {
    /**
     * Each lazy holder passes this database to its DAO; Kotlin's default lazy is synchronized, so
     * even concurrent first accesses build only one DAO instance.
     */
    private val taskDaoLazy: Lazy<TaskDao> = lazy { TaskDaoImpl(this@TaskDatabase_Impl) }
    private val recordDaoLazy: Lazy<RecordDao> = lazy { RecordDao_Impl(this@TaskDatabase_Impl) }
    private val boardDaoLazy: Lazy<BoardDao> = lazy { BoardDao_Impl(this@TaskDatabase_Impl) }
    private val converters2Lazy: Lazy<Converters2> = lazy { Converters2_Impl(this@TaskDatabase_Impl) }
    override fun createOpenDelegate(): RoomOpenDelegate {
        return DatabaseOpenDelegate(this) }
    override fun createInvalidationTracker(): InvalidationTracker {
        // The two empty maps declare no shadow tables and no views; the four names are the tracked
        // tables and match the set cleared in clearAllTables.
        return InvalidationTracker(this, LinkedHashMap<String, String>(), LinkedHashMap<String, Set<String>>(), "tasks", "backup_info","delete_log", "events") }
    override fun clearAllTables() {
        // The false argument tells Room these tables have no foreign keys to suspend while it
        // deletes their rows.
        super.performClear(false, "tasks", "backup_info", "delete_log", "events") }
    /**
     * Maps each DAO class to the type converter classes it requires; every list is the same empty
     * list, so no DAO needs a converter instance supplied.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
         val hashMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        val kotlinClass = TaskDao::class
        val emptyList = emptyList<KClass<*>>()
        hashMap.put(kotlinClass, emptyList)
        hashMap.put(BoardDao::class, emptyList)
        hashMap.put(RecordDao::class, emptyList)
        hashMap.put(Converters2::class, emptyList)
        return hashMap
    }
    override val boardDao: BoardDao get() {
         return this.boardDaoLazy.value }
    override val recordDao: RecordDao get() { return  this.recordDaoLazy.value }
    override val converters2: Converters2 get() { return  this.converters2Lazy.value }
    override val taskDao : TaskDao get() { return  this.taskDaoLazy.value }
    /**
     * No auto-migrations are declared, so both this spec set and the migration list below are
     * empty.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet() }
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return arrayListOf() }

    /**
     * Lets DatabaseOpenDelegate start invalidation tracking on a newly opened connection.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection) } }
