/*
 * Encodes a Date for kotlinx.serialization as one long, its epoch milliseconds, and decodes it
 * back; no time zone is involved, so the same instant returns.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

/**
 * A Date as its milliseconds since the epoch.
 */
object DateSerializer : KSerializer<Date> {
    /**
     * Kind LONG makes formats such as JSON write a bare number rather than an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeLong(value.time)
    }

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
