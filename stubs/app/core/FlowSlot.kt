// kotlinx.coroutines' StateFlowSlot under the name ResultContinuation2 (the state flow's collect frame) holds it by.
package app.core

class FlowSlot : StateFlowSlot()
