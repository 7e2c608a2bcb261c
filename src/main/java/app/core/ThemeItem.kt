package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A theme manifest entry, as far as ThemeLoader preloads it: its background image and preview. */
@Serializable
class ThemeItem(
    @SerialName("boardBackgroundImageURL") val imageUrl: String? = null,
    @SerialName("boardBackgroundImageURLPreview") val thumbnailUrl: String? = null,
)
