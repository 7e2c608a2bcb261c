/*
 * Suspends on the callback's h0 and returns whatever value it yields.
 */
package app.core

import app.core.Fv

suspend fun Fv.WaitForResultCoroutine(): Any? = h0()
