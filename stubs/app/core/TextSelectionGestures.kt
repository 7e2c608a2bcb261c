// Small stand-ins for the shrunk Compose text-field gesture names StateCollector3.kt uses (no file holds them): the
// text field's selection state (IA, as CapturedPairLambda's context menu also holds it), the tap handler over it
// (O4, by kind) and the gesture block that lm.f runs for each gesture (AA).
package app.core

/** The text field's selection state (Compose foundation's TextFieldSelectionState); no member of it is read. */
interface IA

/** The handler of kind [kind] over [state] (kind 10: the text field's taps). */
class O4(@JvmField val state: IA, @JvmField val kind: Int)

/**
 * One gesture of [handler], as the block lm.f runs on the pointer scope; like the press detector's y51 it starts
 * nothing itself: the pointer scope (r41) delivers the events.
 */
class AA(@JvmField val handler: O4, completion: OA?) : k41(2, completion), c00 {
    override fun create(value: Any?, completion: OA): OA = AA(handler, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as OA) as AA).invokeSuspend(bg1.a)

    override fun invokeSuspend(result: Any?): Any? {
        v90.k0(result)
        return bg1.a
    }
}
