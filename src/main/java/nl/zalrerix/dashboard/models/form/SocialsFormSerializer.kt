/*
 * Writes the three social links as one JSON object through a JsonEncoder, building the tree first
 * and encoding it in a single call. Each of the three keys is present on every call. A form with
 * only instagram set therefore still sends facebook and tiktok as null.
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

/**
 * Schrijft een [SocialsForm] als JSON.
 *
 * [descriptor] is de descriptor van [JsonObject]; [deserialize] gooit altijd (uitsluitend
 * request-body).
 */
object SocialsFormSerializer : KSerializer<SocialsForm> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SocialsForm) {
        // The cast fails for any encoder other than a kotlinx JSON encoder, so this form cannot be
        // written in another format.
        val json = encoder as? JsonEncoder
            ?: throw SerializationException("SocialsForm supports JSON only")

        val obj = buildJsonObject {
            put("instagram", value.instagram?.let { JsonPrimitive(it) } ?: JsonNull)
            put("facebook", value.facebook?.let { JsonPrimitive(it) } ?: JsonNull)
            put("tiktok", value.tiktok?.let { JsonPrimitive(it) } ?: JsonNull)
        }

        json.encodeJsonElement(obj)
    }

    override fun deserialize(decoder: Decoder): SocialsForm {
        throw SerializationException("SocialsForm is een request-body en wordt niet gedecodeerd")
    }
}
