/*
 * Runs one suspendable step that passes host.g, the target 1.0f and a spec from P10.U(225, 2,
 * QN.a) to V8.c, then finishes with bg1.a. label records the step: 0 makes the call, 1 means it
 * resumed after suspending. invoke always goes through create, so each run uses a fresh instance.
 */
package app.core

import app.core.EQ0
import app.core.OA
import app.core.P10
import app.core.QN
import app.core.SB
import app.core.V8
import app.core.bg1
import app.core.c00
import app.core.k41
import app.core.v90

class AnimationRunner(
    val host: EQ0,
    completion: OA?
) : k41(2, completion), c00 {

    var label = 0

    override fun create(value: Any?, completion: OA): OA {
        return AnimationRunner(host, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as OA) as AnimationRunner).invokeSuspend(bg1.a)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspendCurrent = SB.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                v90.k0(resumed)
                val g = host.g
                val td = P10.U(225, 2, QN.a)
                // label is set before the call so that, if it suspends, the resumption enters step
                // 1 instead of calling V8.c a second time.
                label = 1
                if (V8.c(g, 1.0f, td, this) === suspendCurrent) {
                    return suspendCurrent
                }
            }
            1 -> {
                v90.k0(resumed)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return bg1.a
    }
}
