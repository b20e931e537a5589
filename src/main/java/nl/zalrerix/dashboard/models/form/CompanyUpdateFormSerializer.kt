/*
 * Turns a CompanyUpdateForm into a JSON object for a request body, and refuses to decode one.
 * serialize hands off to writeForm, which needs a JsonEncoder. Each optional field is written
 * under a snake_case key only when it is non-null, so an unset field is left out of the body. The
 * three announcement fields are written only as a group, under includeAnnouncement.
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
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object CompanyUpdateFormSerializer : KSerializer<CompanyUpdateForm> {
    /**
     * The descriptor is borrowed from JsonObject because the output is a hand-built JSON object,
     * not a generated class layout.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CompanyUpdateForm) = writeForm(encoder, value)
    override fun deserialize(decoder: Decoder): CompanyUpdateForm = decodeForm(decoder)

    fun decodeForm(decoder: Decoder): CompanyUpdateForm {
        throw SerializationException("CompanyUpdateForm is een request-body en wordt niet gedecodeerd")
    }

    fun writeForm(encoder: Encoder, value: CompanyUpdateForm) {
        // encodeJsonElement exists only on JsonEncoder, so any other format fails here before
        // anything is written.
        val out = encoder as? JsonEncoder ?: throw SerializationException("CompanyUpdateForm supports JSON only")
        out.encodeJsonElement(buildJsonObject {
            value.companyName?.let { put("company_name", it) }
            value.firstName?.let { put("first_name", it) }
            value.lastName?.let { put("last_name", it) }
            value.email?.let { put("email", it) }
            value.phoneNumber?.let { put("phone_number", it) }
            value.iban?.let { put("iban", it) }
            value.description?.let { put("description", it) }
            // Each item becomes a JSON primitive in order, and an empty list still produces an
            // empty array.
            value.extraInfo?.let { extraInfo ->
                put("extra_info", buildJsonArray { extraInfo.forEach { item -> add(JsonPrimitive(item)) } })
            }
            value.category?.let { put("category", it) }
            value.isActive?.let { put("is_active", it) }
            value.locale?.let { put("locale", it) }
            // When the flag is set, all three keys are written, with null ones as JSON null. For
            // example, with only a message set, the dates go out as null. When it is clear, none
            // of the keys appear, even if values are set.
            if (value.includeAnnouncement) {
                put("announcement_message", value.announcementMessage?.let { JsonPrimitive(it) } ?: JsonNull)
                put("announcement_start_date", value.announcementStartDate?.let { JsonPrimitive(it) } ?: JsonNull)
                put("announcement_end_date", value.announcementEndDate?.let { JsonPrimitive(it) } ?: JsonNull)
            }
        })
    }
}
