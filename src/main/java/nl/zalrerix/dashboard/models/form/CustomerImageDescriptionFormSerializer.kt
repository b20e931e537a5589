/*
 * Turns a CustomerImageDescriptionForm into a JSON object by hand, so the description key is
 * present even when its value is null. Only a JsonEncoder is accepted: serialize builds the object
 * and hands it to encodeJsonElement, while deserialize always throws.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

object CustomerImageDescriptionFormSerializer : KSerializer<CustomerImageDescriptionForm> {
    /**
     * Reuses the JsonObject descriptor because the output is a free-form JSON object rather than a
     * class layout.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    // `description` is always written; a missing text becomes an explicit JSON null.
    override fun serialize(encoder: Encoder, value: CustomerImageDescriptionForm) {
        // Any non-JSON encoder ends here, since encodeJsonElement exists only on JsonEncoder.
        val json = encoder as? JsonEncoder ?: throw SerializationException(
            "CustomerImageDescriptionForm supports JSON only",
        )
        val fields = buildJsonObject {
            put("description", value.description?.let { JsonPrimitive(it) } ?: JsonNull)
        }
        json.encodeJsonElement(fields)
    }

    override fun deserialize(decoder: Decoder): CustomerImageDescriptionForm = throw SerializationException(
        "CustomerImageDescriptionForm is een request-body en wordt niet gedecodeerd",
    )
}
