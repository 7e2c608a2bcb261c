package app.core

import kotlinx.coroutines.currentCoroutineContext
import pixie.ai.network.ChatStreamResult

/**
 * Reads the chat SSE stream line by line, decodes each data line and emits it to the collector,
 * and stops at the done marker.
 */
class ChatStreamReader(private val source: ChatSource, private val chatId: String) {

    suspend fun read(collector: Continuation2) {
        // use closes the reader even when decoding throws or the coroutine is cancelled.
        source.openSource().buffer.use { reader ->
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
        }
    }
}
