package app.core

class StateFlowReset(
    private val resetter: Interceptor,
    private val state: MutableStateFlowImpl,
    private val initialValue: Float?
) {
    suspend fun run(mode: ShareCommand) {
        // Branches on ordinal, so reordering ShareCommand entries changes which branch runs.
        when (mode.ordinal) {
            0 -> {
                resetter.collect(state)
            }
            1 -> {
                // 不执行任何操作
            }
            2 -> {
                if ((initialValue as Any?) !== ArrayUtils2.noValue) {
                    // compareAndSet writes initialValue only while the state still holds null; a
                    // set value is kept.
                    state.compareAndSet(null, initialValue)
                } else {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
            }
            else -> throw NoBranchMatchedError(9)
        }
    }
}
