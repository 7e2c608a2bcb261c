package app.core

import android.app.Activity
import com.android.billingclient.api.InAppMessageParams
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Collects a billing holder's connection state for an activity (id 6): each time billing is
 * connected, Play's transactional in-app messages are shown over the activity, and the purchases
 * are read again once a message is answered.
 */
class ResumeBlock(
    @JvmField val id: Int,
    @JvmField val repository: ViewModelHolder,
    @JvmField val activity: Activity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) {
            val manager = repository.billingManager as BillingManager
            val params = InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                .build()
            manager.billingClient.client.showInAppMessages(activity, params) { manager.ensureReady() }
        }
    }

    /** emit(value) entered with frame as its continuation (SuspendCallContinuation re-enters it so). */
    fun resumeWith(value: Any?, frame: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { emit(value) }
        return call.startCoroutineUninterceptedOrReturn(frame)
    }
}
