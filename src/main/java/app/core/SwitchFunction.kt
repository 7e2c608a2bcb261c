/*
 * Packs thirty unrelated one-argument functions into one class and selects the body by slot. Each
 * companion instance fixes one slot, and callers use those shared instances as plain Function1
 * values. Every slot casts its argument first, so a wrong argument type throws ClassCastException
 * even in slots that then only return Unit. Some slots act on the argument: they set a property,
 * post a runnable, invalidate or refresh a node, pick style defaults, convert a color or rebuild
 * saved page state.
 */
package app.core

import android.content.Context
import android.content.res.Configuration
import android.view.View

class SwitchFunction(arity: Int, val slot: Int) : BaseAction(arity), Function1<Any?, Any?> {
    // Each slot is a separate small function sharing this class.
    override fun invoke(p1: Any?): Any? {
        val n = p1
        // The slot is fixed at construction, so a given instance always runs the same branch.
        return when (slot) {
            0 -> { n as StateObserver; true }
            1 -> { n as Configuration; Unit }
            2 -> { n as NodeEntry; true }
            3 -> { n as TraversalEntry; false }
            4 -> { (n as Number).toLong(); Unit }
            5 -> { (n as Number).toLong(); Unit }
            6 -> { n as PlacementHelper; Unit }
            // The marker key is set to Unit on the receiver before returning.
            7 -> { n as PropertyReceiver; n.set(PropertyKeys.marker, Unit); Unit }
            8 -> { n as PlacementHelper; Unit }
            // The runnable is posted to the view's handler, so its work runs later on that
            // handler's thread, not during this call.
            9 -> { n as HostView; n.handler.post(SwitchRunnable(n.callbacks, 6)); Unit }
            10 -> { n as PlacementHelper; Unit }
            11 -> { n as PropertyReceiver; Unit }
            12 -> { n as View; Unit }
            // Slots 13 to 15 return the Boolean argument unchanged.
            13 -> { n as Boolean; n }
            14 -> { n as Boolean; n }
            15 -> { n as Boolean; n }
            16 -> { n as DrawNode; n.invalidate(); Unit }
            17 -> { n as DrawScopeDelegate; n.refresh(); Unit }
            18 -> { n as PlacementHelper; Unit }
            19 -> { n as PlacementHelper; Unit }
            20 -> {
                val p = n as LocalConsumerNode
                // TV devices get their own defaults.
                if ((p.currentValueOf(Locals.context) as Context).packageManager.hasSystemFeature("android.software.leanback")) TvDefaults.style else TouchDefaults.style
            }
            21 -> { val h = n as PropertyReceiver; applyMode(h, 0); Unit }
            22 -> {
                n as ColorValue
                // The color is converted to the animation color space first. Its components are
                // then packed in alpha, red, green, blue order.
                val converted = n.convert(ColorSpaces.animation)
                Vector4(converted.alpha, converted.red, converted.green, converted.blue)
            }
            23 -> { (n as Number).toLong(); Unit }
            // The result is true for any element except a PlaceholderElement.
            24 -> { n as Element; n !is PlaceholderElement }
            25 -> { n as PlacementHelper; Unit }
            // Slot 26 is the identity function.
            26 -> n
            27 -> { (n as MatrixValue).values; Unit }
            28 -> { (n as MatrixValue).values; Unit }
            else -> {
                // This branch serves slot 29 and any slot number above 28. The list must hold an
                // Int at index 0 and a Float at index 1. For example, [2, 0.5f] restores index 2
                // with fraction 0.5.
                n as List<*>
                // Restores a saved state: index, fraction and the list itself.
                PageState(n[0] as Int, n[1] as Float, PageCountSource(n, 0))
            }
        }
    }

    /**
     * One shared arity-1 instance exists per slot, from 0 to 29.
     */
    companion object {
        val SLOT_0 = SwitchFunction(1, 0)
        val SLOT_1 = SwitchFunction(1, 1)
        val SLOT_2 = SwitchFunction(1, 2)
        val SLOT_3 = SwitchFunction(1, 3)
        val SLOT_4 = SwitchFunction(1, 4)
        val SLOT_5 = SwitchFunction(1, 5)
        val SLOT_6 = SwitchFunction(1, 6)
        val SLOT_7 = SwitchFunction(1, 7)
        val SLOT_8 = SwitchFunction(1, 8)
        val SLOT_9 = SwitchFunction(1, 9)
        val SLOT_10 = SwitchFunction(1, 10)
        val SLOT_11 = SwitchFunction(1, 11)
        val SLOT_12 = SwitchFunction(1, 12)
        val SLOT_13 = SwitchFunction(1, 13)
        val SLOT_14 = SwitchFunction(1, 14)
        val SLOT_15 = SwitchFunction(1, 15)
        val SLOT_16 = SwitchFunction(1, 16)
        val SLOT_17 = SwitchFunction(1, 17)
        val SLOT_18 = SwitchFunction(1, 18)
        val SLOT_19 = SwitchFunction(1, 19)
        val SLOT_20 = SwitchFunction(1, 20)
        val SLOT_21 = SwitchFunction(1, 21)
        val SLOT_22 = SwitchFunction(1, 22)
        val SLOT_23 = SwitchFunction(1, 23)
        val SLOT_24 = SwitchFunction(1, 24)
        /**
         * JvmField exposes this instance to Java as a static field without a getter.
         */
        @JvmField val SLOT_25 = SwitchFunction(1, 25)
        val SLOT_26 = SwitchFunction(1, 26)
        val SLOT_27 = SwitchFunction(1, 27)
        val SLOT_28 = SwitchFunction(1, 28)
        val SLOT_29 = SwitchFunction(1, 29)
    }
}
