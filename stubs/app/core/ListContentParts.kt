// openai-client's chat content parts (ImagePart and TextPart, in the order its ListContent serializer lists them) under
// the copy's names (ListContent): the copy's sealed serializer needs classes of these names with their serializers,
// which openai-client's own classes can't be, so they are small @Serializable classes with the same serial names.
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("image_url")
data class LeadingContentPart(@SerialName("image_url") val imageUrl: ImageUrl) {
    @Serializable
    data class ImageUrl(val url: String, val detail: String? = null)
}

@Serializable
@SerialName("text")
data class TrailingContentPart(val text: String)

object LeadingContentPartSerializer {
    @JvmField
    val INSTANCE: KSerializer<LeadingContentPart> = LeadingContentPart.serializer()
}

object TrailingContentPartSerializer {
    @JvmField
    val INSTANCE: KSerializer<TrailingContentPart> = TrailingContentPart.serializer()
}
