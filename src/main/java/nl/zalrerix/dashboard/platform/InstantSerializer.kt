/*
 * Converts an Instant to and from a single string for kotlinx.serialization, so an instant is
 * stored as one text value.
 */
package nl.zalrerix.dashboard.platform

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.time.Instant

/**
 * Serialises [Instant] as an ISO-8601 string.
 */
object InstantSerializer : KSerializer<Instant> {
    /**
     * The primitive STRING kind makes formats such as JSON write a bare string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("IsoInstant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant {
        // Parse throws on text that is not an ISO-8601 instant.
        return Instant.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        // The toString form is ISO-8601, which parse reads back.
        encoder.encodeString(value.toString())
    }
}
