// Stands in for the suspend operation that SuspendRestartState re-enters (its execute), under a shrunk name.
package app.core

/** An operation run by suspending; execute runs it and gives its result. */
abstract class SuspendingOperation {
    abstract suspend fun run(): Any?

    companion object {
        @JvmStatic
        suspend fun execute(operation: SuspendingOperation): Any? = operation.run()
    }
}
