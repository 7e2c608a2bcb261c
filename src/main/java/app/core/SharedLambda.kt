package app.core

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * RepeatRule's lazily built values: ids 22 to 26 the serializers of its five number lists, 27 and
 * 28 the recurrence expander.
 */
class SharedLambda(private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        in 22..26 -> ListSerializer(Int.serializer())
        else -> RecurrenceExpander()
    }
}
