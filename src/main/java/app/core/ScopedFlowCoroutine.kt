/*
 * Wraps lifecycle, owner, receiver and block in an RN0 and passes it to wy0.R with Gn0.a.r.
 */
package app.core

import app.core.Gn0
import app.core.RB
import app.core.RN0
import app.core.ij0
import app.core.kj0
import app.core.wy0

suspend fun RB.ScopedFlowCoroutine(
    lifecycle: kj0,
    owner: ij0,
    block: suspend RB.() -> Unit
) {
    val resumeLatch = RN0(lifecycle, owner, this, block, null)
    wy0.R(Gn0.a.r, resumeLatch)
}
