// Stands in for the state of a timed switch animation as its job reads it: the animator that runs the switch's clock.
package app.core

interface SwitchState {
    val animator: SwitchAnimator
}

/** Runs a switch's clock from one time to another (milliseconds), suspending until it gets there. */
interface SwitchAnimator {
    suspend fun animate(from: Long, to: Long)
}
