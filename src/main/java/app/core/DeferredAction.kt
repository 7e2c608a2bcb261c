package app.core

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import pixie.clear.todo.ui.board.BoardListFragment
import java.util.concurrent.CountDownLatch

/**
 * Work posted to run later, by case. Case 4 runs after a board list update, posted to the list
 * (BoardListUpdater): one board was added at the end of the items (arg), and the list scrolls to it.
 * Case 28 is Crashlytics' ReportQueue flush on its own thread (TaskCompletionListener): it sends the
 * queue's scheduled reports at once through datatransport's ForcedSender, then opens the latch (arg)
 * the caller waits on.
 */
class DeferredAction(private val caseId: Int, private val target: Any?, private val arg: Any?) : Runnable {
    override fun run() {
        when (caseId) {
            4 -> (target as BoardListFragment).binding.recyclerView.smoothScrollToPosition((arg as List<*>).size - 1)
            28 -> {
                try {
                    ForcedSender.sendBlocking((target as CompletionTarget).transport, Priority.HIGHEST)
                } catch (ignored: Exception) {
                    // The reports stay scheduled; the caller publishes the result anyway.
                }
                (arg as CountDownLatch).countDown()
            }
        }
    }
}
