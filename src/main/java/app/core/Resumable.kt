package app.core

interface Resumable<T> {

    val context: Context2

    /**
     * The result is untyped, so T does not constrain it.
     */
    fun resumeWith(result: kotlin.Any?)
}
