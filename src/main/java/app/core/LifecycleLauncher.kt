/*
 * Runs one suspendable step that calls board.invoke with itself as the continuation and finishes
 * with bg1.a. It finishes either directly or after resuming at step 1. invoke always runs a fresh
 * copy made by create, and create ignores its value argument.
 */
package app.core

import app.core.Bb1
import app.core.OA
import app.core.SB
import app.core.bg1
import app.core.c00
import app.core.k41
import app.core.v90

class LifecycleLauncher(
    val board: Bb1,
    completion: OA?
) : k41(2, completion), c00 {

    var label = 0

    override fun create(value: Any?, completion: OA): OA {
        return LifecycleLauncher(board, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as OA) as LifecycleLauncher).invokeSuspend(bg1.a)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspendCurrent = SB.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                v90.k0(resumed)
                // Set before the call so that a suspension resumes at step 1 instead of invoking
                // board again.
                label = 1
                if (board.invoke(this) === suspendCurrent) {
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
