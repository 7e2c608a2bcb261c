package app.core

/** The answer of PlanApi.plan: the same thing as CandidateResponse. */
typealias PlanResponse = CandidateResponse
