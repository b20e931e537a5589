/*
 * Converts a JSON value that may be either a string or an array into a ContentValue, and converts
 * it back, working only with JSON decoders and encoders. Arrays become ArrayValue holding the text
 * of each primitive item, and strings become Text. Any other shape falls back to an empty
 * ArrayValue, so reading does not fail on an unexpected type.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive

internal object ExtraInfoSerializer : KSerializer<CompanyDashboardResource.ContentValue> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CompanyDashboardResource.ExtraInfo", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): CompanyDashboardResource.ContentValue {
        // The JSON element tree is needed to inspect the value's shape before choosing a variant,
        // and a generic Decoder does not expose it.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("ExtraInfoSerializer supports JSON only")

        return when (val element = jsonDecoder.decodeJsonElement()) {
            is JsonArray -> CompanyDashboardResource.ContentValue.ArrayValue(
                values = element.mapNotNull { item -> (item as? JsonPrimitive)?.content },
            )

            is JsonPrimitive -> {
                // Numbers and booleans are not strings, so they yield an empty ArrayValue instead
                // of Text.
                if (element.isString) {
                    CompanyDashboardResource.ContentValue.Text(element.content)
                } else {
                    CompanyDashboardResource.ContentValue.ArrayValue(values = emptyList())
                }
            }

            else -> CompanyDashboardResource.ContentValue.ArrayValue(values = emptyList())
        }
    }

    override fun serialize(encoder: Encoder, value: CompanyDashboardResource.ContentValue) {
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("ExtraInfoSerializer supports JSON only")

        // Writes ArrayValue as a string array and Text as a plain string, so a number read
        // earlier is written back as a string.
        when (value) {
            is CompanyDashboardResource.ContentValue.ArrayValue -> {
                // Goes through ListSerializer so the list is written as a JSON array of strings.
                jsonEncoder.encodeSerializableValue(
                    ListSerializer(String.serializer()),
                    value.values,
                )
            }

            is CompanyDashboardResource.ContentValue.Text -> {
                jsonEncoder.encodeString(value.value)
            }
        }
    }
}
