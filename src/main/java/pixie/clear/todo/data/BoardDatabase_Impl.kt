package pixie.clear.todo.data

import app.core.BoardDao
import app.core.DatabaseOpenDelegate
import app.core.OpenHelper
import app.core.TableTracker
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class BoardDatabase_Impl : BoardDatabase() {
  /**
   * One DAO per database instance, created on the first boardDao() call.
   */
  public val boardDaoLazy: Lazy<BoardDao_Impl> = lazy {
    BoardDao_Impl(this)
  }

  public override fun createOpenHelper(): OpenHelper {
    return DatabaseOpenDelegate(this)
  }

  public override fun createInvalidationTracker(): TableTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    // Only the "boards" table is tracked for invalidation; there are no shadow tables or views.
    return TableTracker(this, _shadowTablesMap, _viewTables, "boards")
  }

  /**
   * No automatic migrations are declared, and the spec set below is also empty.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
    val migrations: MutableList<Any> = mutableListOf()
    return migrations
  }

  public override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    // BoardDao is listed with no required type converters.
    _typeConvertersMap.put(BoardDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<*> {
    val _autoMigrationSpecsSet: LinkedHashSet<Any> = LinkedHashSet<Any>()
    return _autoMigrationSpecsSet
  }

  public override fun boardDao(): BoardDao = boardDaoLazy.value
}
