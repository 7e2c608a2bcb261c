package app.core

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import pixie.ai.network.ChatStreamResult

/**
 * Reads the chat SSE stream line by line, decodes each data line and emits it to the collector,
 * and stops at the done marker.
 */
class ChatStreamReader(private val source: ChatSource, private val chatId: String) :
    suspend (FlowCollector<ChatStreamResult<Any?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ChatStreamResult<Any?>>) = read(collector)

    suspend fun read(collector: FlowCollector<ChatStreamResult<Any?>>) {
        // finally closes the reader even when decoding throws or the coroutine is cancelled.
        val reader = source.openSource().buffer
        try {
            while (AtomicHelpers.isActive(currentCoroutineContext()) && !reader.isExhausted) {
                // A null line is skipped, and the loop conditions are checked again.
                val line = reader.readLine() ?: continue

                // Checked before the general data prefix because the done marker also starts with
                // it.
                if (StringUtils.startsWith(line, "data: [DONE]", false)) {
                    break
                }

                if (StringUtils.startsWith(line, "data:", false)) {
                    val json = PatternUtils.stripPrefix(line, "data:")

                    // A malformed data line throws here and ends the read.
                    val obj = JsonConfig.json.decodeFromString(ChatChunk.serializer(), json)

                    val result = ChatStreamResult<Any?>(obj, chatId)
                    collector.emit(result)
                }
            }
        } finally {
            reader.close()
        }
    }
}
