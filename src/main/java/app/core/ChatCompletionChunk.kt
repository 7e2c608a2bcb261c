package app.core

import kotlinx.serialization.Serializable

/**
 * One "data:" line of a streamed answer: the text added since the previous chunk is in
 * choices[0].delta.content.
 */
@Serializable
data class ChatCompletionChunk(val choices: List<ChunkChoice> = emptyList())

@Serializable
data class ChunkChoice(val delta: ChunkDelta? = null)

@Serializable
data class ChunkDelta(val content: String? = null)
