package app.core

import java.util.ArrayList

suspend fun suspendingListCopier(source: List<Any?>, target: ArrayList<Any?>, accumulator: Any?): Any? {
    for (item in source) {
        // The element type is never instantiated: a non-null element fails the cast, a null one the call on it
        if (item != null) throw ClassCastException()
        throw NullPointerException()
    }
    // Reached only when the source is empty, so the accumulator comes back unchanged.
    return accumulator
}
