/*
 * Runs one suspendable step that calls B51.d with source, null, an eB built from scope and 1, and
 * the number 7, then finishes with bg1.a. label separates the first call (0) from a resumption
 * (1). invoke always runs a fresh copy made by create, so an instance is never restarted.
 */
package app.core

import app.core.B51
import app.core.OA
import app.core.SB
import app.core.Y71
import app.core.bg1
import app.core.c00
import app.core.eB
import app.core.k41
import app.core.r41
import app.core.v90

class FlowLauncher(
    val source: r41,
    val scope: Y71,
    completion: OA?
) : k41(2, completion), c00 {

    var label = 0

    override fun create(value: Any?, completion: OA): OA {
        return FlowLauncher(source, scope, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as OA) as FlowLauncher).invokeSuspend(bg1.a)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspendCurrent = SB.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                v90.k0(resumed)
                val b = eB(scope, 1)
                // Set before the call so that a suspension resumes at step 1 and does not repeat
                // B51.d.
                label = 1
                if (B51.d(source, null, b, this, 7) === suspendCurrent) {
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
