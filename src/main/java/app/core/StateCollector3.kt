/*
 * Runs one suspendable step that takes an r41 from the value handed to create. It wraps flow first
 * in O4(flow, 10) and then in AA(…, null). It passes both to lm.f. It finishes with bg1.a whether
 * lm.f returns at once or resumes at step 1.
 */
package app.core

import app.core.AA
import app.core.IA
import app.core.O4
import app.core.OA
import app.core.SB
import app.core.bg1
import app.core.c00
import app.core.k41
import app.core.lm
import app.core.r41
import app.core.v90

class StateCollector3(
    val flow: IA,
    completion: OA?
) : k41(2, completion), c00 {

    var label = 0
    /**
     * Filled in by create from its value argument; invokeSuspend casts it to r41, so any other
     * type throws ClassCastException at step 0.
     */
    var value: Any? = null

    override fun create(value: Any?, completion: OA): OA {
        val collector = StateCollector3(flow, completion)
        collector.value = value
        return collector
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as OA) as StateCollector3).invokeSuspend(bg1.a)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspendCurroutine = SB.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                v90.k0(resumed)
                val p = value as r41
                val o = O4(flow, 10)
                label = 1
                if (lm.f(p, AA(o, null), this) === suspendCurroutine) {
                    return suspendCurroutine
                }
            }
            // Returning here gives the same bg1.a as falling through, so a resumption ends the
            // step immediately.
            1 -> {
                v90.k0(resumed)
                return bg1.a
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return bg1.a
    }
}
