/*
 * A single-argument coroutine step that passes repository, keys and items to Je1.r and finishes
 * with bg1.a. It finishes either at once or after resuming at step 1. invoke always builds a fresh
 * copy through create, so label starts at 0 for every call.
 */
package app.core

import app.core.C61
import app.core.Je1
import app.core.OA
import app.core.RZ
import app.core.SB
import app.core.bg1
import app.core.k41
import app.core.v90

class ListLoader(
    val repository: C61,
    val keys: List<*>,
    val items: List<*>,
    completion: OA?
) : k41(1, completion), RZ {

    var label = 0

    /**
     * The copy shares the same repository and list references; only the step state is new.
     */
    override fun create(completion: OA): OA {
        return ListLoader(repository, keys, items, completion)
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as OA) as ListLoader).invokeSuspend(bg1.a)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspendCurrent = SB.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                v90.k0(resumed)
                // Set before the call so a suspended Je1.r resumes at step 1 and is not called
                // twice.
                label = 1
                if (Je1.r(repository, keys, items, this) === suspendCurrent) {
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
