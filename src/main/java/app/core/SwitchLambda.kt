/*
 * A zero-argument function whose behavior is chosen by kind, with each branch casting target to
 * the type it needs, so a mismatched pair fails with ClassCastException. The branches check popup
 * readiness, validate files for preference stores, convert certificates, resume frame awaiters,
 * invalidate node caches and notify snapshot observers, and some build small wrappers or bump
 * counters. Any kind outside 0 to 19 falls through to the counter branch. Kind 14 invokes another
 * SwitchLambda and casts its result.
 */
package app.core

import android.view.inputmethod.BaseInputConnection
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import pixie.clear.todo.ui.board.TaskBoardFragment

class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val popup = target as PopupHostLayout
                // Ready only when the parent coordinates are known and attached and the content
                // size is set.
                popup.parentCoordinates?.takeIf { it.isAttached } != null && popup.popupContentSize != null
            }
            1 -> {
                val file = (target as FactoryLambda).invoke() as File
                val name = file.name
                // Only the text after the last dot is compared, and any other extension throws
                // before the file is returned.
                if (StringTypefaceHelper.textAfterLast('.', name, "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            2 -> {
                // A null certificate source throws NullPointerException, and any certificate that
                // is not X509 fails the cast.
                val certificates = (target as HandshakeRecord).certificateSource!!.load() as Iterable<Certificate>
                certificates.map { it as X509Certificate }
            }
            3 -> {
                val buffer = target as SyncBuffer
                // The awaiter is taken under the lock but resumed only after the lock is released.
                val awaiter = synchronized(buffer.lock) {
                    val pending = buffer.takeAwaiter()
                    // Phases ordered at or before ShuttingDown throw with the close cause
                    // attached, and the awaiter already taken is not resumed.
                    if ((buffer.phase.value as SyncPhase) <= SyncPhase.ShuttingDown) {
                        val cause = buffer.closeCause
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                            .apply { initCause(cause) }
                    }
                    pending
                }
                awaiter?.resumeWith(Result.success(Unit))
                Unit
            }
            4 -> DecayWrapper(target as DecayCurve)
            5 -> {
                val scope = target as ListSaverScope
                val saver = scope.saver
                // A null value stops with IllegalArgumentException before the saver runs.
                val value = scope.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(scope, value)
            }
            6 -> ExitBoardDialogFragment.storeFor(target as StoreOwner)
            7 -> {
                val spec = MotionDefaults.scrollSpec
                val node = target as ScrollNode
                // The handler resolved from the scroll spec is installed on the node's scroll
                // state inside two wrappers.
                val handler = AnimationSpecFactory.resolve(node, spec) as Handler22
                node.scrollState.handler = ScrollWrapper(ScrollHandlerScope(handler))
                Unit
            }
            8 -> Timestamp2(((target as ColorStateHolder).value as Timestamp2).raw)
            9 -> {
                val tracker = target as PointerTracker
                var mapped: Any? = null
                // both packed floats are NaN
                if ((tracker.position.value as PackedPoint).packed != 9205357640488583168L) {
                    val state = tracker.position
                    // Even a position that passes the marker check is skipped when empty; only a
                    // non-empty one is mapped, otherwise the result is null.
                    if (!(state.value as PackedPoint).isEmpty()) {
                        val packed = (state.value as PackedPoint).packed
                        mapped = tracker.mapper.map(packed)
                    }
                }
                mapped
            }
            10 -> {
                val file = (target as SingleFileStore).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The shared set is keyed by absolute path under a class-wide lock, so a second
                // store for the same file throws instead of registering.
                synchronized(SingleFileStore.activeFilesLock) {
                    val activeFiles = SingleFileStore.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            11 -> {
                // Notification repeats while drainChanges returns true; if another call is already
                // sending, this pass only drains.
                do {
                    val dispatcher = target as SnapshotChangeDispatcher
                    synchronized(dispatcher.observers) {
                        if (!dispatcher.sendingNotifications) {
                            // The flag is reset in finally, so an exception from a callback does
                            // not block later notifications.
                            dispatcher.sendingNotifications = true
                            try {
                                val observers = dispatcher.observers
                                val count = observers.size
                                val content = observers.content
                                for (index in 0 until count) {
                                    val observer = content[index] as SnapshotObserver
                                    val changed = observer.invalidated
                                    val elements = changed.elements
                                    val metadata = changed.metadata
                                    val lastIndex = metadata.size - 2
                                    // Each metadata word covers eight slots; a byte below 0x80 marks a used slot
                                    if (lastIndex >= 0) {
                                        for (i in 0..lastIndex) {
                                            var slot = metadata[i]
                                            // The test is false only when every byte has its high
                                            // bit set and its low bit clear, so words with no used
                                            // slot are skipped.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // For i below lastIndex the shifted value is 0,
                                                // giving 8 slots; at i equal to lastIndex it is 1,
                                                // giving 7, and the outer loop then breaks.
                                                val slotCount = 8 - (i - lastIndex).inv().ushr(31)
                                                for (j in 0 until slotCount) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        // The element index is the word index times eight
                                                        // plus the slot position.
                                                        observer.onChanged.invoke(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                        }
                                    }
                                    // Each observer's set is cleared after its callbacks have run.
                                    changed.clear()
                                }
                            } finally {
                                dispatcher.sendingNotifications = false
                            }
                        }
                    }
                } while ((target as SnapshotChangeDispatcher).drainChanges())
                Unit
            }
            12 -> {
                val layoutState = (target as SubcompositionHost).layoutState()
                val root = layoutState.root
                val childCount = root.childList().items.size
                // A changed child count forces every tracked node to recompose and asks the root
                // to remeasure, unless a measure is already pending.
                if (layoutState.knownChildCount != childCount) {
                    for (entry in layoutState.nodeStates.entries) {
                        entry.value.forceRecompose = true
                    }
                    if (!root.measureStatus.pending) {
                        root.requestRemeasure()
                    }
                }
                Unit
            }
            13 -> target as TaskBoardFragment
            14 -> (target as SwitchLambda).invoke() as StoreOwner
            15 -> {
                val node = target as GraphicsCacheNode
                // The cache is dropped before draw, semantics and measurement are invalidated, and
                // the branch returns true.
                node.cache = null
                invalidateDraw(node)
                invalidateSemantics(node)
                invalidateMeasurement(node)
                true
            }
            // The false argument is BaseInputConnection's fullEditor flag, so the connection is
            // not a full editor.
            16 -> BaseInputConnection((target as TextInputSession).view, false)
            17 -> {
                val pair = target as PairedValues
                ChannelOptions(ChainRunner.combine(pair.first, pair.second))
            }
            18 -> {
                val node = target as ShapeCacheNode
                // The same steps as kind 15, applied to a shape cache node.
                node.cache = null
                invalidateDraw(node)
                invalidateSemantics(node)
                invalidateMeasurement(node)
                true
            }
            19 -> {
                val toggle = target as ToggleNode
                // Only requests the opposite state through onToggle; checked itself is not changed
                // here.
                toggle.onToggle.invoke(!toggle.checked)
                Unit
            }
            else -> {
                val ticker = target as TickCounter
                val expected = ticker.expectedValue
                val counter = ticker.counter
                // The counter advances by one only when it equals expectedValue; otherwise it is
                // left as it is.
                if (expected == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }
        }
    }
}
