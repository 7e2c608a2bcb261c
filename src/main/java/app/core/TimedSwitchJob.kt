/*
 * Animates the counter's animator from 0 to duration, or back from duration to 0 when reverse.
 */
package app.core

class TimedSwitchJob(private val reverse: Boolean, private val counter: SwitchState, private val duration: Long) {
    suspend fun run() {
        if (!reverse) {
            counter.animator.animate(0, duration)
        } else {
            counter.animator.animate(duration, 0)
        }
    }
}
