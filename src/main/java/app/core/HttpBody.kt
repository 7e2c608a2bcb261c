package app.core

/** The raw body that PixieApi reads: the same thing as ApiResponse. */
typealias HttpBody = ApiResponse
