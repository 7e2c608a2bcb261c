/*
 * Holds no state; run only calls BgmPlayer.play().
 */
package app.core

class DelayCoroutine {

    suspend fun run() { BgmPlayer.play() }
}
