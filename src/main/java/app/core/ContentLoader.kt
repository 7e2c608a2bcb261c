/*
 * Runs one suspendable step that reads its RB scope argument from result, which create fills in.
 * It builds a y51 from that scope, block, onLoaded, onFailed and a uF0 over scope, and passes it
 * to lm.f together with scope. It finishes with bg1.a, either directly or after resuming at step
 * 1.
 */
package app.core

import app.core.Ku
import app.core.OA
import app.core.RB
import app.core.RZ
import app.core.SB
import app.core.bg1
import app.core.c00
import app.core.e00
import app.core.k41
import app.core.lm
import app.core.r41
import app.core.uF0
import app.core.v90
import app.core.y51

class ContentLoader(
    val scope: r41,
    block: e00,
    ku: Ku?,
    val onLoaded: RZ?,
    val onFailed: RZ?,
    completion: OA?
) : k41(2, completion), c00 {

    var label = 0
    var result: Any? = null
    /**
     * The constructor's e00 must also be a k41, or this cast throws ClassCastException when the
     * loader is built.
     */
    val block: k41 = block as k41

    override fun create(value: Any?, completion: OA): OA {
        // The copy passes null for ku, which the constructor takes but never stores, so nothing is
        // lost.
        val loader = ContentLoader(scope, block as e00, null, onLoaded, onFailed, completion)
        loader.result = value
        return loader
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as OA) as ContentLoader).invokeSuspend(bg1.a)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspended = SB.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                v90.k0(resumed)
                // The value handed to create must be an RB, otherwise this step throws
                // ClassCastException before anything is loaded.
                val coroutineScope = result as RB
                val source = scope
                val state = uF0(source)
                val loader = y51(coroutineScope, block as e00, null, onLoaded, onFailed, state, null)
                label = 1
                if (lm.f(source, loader, this) === suspended) {
                    return suspended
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
