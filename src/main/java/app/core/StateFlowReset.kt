/*
 * Applies a sharing command to a mutable state flow. Ordinal 0 collects the interceptor into the
 * state, 1 does nothing, and 2 resets the value to initialValue.
 */
package app.core

class StateFlowReset(
    private val resetter: Interceptor,
    private val state: MutableStateFlowImpl,
    private val initialValue: Float?
) {
    suspend fun run(mode: ShareCommand) {
        when (mode.ordinal) {
            0 -> {
                resetter.collect(state)
            }
            1 -> {
                // 不执行任何操作
            }
            2 -> {
                // The noValue sentinel marks that no initial value exists, so a reset cannot be
                // done and throws instead.
                if ((initialValue as Any?) !== ArrayUtils2.noValue) {
                    // The state is reset to initialValue whatever value it currently holds.
                    state.value = initialValue
                } else {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
            }
            else -> throw NoBranchMatchedError(9)
        }
    }
}
