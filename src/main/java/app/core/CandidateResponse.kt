package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of the "plan" endpoint: the candidates the model produced, best first.
 */
@Serializable
data class CandidateResponse(val candidates: List<Candidate> = emptyList())

@Serializable
data class Candidate(val content: CandidateContent? = null)

/** One part of a candidate's content; the JSON names its kind under "type". */
@Serializable
data class CandidateContent(val part: ContentPart? = null)

@Serializable
sealed class ContentPart

@Serializable
@SerialName("text")
data class TextPart(val text: String? = null) : ContentPart()
