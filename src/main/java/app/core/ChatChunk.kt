package app.core

/** A chunk of the chat stream that ChatStreamReader decodes: the same thing as ChatCompletionChunk. */
typealias ChatChunk = ChatCompletionChunk
