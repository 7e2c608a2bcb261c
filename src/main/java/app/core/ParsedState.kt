package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The small saved state StateParser reads from JSON: a count, a time, an index, a label and a flag. */
@Serializable
class ParsedState(
    @JvmField var count: Int = 0,
    @JvmField var timestamp: Long = 0L,
    @JvmField var index: Int = -1,
    @JvmField var label: String = "",
    @JvmField var flag: Boolean? = false,
)

/** ParsedState's serializer, under the name StateParser hands out. */
object ParsedStateSerializer : KSerializer<ParsedState> by ParsedState.serializer()
