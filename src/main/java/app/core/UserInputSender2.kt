/*
 * Runs a UserInputAction with the given delay on the owner's controller at user-input priority.
 */
package app.core

class UserInputSender2(private val owner: ScrollHost, private val delayMillis: Long) {
    suspend fun run() {
        val u = owner.controller
        u.execute(InputPriority.UserInput, UserInputAction(delayMillis, null))
    }
}
