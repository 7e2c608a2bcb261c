/*
 * Holds a SuspendAction and its Payload and runs them together in execute.
 */
package app.core

class TemplateSuspendCall(
    private val source: SuspendAction,
    private val input: Payload,
) {
    suspend fun execute() {
        source.perform(input)
    }
}
