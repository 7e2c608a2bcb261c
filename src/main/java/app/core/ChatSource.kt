package app.core

/** The streamed body that ChatStreamReader reads: the same thing as ApiResponse. */
typealias ChatSource = ApiResponse
