package app.core

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's one focus timer (CommonUtils.getLazyInstance()). Times are elapsedRealtime millis:
 * a run started at startedAt, pausedAt is -1 unless paused. While it plays, tickRunnable runs
 * every second and tells the listeners; a countdown that runs out becomes END.
 */
class FocusDefaults {
    /**
     * Ending a run (run out, or stopped) stops the ticks and tells the listeners, the service among them.
     * A run stopped before its time keeps what it ran (pausedAt holds the stop), so the focus tab can ask
     * "Keep focusing?" and take it back to PAUSED, which the listeners are told too; a count-down that ran
     * out keeps nothing.
     */
    var state: FocusState = FocusState.INIT
        set(value) {
            val ends = value == FocusState.END && field != FocusState.END
            val resumesStop = value == FocusState.PAUSED && field == FocusState.END
            if (ends) {
                val early = isActive() && (countUp || remainingTime() > 0L)
                pausedAt = if (!early) -1L else if (pausedAt >= 0L) pausedAt else SystemClock.elapsedRealtime()
            }
            field = value
            if (ends) {
                handler.removeCallbacks(tickRunnable)
                listeners.forEach {
                    it.onStateChanged(value)
                    if (it is TimerNotifier) it.onStop()
                }
            }
            if (resumesStop) listeners.forEach { it.onStateChanged(value) }
        }

    @JvmField
    val listeners: MutableList<FocusStateListener> = CopyOnWriteArrayList()

    /** The home-screen focus widgets' listeners: the same list as listeners, so they follow the timer. */
    @Suppress("UNCHECKED_CAST")
    val timerListeners: MutableList<Any>
        get() = listeners as MutableList<Any>

    @JvmField
    var startedAt: Long = 0L

    @JvmField
    var pausedAt: Long = -1L

    @JvmField
    var elapsed: Long = 0L

    @JvmField
    var durationMillis: Long = 25L * 60 * 1000

    /** Counting up from zero instead of down from the duration. */
    @JvmField
    var countUp: Boolean = false

    /** The name of the running focus item, and the type of the focus items. */
    @JvmField
    var label: String? = null

    @JvmField
    var type: Int = 0

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            if (state != FocusState.PLAYING) return
            if (!countUp && remainingTime() <= 0L) {
                state = FocusState.END
                return
            }
            listeners.forEach {
                it.onTimerTick()
                if (it is TimerNotifier) it.onTick(remainingTime())
            }
            handler.postDelayed(this, 1000L)
        }
    }

    /** Same as label. */
    val title: String
        get() = label ?: ""

    /** A countdown (pomodoro) rather than counting up. */
    val isPomodoro: Boolean
        get() = !countUp

    /** The time left of the run (the widget shows it for a count-down). */
    val now: Long
        get() = durationMillis - elapsedMillis()

    /** The run's whole duration: less now, the time gone (the widget shows it when counting up). */
    val endTime: Long
        get() = durationMillis

    /** The part of the duration gone, 0 to 10000 (hundredths of a percent). */
    val progress: Int
        get() = progress()

    fun isActive(): Boolean = state == FocusState.PLAYING || state == FocusState.PAUSED

    fun isPlaying(): Boolean = state == FocusState.PLAYING

    /** A run is going on: music picked now plays at once, else it waits for the next run. */
    fun isEnabled(): Boolean = isPlaying()

    /** Active time of the run so far (of a run stopped early, until it is reset). */
    fun elapsedMillis(): Long {
        if (!isActive() && (state != FocusState.END || pausedAt < 0L)) return 0L
        val end = if (pausedAt >= 0L) pausedAt else SystemClock.elapsedRealtime()
        return (end - startedAt).coerceAtLeast(0L)
    }

    fun remainingTime(): Long = (durationMillis - elapsedMillis()).coerceAtLeast(0L)

    fun progress(): Int {
        if (durationMillis <= 0L) return 0
        return (elapsedMillis() * 10000 / durationMillis).coerceIn(0L, 10000L).toInt()
    }

    /** Same as progress(). */
    fun currentProgress(): Int = progress()

    fun pause() {
        if (state != FocusState.PLAYING) return
        state = FocusState.PAUSED
        pausedAt = SystemClock.elapsedRealtime()
        handler.removeCallbacks(tickRunnable)
        BgmPlayer.pause()
        listeners.forEach { it.onStateChanged(state) }
    }

    fun resume() {
        if (state != FocusState.PAUSED) return
        val ran = (pausedAt - startedAt).coerceAtLeast(0L)
        startedAt = SystemClock.elapsedRealtime() - ran
        pausedAt = -1L
        state = FocusState.PLAYING
        handler.post(tickRunnable)
        BgmPlayer.resume()
        listeners.forEach { it.onStateChanged(state) }
    }

    fun reset() {
        state = FocusState.INIT
        pausedAt = -1L
        elapsed = 0L
        handler.removeCallbacks(tickRunnable)
        listeners.forEach {
            it.onStateChanged(state)
            it.onCleared()
        }
    }

    fun addTime(millis: Long) {
        durationMillis += millis
    }

    /** Shortens the run, never below what has already run. */
    fun minusTime(millis: Long) {
        durationMillis = (durationMillis - millis).coerceAtLeast(elapsedMillis())
    }
}
