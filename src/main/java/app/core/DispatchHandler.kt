/*
 * Bundles many single-method callbacks into one class whose constructor kind picks the behaviour.
 * The callbacks are component factories, a task continuation, write-failure logging, a JSON
 * encoder, an insets listener, a curve conversion and a startup runnable. Methods that switch on
 * kind send any unlisted value to their default branch. apply and onApplyInsets behave the same
 * for every kind.
 */
package app.core

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrarFields as ExecutorsRegistrar
import java.nio.charset.Charset
import java.util.concurrent.ScheduledExecutorService

class DispatchHandler(val kind: Int) :
    WindowInsetsListener,
    WriteFailureListener,
    DoubleTransform,
    ComponentCreator,
    ComponentProvider,
    ComponentRegistry,
    ComponentListener,
    TaskContinuation,
    Continuation<Any?, Any?> {
    override fun identity(d: Float): Float {
        val value = d
        return value
    }
    override fun convert(d: Double): Double {
        // Kind 2 applies a power curve with exponent 0.41666… above 0.0031308 and a plain division
        // below it, and other kinds apply the opposite mapping. The sign is stripped and restored
        // with copySign, so negative inputs mirror positive ones. Example: the default branch
        // turns 0.02, which is below 0.04045, into 0.02 × 0.0773994 ≈ 0.001548, and kind 2 turns
        // 0.001548 back into 0.02.
        return when (kind) { 2 -> { // 0x2
            val value = d
            var abs = if (value < 0.0) -value else value
            val divisor: Double
            if (abs >= 0.0031308049535603718) {
                abs = java.lang.Math.pow(abs, 0.4166666666666667) - 0.05213270142180095
                divisor = 0.9478672985781991
            } else {
                divisor = 0.07739938080495357
            }
            java.lang.Math.copySign(abs / divisor, value)
        }
    else -> {
        val value = d
        val abs = if (value < 0.0) -value else value
        val abs20 = if (abs >= 0.04045) {
                java.lang.Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
            } else {
                abs * 0.07739938080495357
            }
        java.lang.Math.copySign(abs20, value)
    }
    }
    }
    override fun create(p0: ComponentLookup): Any? {
        return when (kind) { 1 -> { // 0x1
            val componentContainer = p0
            AbtRegistrar.a(componentContainer)
        }
    12 -> {
        val componentContainer = p0
        // Gathers every registered Dependency component and hands them to the publisher.
        val m = componentContainer.getAll(ClassHelper.of(Dependency::class.java))
        var registry = VersionRegistry.instance
        // The registry is a lazily created singleton. The second read inside the lock stops two
        // threads that both saw null from each creating one.
        if (registry == null) {
            synchronized(VersionRegistry::class.java) {
                registry = VersionRegistry.instance
                if (registry == null) {
                    registry = VersionRegistry(0)
                    VersionRegistry.instance = registry
                }
            }
        }
        VersionPublisher(m, registry)
    }
    20 -> {
        val componentContainer = p0
        val value = ExecutorsRegistrar.a.get() as ScheduledExecutorService
        value
    }
    21 -> {
        val componentContainer = p0
        val executor = ExecutorsRegistrar.c.get() as ScheduledExecutorService
        executor
    }
    22 -> {
        val componentContainer = p0
        val value = ExecutorsRegistrar.b.get() as ScheduledExecutorService
        value
    }
    else -> {
        val componentContainer = p0
        val executorRef = ExecutorsRegistrar.a
        MainExecutor.INSTANCE
    }
    }
    }
    override fun then(p0: Task<Any?>): Any? {
        return when (kind) { 24 -> { // 0x18
            val task = p0
            // Kind 24 ignores the task and yields 403, and every other kind yields -1.
            403
        }
    else -> {
        val task = p0
        -1
    }
    }
    }
    override fun accept(p0: Any?) {
        val kind = kind
        val any = p0
        when (kind) { 15 -> { // 0xf
            val any = any
            android.util.Log.e("FIAM.Headless", "Impression store write failure")
        }
    else -> {
        val any = any
        android.util.Log.e("FIAM.Headless", "Rate limiter client write failure")
    }
    }
    }
    override fun apply(p0: Any?): Any {
        val any = p0
        // Throws ClassCastException for any input that is not an EventRecord. The JSON text is
        // returned as UTF-8 bytes.
        return JsonRecordEncoder.instance.encode(any as EventRecord).toByteArray(Charset.forName("UTF-8"))
    }
    override fun onApplyInsets(v: android.view.View, insets: WindowInsetsState): WindowInsetsState {
        val kind = kind
        val view = v
        val windowInsetsCompat = insets
        // Only the top margin changes, to the top of the insets for mask 7. The insets object is
        // returned as received, so later listeners still see it.
        val top = windowInsetsCompat.impl.getInsets(7).top
        val layoutParams = view.layoutParams as android.view.ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, top, layoutParams.rightMargin, layoutParams.bottomMargin)
        view.layoutParams = layoutParams
        return windowInsetsCompat
    }
    override fun run() {
        val kind = kind
        when (kind) { 16 -> { // 0x10
            StartupTasks.runPending()
        }
    else -> {
        StartupTasks.runPending()
    }
    }
    }
}
