/*
 * Sends Pt0.UserInput and a cU0 built from the timeout to owner.O.e.
 */
package app.core

import app.core.Pt0
import app.core.cU0
import app.core.iU0

internal class UserInputSender(
    private val owner: iU0,
    private val timeoutMs: Long
) {

    suspend fun run() {
        owner.O.e(Pt0.UserInput, cU0(timeoutMs, null))
    }
}
