// Stands in for kotlinx.coroutines.flow.StateFlowImpl under the name the app's code uses (MutableStateFlowImpl):
// a real kotlinx MutableStateFlow does the work (a new one, or the one it is given).
package app.core

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlowImpl(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initialValue: Any?) : this(MutableStateFlow(initialValue))

    /**
     * StateFlowImpl.updateState: with a null expected state the new value is set, otherwise it is
     * set only while the current value equals expected.
     */
    fun compareAndSetValue(expected: Any?, newValue: Any?): Boolean =
        if (expected == null) {
            value = newValue
            true
        } else {
            compareAndSet(expected, newValue)
        }

    fun setValue(expected: Any?, newValue: Any?): Boolean = compareAndSetValue(expected, newValue)

    suspend fun intercept(collector: FlowCollector<Any?>): Nothing = collect(collector)
}
