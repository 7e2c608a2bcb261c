// Small stand-ins for the library pieces that some app.core suspend bodies of library copies name: okhttp's trust
// root index, DataStore's preferences under another name, a block's input, an event dispatcher and its source, the
// measurement client of ads-adservices-java, a callback owner with its action and payload, and
// a scatter set with the cursor of its iterator.
package app.core

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** okhttp's TrustRootIndex under the name that CustomTrustRootIndex implements. */
typealias TrustAnchorLookup = okhttp3.internal.tls.TrustRootIndex

/** DataStore's MutablePreferences (the first-commit copy) under the name awaitResultWrapper freezes it by. */
typealias PreferencesSnapshot = MutablePreferences

/** The input a block of DelegatingJob is called with (no member of it is read). */
class BlockInput

/** The source an event comes from in EventDispatchTask (no member of it is read). */
interface EventSource

/** Hands each event with its source to its handler. */
class EventDispatcher(val handler: suspend (EventSource, Any?) -> Unit)

/** ads-adservices-java's MeasurementManagerFutures implementation: the measurement manager it calls. */
class UriDownloader(val client: MeasurementManager)

/** The payload InvokeCallbackSuspend hands to a callback owner's action (no member of it is read). */
class Address

/** The action a CallbackOwner runs with a payload. */
fun interface AddressAction {
    suspend fun perform(payload: Address)
}

/** Owner of an optional action. */
class CallbackOwner(var action: AddressAction?)

/** androidx.collection's ScatterSet as scanBytesSuspend reads it: the metadata words and the element slots. */
class ArrayMap(@JvmField val words: LongArray, @JvmField val items: Array<Any?>)

/** The index of the slot that scanBytesSuspend last yielded (ScatterSet's iterator keeps it to remove). */
class Cursor {
    @JvmField
    var position = 0

    companion object {
        /** Compose saveable's rememberSaveable(inputs, saver, init) under this shrunk name, as the lowered calendar calls it. */
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: androidx.compose.runtime.saveable.Saver<*, *>,
            init: () -> Any?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ): Any? = RuntimeHelpers.rememberSaveable(inputs, saver, init, composer, changed, defaults)
    }
}
