// Stands in for kotlin.sequences' generateSequence, mapNotNull and firstOrNull (SequencesKt) under a shrunk name.
package app.core

object SequenceHelpers {
    @JvmStatic
    fun <T : Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> =
        kotlin.sequences.generateSequence(seed, nextFunction)

    @JvmStatic
    fun <T, R : Any> mapNotNull(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)

    @JvmStatic
    fun <T> firstOrNull(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
