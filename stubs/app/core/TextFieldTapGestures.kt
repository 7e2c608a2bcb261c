// Small stand-ins for the shrunk Compose text-field tap names FlowLauncher.kt uses (no file holds them): the text
// field's selection manager (Y71, as CapturedPairLambda and ComposeLambda4 also hold it), the tap handler over it
// (eB, by kind) and the tap detector (B51.d, foundation's detectTapGestures) that runs it on the pointer scope.
package app.core

// Y71 (the selection manager) is in Y71.java.

/** The tap handler of kind [kind] over [manager] (kind 1: the text field's onTap). */
class eB(@JvmField val manager: Y71, @JvmField val kind: Int)

/** Compose foundation's TapGestureDetectorKt under its shrunk name. */
object B51 {
    /**
     * detectTapGestures(onDoubleTap, onTap) on [source], with [mask]'s bits leaving the handlers not passed at their
     * defaults; like the press detector's lm.f it starts nothing itself: the pointer scope (r41) delivers no events.
     */
    @JvmStatic
    fun d(source: r41, onDoubleTap: Any?, onTap: eB?, completion: OA, mask: Int): Any? = bg1.a
}
