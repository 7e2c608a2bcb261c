package app.core

import android.app.Activity
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction
import com.android.billingclient.api.InAppMessageParams
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Collects a billing holder's connection state for an activity (id 6): each time billing is
 * connected, Play's transactional in-app messages are shown over the activity, and the purchases
 * are read again once a message is answered.
 * Id 7 (SharedStateCollector) is material3's SegmentedButton interactionCountAsState collector: a press or focus
 * counts one up in the state, a release, cancel or unfocus one down.
 */
class ResumeBlock private constructor(
    @JvmField val id: Int,
    @JvmField val repository: ViewModelHolder?,
    @JvmField val activity: Activity?,
    @JvmField val ref: MutableRef?,
    @JvmField val interactionCount: SelectedIndexState?
) : FlowCollector<Any?> {
    constructor(id: Int, repository: ViewModelHolder, activity: Activity) : this(id, repository, activity, null, null)

    constructor(id: Int, ref: MutableRef, interactionCount: SelectedIndexState) : this(id, null, null, ref, interactionCount)

    /** Id 9 (BoardTasksLoader): a board widget's list and the callback handed each loaded list of its rows. */
    constructor(id: Int, factory: BoardWidgetViewsFactory, callback: BoardUpdateCallback) : this(id, null, null, null, null) {
        this.callback = callback
    }

    @JvmField
    var callback: BoardUpdateCallback? = null

    override suspend fun emit(value: Any?) {
        if (id == 9) return callback!!.invoke(value as List<pixie.clear.todo.ui.task.TaskItem>)
        if (id == 7) {
            val count: androidx.compose.runtime.MutableIntState = interactionCount!!.selectedIndex
            when (value) {
                is PressInteraction.Press, is FocusInteraction.Focus -> count.intValue++
                is PressInteraction.Release, is FocusInteraction.Unfocus, is PressInteraction.Cancel -> count.intValue--
            }
            return
        }
        if (value == true) {
            val manager = repository!!.billingManager as BillingManager
            val params = InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                .build()
            manager.billingClient.client.showInAppMessages(activity!!, params) { manager.ensureReady() }
        }
    }

    /** emit(value) entered with frame as its continuation (SuspendCallContinuation re-enters it so). */
    fun resumeWith(value: Any?, frame: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { emit(value) }
        return call.startCoroutineUninterceptedOrReturn(frame)
    }
}
