/*
 * Acts as one FlowCollector for many unrelated flows. caseId is fixed at construction and decides
 * how emit casts target and value and what it does with them. The cases cover inset overlays,
 * board-list items, source tracking, cached events, refresh triggers, stored state and read
 * results. A value or target of the wrong type throws ClassCastException, and any caseId outside 0
 * to 11 falls to the Float case.
 */
package app.core

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import pixie.ai.task.data.model.EventEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.home.HomeActivity

// Flow collector shared by several call sites; caseId selects the handling.
class MultiCaseCollector (private val target: Any?, private val caseId: Int): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                value as Unit
                target as CacheFactory2
                // Insets are updated only on API 34 and above; on older versions the value is
                // still checked as Unit but ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    InsetsUtils.update(target.overlay(), target.view)
                }
            }
            1 -> {
                value as List<*>
                target as BoardListViewModel
                val currentList = target.items.value as Iterable<*>
                // The filter does not look at each item, so it keeps every ad while isRefreshing
                // is false and drops them all while it is true.
                val existingAds = currentList.filterIsInstance<BoardListAdItem>().filter {
                    !BoardListViewModel.isRefreshing
                }
                val firstItem = existingAds.getOrNull(0)
                // Ads go after the boards when the first kept ad has status 5 and before them
                // otherwise; e.g. ads [A(5)] and boards [b1,b2] give [b1,b2,A].
                var newList = if (firstItem != null && firstItem.status == 5) {
                    value.map { BoardItem((target.layoutMode.value as Number).toInt(), it as Board) } + existingAds
                } else {
                    existingAds + value.map { BoardItem((target.layoutMode.value as Number).toInt(), it as Board) }
                }
                target.items.value = newList
            }
            2 -> {
                value as ValueSource
                target as MutableList<Any?>
                // Payload, SourceBase and SourceRelay values are added as they are. StopSignal,
                // SourceWrapper, WrapperProvider and SourceWrapper2 remove the object they wrap.
                // Any other ValueSource is ignored.
                when (value) {
                    is Payload -> {
                        target.add(value)
                    }

                    is StopSignal -> {
                        target.remove(value.source)
                    }

                    is SourceBase -> target.add(value)
                    is SourceWrapper -> target.remove(value.source)

                    is SourceRelay -> {
                        target.add(value)
                    }

                    is WrapperProvider -> {
                        target.remove(value.inner)
                    }

                    is SourceWrapper2 -> target.remove(value.source)
                }
            }
            3 -> {
                value as List<EventEntity>
                target as TaskEventRepository
                // Clearing first makes pendingEvents match the latest list exactly; if two events
                // share an id, the later one wins.
                target.pendingEvents.clear()
                value.forEach { target.pendingEvents[it.id] = it }
            }
            4 -> {
                value as Boolean
                // Only false is forwarded to the refresh action; true is dropped.
                if (!value) {
                    target as RefreshAction
                    target.emit(value)
                }
            }
            5 -> {
                // A null value is replaced by Base.nullSymbol before it is emitted.
                val item = value ?: Base.nullSymbol
                target as FlowOwner
                (target as FlowHolder).flow.emitValue(item)
            }
            6 -> {
                target as ObjectRef
                target.element = value
                // The value is stored before the throw, so the ref holds the element that stopped
                // collection.
                throw SuspendSignal(this)
            }
            7 -> {
                value as Boolean
                // Only true hides the bottom ad container; false leaves its visibility unchanged.
                if (value) {
                    target as HomeActivity
                    target.binding.bottomAdContainer.visibility = View.GONE
                }
            }
            8 -> {
                value as Boolean
                if (!value) {
                    target as RefreshAction
                    target.emit(value)
                }
            }
            9 -> {
                target as ComposeState
                target.state.value = value as BaseHolder
            }
            10 -> {
                target as AtomicHolder
                target.ref.set(value as ReadState)
            }
            11 -> {
                value as ReadResult
                // Failure and closed results rethrow their stored throwable, and only ReadValue
                // passes its content on to the target collector.
                when (value) {
                    is ReadFailure -> throw value.a
                    is ReadClosed -> throw value.a
                    is ReadValue -> (target as FlowCollector<Any?>).emit(value.a)
                    is ReadBug ->
                        throw IllegalStateException(
                            "This is a bug in DataStore. " +
                                    "Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Reached for every caseId not matched above, so value must be a Float and target
                // a FloatSink.
                value as Float
                target as FloatSink
                target.floatState.setValue(value)
            }
        }
    }
}
