/*
 * Runs one suspendable step that calls owner.a(flow, …), then calls state?.b() before finishing
 * with bg1.a. b runs on both paths: when owner.a returns without suspending, and after it resumes
 * at step 1. invoke always runs a fresh copy made by create, which ignores its value argument.
 */
package app.core

import app.core.L80
import app.core.OA
import app.core.SB
import app.core.bg1
import app.core.c00
import app.core.k41
import app.core.mL
import app.core.nt0
import app.core.v90

class SequenceCollector(
    val owner: nt0,
    val flow: L80,
    val state: mL?,
    completion: OA?
) : k41(2, completion), c00 {

    var label = 0

    override fun create(value: Any?, completion: OA): OA {
        return SequenceCollector(owner, flow, state, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as OA) as SequenceCollector).invokeSuspend(bg1.a)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspendCurrent = SB.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                v90.k0(resumed)
                label = 1
                if (owner.a(flow, this) === suspendCurrent) {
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
        // Skipped when state is null, and not reached at all if owner.a throws.
        this.state?.b()
        return bg1.a
    }
}
