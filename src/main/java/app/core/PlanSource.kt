package app.core

/** The streamed body that PlanStreamCollector reads: the same thing as ApiResponse. */
typealias PlanSource = ApiResponse
