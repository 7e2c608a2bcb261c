// The initializer of Compose ui's AndroidUiDispatcher.Main under a shrunk name (x), for FrameDispatcher's lazy
// value: the main thread's dispatcher on the main looper plus its frame clock.
package app.core

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object c3 {
    @JvmField
    val x: () -> CoroutineContext = {
        val choreographer = if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance()
        } else {
            runBlocking(Dispatchers.Main) { Choreographer.getInstance() }
        }
        val dispatcher = FrameDispatcher(choreographer, Handler(Looper.getMainLooper()))
        dispatcher + dispatcher.frameCallback
    }
}
