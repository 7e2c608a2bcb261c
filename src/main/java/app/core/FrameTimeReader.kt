/*
 * Runs one suspendable step that waits through lm.r(16L, …) and then calls onFrame with
 * System.nanoTime(). It returns whatever onFrame returns, not bg1.a. create ignores its value
 * argument, so each invoke runs a fresh copy with label 0.
 */
package app.core

import app.core.OA
import app.core.RZ
import app.core.SB
import app.core.bg1
import app.core.c00
import app.core.k41
import app.core.lm
import app.core.v90

class FrameTimeReader(
    completion: OA?,
    val onFrame: RZ
) : k41(2, completion), c00 {

    var label = 0

    override fun create(value: Any?, completion: OA): OA {
        return FrameTimeReader(completion, onFrame)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as OA) as FrameTimeReader).invokeSuspend(bg1.a)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspendCurrent = SB.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                v90.k0(resumed)
                label = 1
                if (lm.r(16L, this) === suspendCurrent) {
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
        // The time is read after the wait, so it reflects when the step continued rather than when
        // it started.
        val nanoTime = System.nanoTime()
        return onFrame.invoke(nanoTime)
    }
}
