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
import kotlinx.serialization.json.put

/**
 * Emits only the fields the caller actually set — unset optionals are **omitted** from the body,
 * except the title, which is sent (possibly as `null`) when `includeTitle` is set.
 */
object CreateEmployeeFormSerializer : KSerializer<CreateEmployeeForm> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CreateEmployeeForm) = writeForm(encoder, value)
    override fun deserialize(decoder: Decoder): CreateEmployeeForm = decodeForm(decoder)

    fun decodeForm(decoder: Decoder): CreateEmployeeForm {
        throw SerializationException("CreateEmployeeForm is a request body and is not decoded")
    }

    fun writeForm(encoder: Encoder, value: CreateEmployeeForm) {
        // Any encoder other than JsonEncoder is rejected, because the body is built as a
        // JsonElement.
        val out = encoder as? JsonEncoder ?: throw SerializationException("CreateEmployeeForm supports JSON only")
        out.encodeJsonElement(buildJsonObject {
            // Name and email are non-null in the form and always sent.
            put("first_name", value.firstName)
            put("last_name", value.lastName)
            put("email", value.email)
            if (value.includeTitle) {
                // Title is always sent, as an explicit null when absent.
                put("title", value.title?.let { JsonPrimitive(it) } ?: JsonNull)
            } else {
                // Without includeTitle, a null title produces no key at all, not an explicit null.
                value.title?.let { put("title", it) }
            }
            // A null here omits the key entirely. There is no way to send an explicit null for
            // this flag.
            value.canCreatePrivateAppointments?.let { put("can_create_private_appointments", it) }
        })
    }
}
