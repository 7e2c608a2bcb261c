/*
 * Holds three untyped slots whose meaning is fixed by the constructor used. Each method casts the
 * slots to the types it expects, so a method only works on an instance built for it and fails a
 * cast otherwise. The roles include reading styled attributes, looking up or creating scoped
 * models, and keeping a value stack over a root node. Others are system id queries on the work
 * database, a change-detection chain over value sources, and building a composed service from
 * three providers.
 */
package app.core

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.core.content.res.ResourcesCompat
import androidx.work.impl.WorkDatabase_Impl

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.WeakHashMap

class ViewModelResolver : ObservableTag, ValueSupplier {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) {
        this.first = store
        this.second = factory
        this.third = extras
    }

    // The kind selects which set of holders is prepared
    constructor(kind: Int) {
        // Kind 6 prepares three weak maps, and kind 11 shares one empty immutable list in the
        // first two slots. Every other kind prepares a list plus the animator listener that
        // addState requires.
        when (kind) {
            6 -> {
                this.first = WeakHashMap<Any, Any>()
                this.second = WeakHashMap<Any, Any>()
                this.third = WeakHashMap<Any, Any>()
            }
            11 -> {
                this.first = Collections.EMPTY_LIST
                this.second = this.first
            }
            else -> {
                this.first = ArrayList<Any?>()
                this.second = null
                this.third = SwitchAnimatorListener(this, 10)
            }
        }
    }

    /**
     * Slot two holds the TypedArray, which recycle releases once reading is done.
     */
    constructor(context: Context, typedArray: TypedArray) {
        this.first = context
        this.second = typedArray
    }

    constructor(argumentRange: ArgumentRange, parameterLists: Array<List<*>>, method: Method) {
        this.first = argumentRange
        this.second = parameterLists
        this.third = method
    }

    /**
     * The source's value at construction is kept as a snapshot for isChanged, and next links
     * further resolvers into a chain.
     */
    constructor(source: ValueSource, next: ViewModelResolver?) {
        this.first = source
        this.second = next
        this.third = source.value
    }

    /**
     * The root starts as the current value and is also kept in slot two, so clearStack can return
     * to it.
     */
    constructor(root: RootNode) {
        this.second = root
        this.first = ArrayList<Any?>()
        this.third = root
    }

    constructor()

    fun addState(states: IntArray, animator: ValueAnimator) {
        // Each state set and its animator are recorded in order, and the shared listener is
        // attached to every added animator.
        val tuple = AnimatorTuple(states, animator)
        // third is a SwitchAnimatorListener only for the fallback kind of the Int constructor; other
        // instances fail this cast.
        animator.addListener(third as SwitchAnimatorListener)
        (first as ArrayList<Any?>).add(tuple)
    }

    fun clearStack() {
        (first as ArrayList<*>).clear()
        // Besides emptying the saved values, this resets the current value to the root.
        third = second as RootNode
        (second as RootNode).reset()
    }

    /**
     * The old current value is saved before being replaced. After push(a) and push(b) on a fresh
     * root, the stack is [root, a] and current is b; pop then restores a.
     */
    fun push(value: Any?) {
        (first as ArrayList<Any?>).add(third)
        third = value
    }

    fun runOnTaskThread(runnable: Runnable) {
        (first as SerialTaskExecutor).execute(runnable)
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val array = second as TypedArray
        // A resource reference is resolved through the helper first. No value, an id of 0 (an
        // inline color) or a null helper result falls back to the array's own color list.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextHelper.getColorStateList(first as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return array.getColorStateList(index)
    }

    fun current(): Any? {
        return third
    }

    fun getDrawable(index: Int): Drawable? {
        val array = second as TypedArray
        // Unlike the color lookup, a resolved resource id returns the helper's result directly,
        // with no fallback to the array.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return CommonUtils.getDrawable(first as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    // Builds the service from the three held providers
    override fun get(): Any {
        // Each call asks all three providers again and builds new config and state objects.
        val config = ServiceConfig()
        val state = ServiceState()
        val store = (first as ServiceStoreProvider).get() as ServiceStore
        val client = (second as ServiceClientProvider).get() as ServiceClient
        val scheduler = (third as ServiceSchedulerProvider).get() as ServiceScheduler
        return ComposedService(config, state, store, client, scheduler)
    }

    fun getDrawableIfKnown(index: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = first as Context
                // The lookup runs while holding the manager's lock. Attributes that are not
                // resource references give null rather than an inline value.
                val drawable = synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    fun getFont(index: Int, style: Int, callback: FontCallback): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            // One TypedValue is created lazily and reused in slot three for later font lookups. A
            // restricted context or a missing resource id gives null.
            if (third == null) {
                third = TypedValue()
            }
            val typedValue = third as TypedValue
            val context = first as Context
            if (!context.isRestricted) {
                return ResourcesCompat.getFont(context, resourceId, typedValue, style, callback)
            }
        }
        return null
    }

    fun getSystemIdInfo(workSpecId: String?): SystemIdRecord? {
        val query = QueryPool.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        // A null id binds SQL NULL, and since work_spec_id=NULL is never true, such a query finds
        // no row and returns null.
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val database: LocalDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DbUtils.query(database, query)
        val record: SystemIdRecord?
        try {
            val workSpecIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "work_spec_id")
            val systemIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val id = cursor.getString(workSpecIdIndex)
                val systemId = cursor.getInt(systemIdIndex)
                record = SystemIdRecord(id, systemId)
            } else {
                record = null
            }
        } finally {
            // Only the first matching row is read, and the cursor is closed and the pooled query
            // released even when reading throws.
            cursor.close()
            query.release()
        }
        return record
    }

    fun getViewModel(modelClass: ModelClass, key: String): ScopedModel {
        val store = first as ModelStore
        val models = store.models
        val existing = models[key] as ScopedModel?
        val isInstance = modelClass.isInstance(existing)
        val factory = second as ModelFactory
        // A stored model of the requested class is reused, with saved state attached first when
        // the factory has a lifecycle. A model of another class under the same key is replaced by
        // the new one and cleared.
        if (isInstance) {
            if (factory is SavedStateFactory) {
                val lifecycle = factory.lifecycle
                if (lifecycle != null) {
                    val registry = factory.registry!!
                    StateHandleAttacher.attachIfNeeded(existing!!, registry, lifecycle)
                }
            }
            return existing as ScopedModel
        }
        val extras = MutableExtras(third as ModelExtras)
        extras.map.put(ExtraKeys.MODEL_KEY, key)
        // Older factories may not implement the newer create variants
        val created: ScopedModel = try {
            // Falls back from createFor to createWithExtras to create, each only when the previous
            // one throws AbstractMethodError; the last one drops the extras.
            factory.createFor(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.createWithExtras(ClassMapping.javaClassOf(modelClass), extras)
            } catch (e1: AbstractMethodError) {
                factory.create(ClassMapping.javaClassOf(modelClass))
            }
        }
        val previous = models.put(key, created) as ScopedModel?
        previous?.clear()
        return created
    }

    fun insertSystemIdInfo(record: SystemIdRecord) {
        val database: LocalDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as EntityInserter).insert(record)
            // Without this mark, an exception from insert ends the transaction unmarked, so the
            // insert is not kept.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun isChanged(): Boolean {
        // Compares by identity. The result is true when this source's value is no longer the
        // snapshot object or any later link reports a change, and false only when every link is
        // unchanged.
        if ((first as ValueSource).value === third) {
            val next = second as ViewModelResolver?
            if (next == null || !next.isChanged()) {
                return false
            }
        }
        return true
    }

    fun notifyOwner() {
        val owner = (second as RootNode).owner
        owner?.onChanged()
    }

    fun recycle() {
        (second as TypedArray).recycle()
    }

    fun deleteSystemIdInfo(workSpecId: String?) {
        val database: LocalDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val statementHolder: SharedStatement = third as DeleteSystemIdStatement
        val statement = statementHolder.acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // The statement goes back to its holder even when the delete throws.
            statementHolder.release(statement)
        }
    }

    fun pop() {
        val stack = first as ArrayList<*>
        if (stack.isEmpty()) {
            // An empty stack is treated as an error, so the method throws without changing the
            // current value.
            CommonUtils.fail("empty stack")
            throw NullPointerException()
        }
        third = stack.removeAt(stack.size - 1)
    }

    companion object {
        @JvmField
        var instance: ViewModelResolver? = null

        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int
        ): ViewModelResolver {
            // Reads the attributes with a default style resource of 0, and the caller must call
            // recycle on the result when done.
            return ViewModelResolver(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
