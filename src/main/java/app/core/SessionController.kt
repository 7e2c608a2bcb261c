/*
 * Tracks at most one active Payload and emits start and stop signals for it through sender.
 * Main-phase timer events launch TimerStartAction on snapshot type 4 and TimerStopAction on type
 * 5. Lifecycle stop and destroy emit a stop signal without suspending.
 */
package app.core

class SessionController : BaseSettableValue(), PointerInputHandler {
    /**
     * Must be assigned before any start, stop or cancel call reaches it, or lateinit access
     * throws.
     */
    lateinit var sender: SuspendAction
    var current: Payload? = null

    suspend fun ensureStarted() {
        if (current == null) {
            val action = Payload()
            sender.emit(action)
            current = action
        }
    }

    suspend fun stopCurrent() {
        current?.let {
            val stopAction = StopSignal(it)
            sender.emit(stopAction)
            current = null
        }
    }

    override fun onStop() {
        cancelCurrent()
    }

    override fun onDestroy() {
        cancelCurrent()
    }

    fun cancelCurrent() {
        current?.let {
            val stopAction = StopSignal(it)
            // Uses tryEmit because these lifecycle callbacks cannot suspend; current is cleared
            // even if the emit is dropped.
            sender.tryEmit(stopAction)
            current = null
        }
    }

    override fun onTimerEvent(snapshot: StateSnapshot, phase: TriggerPhase, size: Long) {
        if (phase == TriggerPhase.Main) {
            // 类型 4 开始，类型 5 结束
            if (snapshot.type == 4) {
                CommonUtils.launchCoroutineWithDefaults(coroutineScope(), null, TimerStartAction(this, null), 3)
            } else if (snapshot.type == 5) {
                CommonUtils.launchCoroutineWithDefaults(coroutineScope(), null, TimerStopAction(this, null), 3)
            }
        }
    }

}
