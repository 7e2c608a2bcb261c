// Library pieces that ViewModelResolver's copies use under shrunk names: Room's pooled queries,
// cursor helpers and shared statements (handed on to Room), ResourcesCompat's FontCallback and
// AppCompat's drawable lookup (handed on), and stand-ins for the internals that can't be reached:
// lifecycle's ViewModelProvider store/factory/extras, WorkManager's SystemIdInfo row, an animator
// state list, a state-tree root and a Dagger-style service assembly; kotlin-reflect's argument range (its
// BoxUnboxData's) is the stdlib's IntRange.
package app.core

import android.animation.ValueAnimator
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.SavedStateRegistry
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Executor
import kotlin.reflect.KClass

typealias LocalDatabase = RoomDatabase

typealias SharedStatement = SharedSQLiteStatement

typealias DeleteSystemIdStatement = SharedSQLiteStatement

typealias EntityInserter = EntityInsertionAdapter<SystemIdRecord>

typealias SerialTaskExecutor = Executor

typealias FontCallback = ResourcesCompat.FontCallback

object QueryPool {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}

object DbUtils {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = androidx.room.util.query(db, query, false)
}

object CursorUtils {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}

/** A WorkManager SystemIdInfo row: the system job id of a work spec. */
data class SystemIdRecord(@JvmField val workSpecId: String, @JvmField val systemId: Int)

class DrawableManager private constructor() {
    @JvmField
    val resourceManager: DrawableManager = this

    /**
     * failIfNotKnown is ignored in this stub, unlike AppCompat's own resource manager, which acts
     * on that flag; here the lookup is always that of AppCompatResources.getDrawable.
     */
    fun getDrawable(context: Context, resId: Int, failIfNotKnown: Boolean): Drawable? =
        AppCompatResources.getDrawable(context, resId)

    companion object {
        private val INSTANCE = DrawableManager()

        @JvmStatic
        fun get(): DrawableManager = INSTANCE
    }
}

interface ValueSupplier {
    fun get(): Any
}

open class ScopedModel {
    /**
     * Does nothing in this stub, unlike lifecycle's ViewModel.clear, which closes the model's
     * attached closeables and then calls onCleared.
     */
    open fun clear() {}
}

typealias ModelClass = KClass<out ScopedModel>

object ClassMapping {
    @JvmStatic
    fun javaClassOf(kClass: ModelClass): Class<out ScopedModel> = kClass.java
}

open class ModelExtras {
    @JvmField
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}

class MutableExtras(initial: ModelExtras) : ModelExtras() {
    init {
        map.putAll(initial.map)
    }
}

object ExtraKeys {
    @JvmField
    val MODEL_KEY: Any = Any()
}

class ModelStore {
    @JvmField
    val models: MutableMap<String, Any?> = LinkedHashMap()
}

interface ModelFactory {
    fun createFor(modelClass: ModelClass, extras: ModelExtras): ScopedModel

    fun createWithExtras(modelClass: Class<out ScopedModel>, extras: ModelExtras): ScopedModel

    fun create(modelClass: Class<out ScopedModel>): ScopedModel
}

abstract class SavedStateFactory : ModelFactory {
    @JvmField
    var lifecycle: Lifecycle? = null

    @JvmField
    var registry: SavedStateRegistry? = null
}

object StateHandleAttacher {
    /**
     * Empty in this stub, so nothing is attached, unlike lifecycle's attachHandleIfNeeded, which
     * registers a model's saved-state handle controller with the registry and lifecycle.
     */
    @JvmStatic
    fun attachIfNeeded(model: ScopedModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {
    }
}

class AnimatorTuple(@JvmField val states: IntArray, @JvmField val animator: ValueAnimator)

typealias ArgumentRange = IntRange

open class RootNode {
    interface Owner {
        fun onChanged()
    }

    @JvmField
    var owner: Owner? = null

    open fun reset() {}
}

class ServiceConfig

class ServiceState

class ServiceStore

class ServiceClient

class ServiceScheduler

fun interface ServiceStoreProvider {
    fun get(): Any
}

fun interface ServiceClientProvider {
    fun get(): Any
}

fun interface ServiceSchedulerProvider {
    fun get(): Any
}

class ComposedService(
    @JvmField val config: ServiceConfig,
    @JvmField val state: ServiceState,
    @JvmField val store: ServiceStore,
    @JvmField val client: ServiceClient,
    @JvmField val scheduler: ServiceScheduler
)
