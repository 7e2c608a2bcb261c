// Stand-ins for the library callback interfaces that the merged class DispatchHandler implements: Compose's
// LinearEasing and sRGB transfer functions, Firebase component factories and transformers, RxJava 2's Consumer (as
// in-app messaging, which is not served, uses it for write failures), and a startup runnable.
package app.core

interface DoubleTransform {
    fun identity(d: Float): Float

    fun convert(d: Double): Double
}

interface WriteFailureListener : io.reactivex.functions.Consumer<Any?> {
    override fun accept(p0: Any?)
}

interface ComponentCreator {
    fun create(p0: ComponentLookup): Any?
}

interface ComponentProvider {
    fun apply(p0: Any?): Any
}

interface ComponentListener : Runnable
