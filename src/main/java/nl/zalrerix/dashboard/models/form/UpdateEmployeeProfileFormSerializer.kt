/*
 * Serializes an UpdateEmployeeProfileForm with snake_case keys, leaving out null fields and
 * sending title only when includeTitle is true. Any encoder other than a JsonEncoder is rejected
 * with a SerializationException before anything is written.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Writes the form as a plain JSON object; decoding is not supported. */
object UpdateEmployeeProfileFormSerializer : KSerializer<UpdateEmployeeProfileForm> {
    /**
     * Reuses JsonObject's descriptor, because the output is always one JSON object.
     */
    override val descriptor = JsonObject.serializer().descriptor
    override fun serialize(encoder: Encoder, value: UpdateEmployeeProfileForm) {
        val j = encoder as? JsonEncoder
            ?: throw SerializationException("UpdateEmployeeProfileForm supports JSON only")
        j.encodeJsonElement(buildJsonObject {
            value.firstName?.let { put("first_name", it) }
            value.lastName?.let { put("last_name", it) }
            // With includeTitle true and title null, this writes "title": null; with includeTitle
            // false, the key is left out whatever title holds.
            if (value.includeTitle) put("title", value.title?.let { JsonPrimitive(it) } ?: JsonNull)
            value.locale?.let { put("locale", it) }
        })
    }

    override fun deserialize(decoder: Decoder): UpdateEmployeeProfileForm =
        throw SerializationException("UpdateEmployeeProfileForm is een request-body en wordt niet gedecodeerd")
}
