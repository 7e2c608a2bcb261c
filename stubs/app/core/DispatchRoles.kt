// Stand-ins for the library callback interfaces that the merged class DispatchHandler implements: Compose's
// LinearEasing and sRGB transfer functions, Firebase component factories and transformers, RxJava's error consumer
// (in-app messaging, not served), and a startup runnable.
package app.core

interface DoubleTransform {
    fun identity(d: Float): Float

    fun convert(d: Double): Double
}

interface WriteFailureListener {
    fun accept(p0: Any?)
}

interface ComponentCreator {
    fun create(p0: ComponentLookup): Any?
}

interface ComponentProvider {
    fun apply(p0: Any?): Any
}

interface ComponentListener : Runnable
