/*
 * Reads a field holding either one string or an array of strings and always yields a list. It
 * falls back to an empty list instead of failing on other shapes, and always writes a JSON array.
 */
package nl.zalrerix.dashboard.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

/**
 * Decodes a JSON string or list of strings into a string list.
 */
object StringOrListSerializer : KSerializer<List<String>> {
    private val listSerializer = ListSerializer(String.serializer())

    /**
     * Input may be a single string, yet the reported schema is a plain string list.
     */
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun deserialize(decoder: Decoder): List<String> {
        // The shape check needs the raw JSON element, so non-JSON decoders are rejected.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("StringOrListSerializer supports JSON only")
        // A bare "a" becomes ["a"], while numbers, booleans, null and objects become an empty
        // list. For ["a", 1] only one of two entries survives the filter, so the size check drops
        // the whole list.
        return when (val element = jsonDecoder.decodeJsonElement()) {
            is JsonPrimitive -> if (element.isString) listOf(element.content) else emptyList()
            is JsonArray -> element
                .mapNotNull { child ->
                    (child as? JsonPrimitive)
                        ?.takeIf { it.isString }
                        ?.content
                }
                // Any non-string entry discards the whole list.
                .takeIf { it.size == element.size }
                .orEmpty()
            else -> emptyList()
        }
    }

    override fun serialize(encoder: Encoder, value: List<String>) {
        listSerializer.serialize(encoder, value)
    }
}
