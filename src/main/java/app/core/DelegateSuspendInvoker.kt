/*
 * Calls the stored suspend delegate with the stored input and returns its result.
 */
package app.core

class DelegateSuspendInvoker(
    private val delegate: suspend (Any?) -> Any?,
    private val input: Any?,
) {
    suspend fun invokeSuspend(): Any? = delegate.invoke(input)
}
