/*
 * Turns a PriceRuleForm into one flat JSON object through a JsonEncoder. The whole tree is built
 * with buildJsonObject and then handed to the encoder in a single call. Every key is written on
 * each call, and a nullable field that is null becomes JSON null rather than being dropped. The
 * two enum fields go through private helpers that reuse each enum's own serializer.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import nl.zalrerix.dashboard.models.api.PriceRuleResource

/**
 * Schrijft een [PriceRuleForm] als losse `snake_case` JSON-keys.
 *
 * Deserialiseren is niet ondersteund.
 */
object PriceRuleFormSerializer : KSerializer<PriceRuleForm> {
    /**
     * No elements are declared here, because serialize skips structured encoding and writes a
     * finished JsonElement instead.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PriceRuleForm")

    override fun serialize(encoder: Encoder, value: PriceRuleForm) {
        val json = encoder as? JsonEncoder
            ?: throw SerializationException("PriceRuleForm kan alleen als JSON worden geschreven")

        val obj = buildJsonObject {
            put("name", value.name?.let { JsonPrimitive(it) } ?: JsonNull)
            // The enum's own serializer decides the wire value, so the output is whatever that
            // serializer writes, not necessarily the Kotlin constant name.
            put("type", json.encodeType(value.type))
            put("amount_type", json.encodeAmountType(value.amountType))
            put("amount", JsonPrimitive(value.amount))
            put("start_time", JsonPrimitive(value.startTime))
            put("end_time", JsonPrimitive(value.endTime))
            // A null list becomes JSON null, while an empty list becomes [], so the two cases stay
            // distinct in the body. For example, listOf(1, 3) gives [1,3].
            put("weekdays", value.weekdays?.let { JsonArray(it.map { day -> JsonPrimitive(day) }) } ?: JsonNull)
            put("date_from", value.dateFrom?.let { JsonPrimitive(it) } ?: JsonNull)
            put("date_to", value.dateTo?.let { JsonPrimitive(it) } ?: JsonNull)
            put("is_active", JsonPrimitive(value.isActive))
            put("treatment_uuids", value.treatmentUuids?.let { JsonArray(it.map { uuid -> JsonPrimitive(uuid) }) } ?: JsonNull)
        }

        json.encodeJsonElement(obj)
    }

    override fun deserialize(decoder: Decoder): PriceRuleForm {
        throw SerializationException("PriceRuleForm is alleen een request-body")
    }

    /**
     * Inside this extension, json is the encoder's Json instance, so that instance's configuration
     * also applies to the enum encoding.
     */
    private fun JsonEncoder.encodeType(value: PriceRuleResource.PriceRuleKind): JsonElement =
        json.encodeToJsonElement(PriceRuleResource.PriceRuleKind.serializer(), value)

    private fun JsonEncoder.encodeAmountType(value: PriceRuleResource.AmountType): JsonElement =
        json.encodeToJsonElement(PriceRuleResource.AmountType.serializer(), value)
}
