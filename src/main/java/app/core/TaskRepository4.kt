/*
 * Keeps two untyped slots, value and database, whose meaning is set by the constructor used; every
 * method casts them back to the types that constructor stored, so a method only works on an
 * instance built by its matching constructor (otherwise the Kotlin cast throws
 * ClassCastException). The largest role is a task tree over TaskDatabase, where progress 100 means
 * done and 0 means open: completion and reopening go down through subtasks recursively and up
 * through parentId links. Other roles are whitespace-skipping text boundaries over a
 * BreakIterator, name-to-id allocation, a work tag query, view bounds tests, window inset merging,
 * method signature registration and observer forwarding.
 */
package app.core

import android.app.Application
import android.database.Cursor
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.work.impl.WorkDatabase_Impl
import pixie.ai.task.data.TaskDatabase
import pixie.ai.task.data.model.TaskEntity
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Date
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

open class TaskRepository4 : SingleResultObserver, TextSegmentFinder, OnApplyWindowInsetsListener {
    /**
     * value and database together hold one constructor's pair, such as text and iterator, id map
     * and counter, class name and registry, or key name and task database.
     */
    @JvmField
    val value: Any?
    @JvmField
    val database: Any?

    // ---- Constructors ----

    constructor(database: Any?, value: Any?) {
        // Stores the two arguments as given; fromChar uses this with a split strategy and a
        // default matcher.
        this.database = database
        this.value = value
    }

    constructor(context: Application, userId: String) {
        // The task database is fetched from the provider for this context and user id.
        this.database = TaskDatabaseProvider.instance.getDatabase(context, userId)
        mutableSetOf<Any?>()
        mutableSetOf<Any?>()
        // value becomes the key under which saveLastBackupTime writes the time and
        // getLastBackupTime reads it.
        this.value = "last_backup_time"
    }

    constructor(workDatabase: WorkDatabase_Impl) {
        // getTagsForWorkSpec later casts value back to BaseDatabase to run its query.
        this.value = workDatabase
        this.database = WorkInsertionAdapter(workDatabase, 6)
    }

    constructor(owner: Any?) {
        this.value = owner
        this.database = Thread.currentThread()
    }

    constructor(kind: Int) {
        // kind picks the pair: 7 and 10 build the pairs below, and any other number, such as 0,
        // builds the map and counter that getOrCreateId needs, with ids starting at 0.
        when (kind) {
            7 -> {
                this.value = IndexedSupplier(27)
                this.database = IndexedHandler(16)
            }
            10 -> {
                this.value = ReferenceArrayHolder(arrayOfNulls<Reference<*>>(16))
                this.database = ReferenceQueue<Any?>()
            }
            else -> {
                this.value = ConcurrentHashMap<Any?, Any?>()
                this.database = AtomicInteger(0)
            }
        }
    }

    constructor(text: CharSequence, iterator: BreakIteratorWrapper) {
        // The four boundary methods index into this text, so their offsets must lie within
        // 0..text.length.
        this.value = text
        this.database = iterator
    }

    constructor(callback: BoundsCallback) {
        this.value = callback
        // One BoundFlags is reused by isViewVisible and findChildInRange, which overwrite all four
        // bounds and the flags before every boundsMatch call.
        val boundFlags = BoundFlags()
        boundFlags.flags = 0
        this.database = boundFlags
    }

    constructor(runnable: CancellableRunnable, future: ScheduledFuture<*>) {
        this.value = runnable
        CommonUtils.checkNotNull(future, "future")
        this.database = future
    }

    constructor(registry: SignatureRegistry, className: String) {
        // registerMethod adds its entries to this registry and starts every key with className.
        this.database = registry
        this.value = className
    }

    constructor(viewGroup: InsetsViewGroup) {
        this.database = viewGroup
        // This Rect is scratch space reused by each onApplyWindowInsets call, so its contents only
        // hold until the next dispatch.
        this.value = Rect()
    }

    // ---- Methods ----

    override fun onSubscribe(d: SubscriptionHandle) {
        (value as SingleResultObserver).onSubscribe(d)
    }

    // Next boundary that is followed by a non-whitespace character, or -1.
    override fun nextStart(i: Int): Int {
        // Example: for "ab  cd" with boundaries 0, 2, 4, 6, nextStart(0) gets 2, finds a space at
        // index 2, retries from 2, gets 4 and returns 4 because 'c' follows.
        var offset = i
        while (true) {
            val wt = database as BreakIteratorWrapper
            wt.checkOffset(offset)
            val boundary = (wt.breakIterator as BreakIterator).following(offset)
            if (boundary == -1) return -1
            val text = value as CharSequence
            // A boundary at the end has no character after it, so the search stops with -1 rather
            // than reading past the text.
            if (boundary == text.length) break
            if (!Character.isWhitespace(text[boundary])) return boundary
            offset = boundary
        }
        return -1
    }

    // Previous boundary that is preceded by a non-whitespace character, or -1.
    override fun previousEnd(i: Int): Int {
        var offset = i
        while (true) {
            val wt = database as BreakIteratorWrapper
            wt.checkOffset(offset)
            val boundary = (wt.breakIterator as BreakIterator).preceding(offset)
            // Boundary 0 is rejected because there is no character before it and index boundary -
            // 1 would be -1.
            if (boundary == -1 || boundary == 0) return -1
            // Example: in "ab  cd", previousEnd(6) gets 4, sees a space at index 3, retries from
            // 4, gets 2 and returns it because 'b' precedes it.
            if (Character.isWhitespace((value as CharSequence)[boundary - 1])) {
                offset = boundary
                continue
            }
            return boundary
        }
    }

    // Previous boundary that is followed by a non-whitespace character, or -1.
    override fun previousStart(i: Int): Int {
        var offset = i
        var boundary: Int
        // BreakIterator.preceding always returns a boundary below offset, so text[boundary] stays
        // in range whenever offset is at most the text length.
        do {
            val wt = database as BreakIteratorWrapper
            wt.checkOffset(offset)
            boundary = (wt.breakIterator as BreakIterator).preceding(offset)
            if (boundary == -1) return -1
            offset = boundary
        } while (Character.isWhitespace((value as CharSequence)[boundary]))
        return boundary
    }

    // Next boundary that is preceded by a non-whitespace character, or -1.
    override fun nextEnd(i: Int): Int {
        var offset = i
        while (true) {
            val wt = database as BreakIteratorWrapper
            wt.checkOffset(offset)
            // following never returns 0 for an offset of 0 or more, so boundary - 1 is a valid
            // index; unlike nextStart, a boundary at the text end may be returned.
            val boundary = (wt.breakIterator as BreakIterator).following(offset)
            if (boundary == -1) return -1
            // Example: in "ab  cd", nextEnd(2) gets 4, sees a space at index 3, retries from 4 and
            // returns 6 because 'd' precedes it.
            if (Character.isWhitespace((value as CharSequence)[boundary - 1])) {
                offset = boundary
                continue
            }
            return boundary
        }
    }

    override fun onError(e: Throwable?) {
        var err = e
        // The error handler runs before the downstream observer; if it throws, that throwable goes
        // through ExceptionUtils.throwIfFatal and is then merged with the original into a
        // CompositeFailure, so downstream receives one error either way.
        try {
            ((database as DoOnErrorSource).onErrorHandler as ErrorConsumer).accept(err)
        } catch (ex: Throwable) {
            ExceptionUtils.throwIfFatal(ex)
            err = CompositeFailure(err, ex)
        }
        (value as SingleResultObserver).onError(err)
    }

    /**
     * The parameter shadows the field, which is why the body names this.value.
     */
    override fun onSuccess(value: Any?) {
        (this.value as SingleResultObserver).onSuccess(value)
    }

    // Returns the id stored for the name, assigning the next counter value on first use.
    fun getOrCreateId(name: String): Int {
        // The first lookup takes no lock; the second, under the map's lock, makes two callers
        // racing on one new name receive the same id. Example: "a" gets 0, "b" gets 1, and "a"
        // again gets 0.
        val ids = value as ConcurrentHashMap<String, Int>
        val existing = ids[name]
        if (existing != null) {
            return existing
        }
        return synchronized(ids) {
            val current = ids[name]
            if (current != null) {
                current
            } else {
                val id = (database as AtomicInteger).getAndIncrement()
                ids.putIfAbsent(name, id)
                id
            }
        }
    }

    fun getTagsForWorkSpec(str: String?): ArrayList<String> {
        val queryPool: TreeMap<*, *> = PooledQuery.queryPool
        // The pooled query must be released after use, which the finally block below does after
        // closing the cursor.
        val acquire = PooledQueries.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (str == null) {
            // A null id binds SQL NULL, and work_spec_id=NULL matches no row, so the result is an
            // empty list.
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, str)
        }
        val b: BaseDatabase = value as WorkDatabase_Impl
        b.assertNotSuspendingTransaction()
        val cursors: Cursor = CommonUtils.query(b, acquire)
        try {
            val arrayList = ArrayList<String>(cursors.getCount())
            while (cursors.moveToNext()) {
                arrayList.add(cursors.getString(0))
            }
            return arrayList
        } finally {
            cursors.close()
            acquire.release()
        }
    }

    suspend fun getTaskById(taskId: String): TaskEntity? {
        val dao = (database as TaskDatabase).taskDao()
        return dao.getTaskById(taskId)
    }

    suspend fun getSubTasks2(parentId: String): List<TaskEntity> {
        val dao = (database as TaskDatabase).taskDao()
        return dao.getSubTasks(parentId)
    }

    // Marks the parent as done once none of its subtasks is open, then walks further up.
    suspend fun completeTask(task: TaskEntity) {
        // An empty parentId marks a root task, which ends the upward walk.
        if (task.parentId == "") return
        val parentId = task.parentId
        val parent = this.getTaskById(parentId)
        if (parent == null) return
        // A parent with a non-empty ruleStr is never marked done here, and the walk stops at it.
        if (!TextUtils.isEmpty(parent.ruleStr)) return
        val allSubTasksDone = this.allSubTasksDone(parent)
        // Example: with A above B above C, completing C marks B done only if all of B's subtasks
        // are at 100, then the same check runs for A.
        if (!allSubTasksDone) return
        parent.progress = 100
        this.updateTimestampAndSave(parent)
        this.completeTask(parent)
    }

    // Reopens every parent up the chain.
    suspend fun reopenTask(task: TaskEntity) {
        // Unlike completeTask there is no rule or sibling check: every ancestor up to the root is
        // set to 0 and given a new update time.
        if (task.parentId == "") return
        val parentId = task.parentId
        val parent = this.getTaskById(parentId)
        if (parent == null) return
        parent.progress = 0
        this.updateTimestampAndSave(parent)
        this.reopenTask(parent)
    }

    suspend fun updateTimestampAndSave(task: TaskEntity): Any? {
        Objects.toString(task)
        // updateTime is set to the moment of saving, just before the DAO update.
        val updateTime = Date()
        task.updateTime = updateTime
        val dao = (database as TaskDatabase).taskDao()
        return dao.update(task)
    }

    suspend fun insertTask(task: TaskEntity): Any? {
        val updateTime = Date()
        task.updateTime = updateTime
        // Only an empty id is replaced with a generated one; an existing id is kept.
        if (task.id == "") {
            task.id = CommonUtils.generateId()
        }
        val dao = (database as TaskDatabase).taskDao()
        return dao.insert(task)
    }

    /** Same as insertTasks2. */
    suspend fun insertTasks(tasks: List<TaskEntity>) = insertTasks2(tasks)

    suspend fun insertTasks2(tasks: List<TaskEntity>) {
        // Ids are set on the caller's own entities, so the caller sees the generated ids after the
        // call.
        for (t in tasks) {
            if (t.id == "") {
                t.id = CommonUtils.generateId()
            }
        }
        val dao = (database as TaskDatabase).taskDao()
        dao.insertTasks(tasks)
    }

    suspend fun saveLastBackupTime(timestamp: Long) {
        // The time is stored as a decimal string, which getLastBackupTime parses back to a Long.
        val entry = KeyValueEntity(value as String, timestamp.toString())
        val date = Date(timestamp)
        date.toString()
        val keyValueDao = (database as TaskDatabase).getKeyValueDao()
        CommonUtils.performSuspending(DaoWriteCallable(3, keyValueDao, entry), keyValueDao.db, false, true)
    }

    suspend fun executeWithTimestamp(timestamp: Long) {
        val timestampDao = (database as TaskDatabase).getTimestampDao()
        val statement = TimestampStatement(timestamp, 0)
        CommonUtils.performSuspending(statement, timestampDao.db, false, true)
    }

    suspend fun deleteTasks(ids: ArrayList<Any?>) {
        val dao = (database as TaskDatabase).taskDao()
        // Every element must be a String id; this cast is unchecked, so wrong elements only fail
        // once they are read as String.
        dao.deleteTasksByIds(ids as List<String>)
    }

    fun isViewVisible(view: View): Boolean {
        val layoutManager = value as BoundsCallback
        val boxStart = layoutManager.getParentStart()
        val boxEnd = layoutManager.getParentEnd()
        val viewStart = layoutManager.getChildStart(view)
        val viewEnd = layoutManager.getChildEnd(view)
        val helper = database as BoundFlags
        helper.parentStart = boxStart
        helper.parentEnd = boxEnd
        helper.childStart = viewStart
        helper.childEnd = viewEnd
        // The view's bounds and the parent's bounds are written into the shared helper, then this
        // fixed flag set decides which relation boundsMatch tests.
        helper.flags = 24579
        return helper.boundsMatch()
    }

    fun findChildInRange(fromIndex: Int, toIndex: Int, mode1: Int, mode2: Int): View? {
        val budget = value as BoundsCallback
        val boxStart = budget.getParentStart()
        val boxEnd = budget.getParentEnd()
        // toIndex is exclusive: from 0 to 3 visits 0, 1, 2, and from 3 to 0 visits 3, 2, 1; equal
        // indexes visit nothing and return null.
        val step = if (toIndex > fromIndex) 1 else -1
        var candidate: View? = null
        var i = fromIndex
        while (i != toIndex) {
            val child = budget.getChildAt(i)
            val viewStart = budget.getChildStart(child)
            val viewEnd = budget.getChildEnd(child)
            val helper = database as BoundFlags
            helper.parentStart = boxStart
            helper.parentEnd = boxEnd
            helper.childStart = viewStart
            helper.childEnd = viewEnd
            if (mode1 != 0) {
                helper.flags = mode1
                // A match on mode1 ends the scan at once; a mode of 0 skips that test.
                if (helper.boundsMatch()) return child
            }
            if (mode2 != 0) {
                helper.flags = mode2
                // A mode2 match is only remembered, and a later one replaces it, so without a
                // mode1 match the last mode2 match in scan order is returned.
                if (helper.boundsMatch()) candidate = child
            }
            i += step
        }
        return candidate
    }

    suspend fun completeSubTasks(task: TaskEntity) {
        val progress = task.progress
        // A task already at 100 stops the descent, so its subtasks are not visited even if some
        // are open.
        if (progress == 100) return
        task.progress = 100
        this.updateTimestampAndSave(task)
        val subTasks = this.getSubTasks2(task.id)
        for (sub in subTasks) {
            this.completeSubTasks(sub)
        }
    }

    suspend fun reopenSubTasks(task: TaskEntity) {
        val progress = task.progress
        // Only tasks at 100 are reset, and an open task stops the descent into its subtree.
        if (progress != 100) return
        task.progress = 0
        this.updateTimestampAndSave(task)
        val subTasks = this.getSubTasks2(task.id)
        for (sub in subTasks) {
            this.reopenSubTasks(sub)
        }
    }

    suspend fun allSubTasksDone(task: TaskEntity): Boolean {
        // A task with no subtasks counts as having all of them done.
        val subTasks = this.getSubTasks2(task.id)
        for (sub in subTasks) {
            val progress = sub.progress
            if (progress != 100) return false
        }
        return true
    }

    suspend fun deleteSubTasks(task: TaskEntity) {
        val subTasks = this.getSubTasks2(task.id)
        for (sub in subTasks) {
            // Each child is deleted before its own children are looked up by its id, so the whole
            // subtree is removed depth first.
            val dao = (this.database as TaskDatabase).taskDao()
            dao.delete(sub)
            this.deleteSubTasks(sub)
        }
    }

    fun cancelFuture() {
        (value as CancellableRunnable).isCancelled = true
        (database as ScheduledFuture<*>).cancel(false)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val windowInsets = insets
        val child = ViewInsetsHelper.onApplyWindowInsets(view, windowInsets)
        // The view applies the insets to itself first; if that consumes them, the children are not
        // dispatched to.
        if (child.impl.isConsumed()) return child
        val left: Int = child.insetLeft()
        val top: Int = child.insetTop()
        val right: Int = child.insetRight()
        val bottom: Int = child.insetBottom()
        val accumulatedRect = value as Rect
        accumulatedRect.left = left
        accumulatedRect.top = top
        accumulatedRect.right = right
        accumulatedRect.bottom = bottom
        val parent: ViewGroup = database as InsetsViewGroup
        val childCount = parent.getChildCount()
        var index = 0
        // Each side shrinks to the smallest value any child returns. Example: view left 48,
        // children return 48 and 0, so left becomes 0; with no children the view's own insets are
        // used.
        while (index < childCount) {
            val result = ViewInsetsHelper.dispatchApplyWindowInsets(parent.getChildAt(index), child)
            accumulatedRect.left = Math.min(result.insetLeft(), accumulatedRect.left)
            accumulatedRect.top = Math.min(result.insetTop(), accumulatedRect.top)
            accumulatedRect.right = Math.min(result.insetRight(), accumulatedRect.right)
            accumulatedRect.bottom = Math.min(result.insetBottom(), accumulatedRect.bottom)
            index++
        }
        return child.replaceInsets(accumulatedRect.left, accumulatedRect.top, accumulatedRect.right, accumulatedRect.bottom)
    }

    fun registerMethod(methodName: String, methodDesc: String, block: (FunctionSignatureBuilder) -> Unit) {
        // Entries are keyed by class name, method name and JVM descriptor; a repeated key
        // overwrites the earlier entry and keeps its place in the LinkedHashMap.
        val methodMap = (database as SignatureRegistry).signatures as LinkedHashMap<String, Any>
        val methodBuilder = FunctionSignatureBuilder(this, methodName, methodDesc)
        // The block fills in parameters and return type, and must do so before the descriptor
        // below is built from them.
        block.invoke(methodBuilder)
        val parameters = methodBuilder.parameters as ArrayList<TypeDescriptorPair>
        val parameterDescs = parameters.map { it.descriptor as String }
        val returnType = methodBuilder.returnType.descriptor as String
        val functionName = methodBuilder.functionName
        // Parameter descriptors pass through DescriptorEscaper and are joined with no separator; a
        // one-character return descriptor such as V is used as is, and a longer one is wrapped by
        // StringConcat.wrap.
        val jvmDesc = functionName + "(" + parameterDescs.joinToString(separator = "", transform = DescriptorEscaper.INSTANCE) + ")" +
                (if (returnType.length > 1) StringConcat.wrap(';', "L", returnType) else returnType)
        val internalName = value as String
        val finalKey = "$internalName.$jvmDesc"
        val returnVal = methodBuilder.returnType.qualifiers as TypeQualifiers
        val qualifierList = parameters.map { it.qualifiers as TypeQualifiers }
        val j = methodBuilder.qualifierInfo
        val newEntry = FunctionEnhancementInfo(returnVal, qualifierList, j)
        methodMap[finalKey] = newEntry
    }

    companion object {
        @JvmStatic
        fun fromChar(c: Char): TaskRepository4 {
            val matcher = SingleCharMatcher(c)
            return TaskRepository4(CharSplitStrategy(matcher), CharMatcherBase.defaultMatcher)
        }

        // Reopens a completed task's subtasks and its parent chain.
        @JvmStatic
        suspend fun reopenTaskById(repository: TaskRepository4, taskId: String) {
            // Only a task at 100 is reopened; its subtree is reset first, then its ancestors.
            val taskById = repository.getTaskById(taskId)
            if (taskById == null) return
            if (taskById.progress != 100) return
            repository.reopenSubTasks(taskById)
            repository.reopenTask(taskById)
        }

        @JvmStatic
        fun wrapList(list: List<*>): ListWrapper {
            // An empty list returns the shared ListWrapper.EMPTY instead of a new wrapper.
            if (list.isEmpty()) {
                return ListWrapper.EMPTY
            }
            return ListWrapper(list)
        }

        @JvmStatic
        suspend fun deleteTaskById(repository: TaskRepository4, taskId: String) {
            val taskById = repository.getTaskById(taskId)
            if (taskById == null) return
            // The subtree goes before the task, because deleteSubTasks finds children by this
            // task's id.
            repository.deleteSubTasks(taskById)
            val dao = (repository.database as TaskDatabase).taskDao()
            dao.delete(taskById)
        }

        @JvmStatic
        fun flushWal(db: BaseDatabase) {
            val connection = db.openHelper.writableDatabase
            try {
                // A FULL checkpoint is run before VACUUM; any exception is logged and not
                // rethrown, so callers are not told whether it worked.
                val cursor = connection.query("PRAGMA wal_checkpoint(FULL);")
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        cursor.getInt(0)
                        cursor.getInt(1)
                        cursor.getInt(2)
                    }
                    connection.query("VACUUM")?.close()
                } finally {
                    cursor?.close()
                }
            } catch (e: Exception) {
                AppLogger.log("flushWAL failed")
                AppLogger.logThrowable(e)
            }
        }

        @JvmStatic
        suspend fun getLastBackupTime(repository: TaskRepository4): Long {
            val keyValueDao = (repository.database as TaskDatabase).getKeyValueDao()
            val entry = CommonUtils.performSuspending(
                KeyValueQuery(repository.value as String, 0),
                keyValueDao.db,
                true,
                false
            ) as KeyValueEntity?
            val storedValue = entry?.value
            try {
                // A missing entry gives 0 and an unparseable string is logged and also gives 0;
                // "42" gives 42.
                val parsed = if (storedValue != null) java.lang.Long.parseLong(storedValue) else 0L
                val date = Date(parsed)
                date.toString()
                return parsed
            } catch (e: Throwable) {
                AppLogger.log("" + e)
                return 0L
            }
        }

        // Completes an open task's subtasks and, where possible, its parent chain.
        @JvmStatic
        suspend fun completeTaskById(repository: TaskRepository4, taskId: String) {
            val taskById = repository.getTaskById(taskId)
            if (taskById == null) return
            // A task already at 100 is left alone; its subtree is completed first, then
            // completeTask marks each ancestor only when all of that ancestor's subtasks are done.
            if (taskById.progress == 100) return
            repository.completeSubTasks(taskById)
            repository.completeTask(taskById)
        }
    }

}
