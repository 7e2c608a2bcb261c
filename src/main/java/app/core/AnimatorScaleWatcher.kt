/*
 * Emits the global animator duration scale as it changes. run registers the observer on the URI,
 * then reads the setting and emits it once for each event the iterator over the channel yields.
 * The observer is unregistered when the loop ends.
 */
package app.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

class AnimatorScaleWatcher(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ScaleChangeObserver,
    private val config: EventChannel,
    private val context: Context
) : suspend (FlowContextCollector) -> Unit {
    override suspend fun invoke(collector: FlowContextCollector) = run(CollectorContinuation(collector))

    suspend fun run(scope: Continuation2) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Each signal from the observer re-reads the current scale and emits it.
            val loader = EventIterator(config)
            while (loader.hasNext()) {
                loader.next()
                // The default of 1f is returned when the setting is absent, so a scale is still
                // emitted. The read goes through the context's resolver, not the injected one.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
                scope.emit(scale)
            }
        } finally {
            // This runs on normal end, on failure and on cancellation, so the observer does not
            // stay registered.
            resolver.unregisterContentObserver(observer)
        }
    }
}
