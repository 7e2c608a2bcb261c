package pixie.clear.todo

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.core.TaskDatabaseProvider
import app.core.TaskEventRepository
import app.core.ViewModelHolder
import clear.todo.list.calendar.task.board.R
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** What the program keeps for its process and a test's app doesn't outlive. */
object StartedApp {
    /**
     * Android creates androidx.startup's provider at the start of the app's main process (named after the package),
     * and it starts WorkManager; Robolectric creates providers only on demand.
     */
    fun startWorkManager() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    /** Waits until a new board.db has its default boards and the welcome tasks (a first start). */
    fun seeded() = runBlocking {
        withTimeout(20_000) { (RuntimeEnvironment.getApplication() as TodoApp).getAppComponent().gate.completion.await() }
    }

    /** The board list's card of the named board, once the list shows it. */
    fun boardCard(list: RecyclerView, name: String): View {
        var card: View? = null
        waitFor {
            card = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.boardTitle)?.text == name }
            card != null
        }
        return card!!
    }

    /** The row of a task list whose title reads title, with the list laid out on a 1080 by 1920 screen. */
    fun row(list: RecyclerView, title: String): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title_txt)?.text == title }
    }

    /** Runs the main looper (up to some 25 s) until the background work has made condition hold. */
    fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    /** Waits for the welcome seeding, closes task.db and forgets it, the repository over it and WorkManager, so the next test's app has its own. */
    fun release() {
        // Work still running when its databases close fails; Crashlytics would end the whole test process for it.
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("After the test, in $thread: $error") }
        // A new board.db is seeded in the background; its inserts end before the databases close.
        if (RuntimeEnvironment.getApplication().getDatabasePath("board.db").exists()) seeded()
        WorkManagerImpl.setDelegate(null)
        TaskDatabaseProvider.databases.values.forEach { it.close() }
        TaskDatabaseProvider.databases.clear()
        TaskEventRepository.instance = null
        // The billing repository holds its app, whose task.db would serve the next test.
        ViewModelHolder.instance = null
        // Robolectric drops the main looper's messages between tests, which can leave Compose's shared main
        // dispatcher marked as scheduled with nothing posted, so that no later launch on it ever runs.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunTrampolined").get(dispatcher) as MutableList<*>).clear()
        (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }
}
