/*
 * Room database implementation covering only the "boards" table. It hands out one lazily built
 * `BoardDao_Impl`, tracks invalidation on that table, and declares no auto-migrations and no type
 * converters. Opening is delegated to `DatabaseOpenDelegate`, which uses `initInvalidationTracker`
 * on each new connection.
 */
package pixie.clear.todo.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.core.BoardDao
import app.core.BoardDao_Impl
import app.core.DatabaseOpenDelegate
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class BoardDatabase_Impl : BoardDatabase() {
  /**
   * The DAO is created on the first `boardDao()` call. Kotlin's synchronized `lazy` means
   * concurrent callers share one instance.
   */
  public val boardDaoLazy: Lazy<BoardDao_Impl> = lazy {
    BoardDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    return DatabaseOpenDelegate(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    // There are no shadow tables and no views, so "boards" is the only table whose changes notify
    // observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "boards")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val migrations: MutableList<Migration> = mutableListOf()
    return migrations
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    // `BoardDao` is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(BoardDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out AutoMigrationSpec>> = LinkedHashSet<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun boardDao(): BoardDao = boardDaoLazy.value

  public override fun clearAllTables() {
    // This empties only the "boards" table, the same single table the tracker watches.
    super.performClear(false, "boards")
  }

  /**
   * Lets DatabaseOpenDelegate start invalidation tracking on a newly opened connection.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }
}
