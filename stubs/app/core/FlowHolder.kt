// Stands in for kotlinx.serialization's internal JsonTreeReader under the name ResumeContinuation2 (the frame of its
// suspend read) gives it: it reads a JSON text into a tree of JsonElements; the served Json parser does the work.
package app.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class FlowHolder(@JvmField val text: String) {
    /** The tasks ParallelLoader read from [text], in the answer's order; null until it has read them. */
    @JvmField
    var loaded: List<pixie.ai.task.data.model.TaskEntity>? = null

    companion object {
        /**
         * Reads [holder]'s text as one JSON element. [tree] is the object being read when a read resumes; this
         * reader reads in one pass and starts no object of its own.
         */
        @JvmStatic
        suspend fun execute(holder: FlowHolder, tree: JsonTree?): JsonElement = Json.parseToJsonElement(holder.text)
    }
}

/** The members of a JSON object being read (JsonTreeReader's map of the object's entries). */
class JsonTree : LinkedHashMap<String, JsonElement>()
