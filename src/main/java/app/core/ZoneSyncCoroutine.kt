/*
 * Follows one pointer over repeated dispatch rounds. After a first event it records that event's
 * id and time in state. On each dispatch it keeps the same id if that entry is still active,
 * otherwise switches to the first active entry. It clears pointerId and returns once no entry is
 * active.
 */
package app.core

import java.util.ArrayList

class ZoneSyncCoroutine(
    val state: TaskSource,
) : suspend (DensityDelegate2) -> Unit {

    override suspend fun invoke(scope: DensityDelegate2) {
        val e0 = StateWaiter.awaitIdleDefault(scope, 2)
        state.pointerId = PointerId(e0.id)
        state.timestamp = Timestamp2(e0.time)
        var o = scope.awaitDispatch(TriggerPhase.Main)

        while (true) {
            val zoneStatuses: List<StateOptions> = (o as DispatchResult).items
            val list = ArrayList<StateOptions>(zoneStatuses.size)
            for (next in zoneStatuses) {
                val st = next as StateOptions
                if (st.active) list.add(next)
            }

            val e = state.pointerId

            var status: StateOptions? = null
            if (e != null) {
                for (it in list) {
                    val st2 = it as StateOptions
                    if (st2.id == e.id) {
                        status = st2
                        break
                    }
                }
            }

            // For example, if tracked id 3 is no longer active but ids 5 and 7 are, tracking moves
            // to id 5 along with its time.
            if (status == null) {
                status = list.firstOrNull()
            }
            if (status != null) {
                state.pointerId = PointerId(status.id)
                state.timestamp = Timestamp2(status.time)
            }
            // This check comes after the update above, so an empty list leaves the previous
            // timestamp in place and nulls only pointerId.
            if (list.isEmpty()) {
                state.pointerId = null
                return
            }
            o = scope.awaitDispatch(TriggerPhase.Main)
        }
    }
}
