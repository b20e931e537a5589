/*
 * Decodes the dashboard session payload into one SessionContext variant by reading the top-level
 * account_type field, then decoding the whole unchanged element with the matching resource
 * serializer; only JSON input is accepted.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Serializer voor [SessionContext].
 *
 * 1. Inspect de top-level `account_type` discriminator.
 * 2. `Employee` als `account_type == AccountType.Employee.rawValue`, anders
 *    `Company`.
 * 3. Delegeer naar de juiste resource-decoder.
 *
 * Encode krijgt expliciet een fout — `SessionContext` is een response-shape.
 */
object SessionContextSerializer : KSerializer<SessionContext> {
    /**
     * The descriptor is taken from JsonObject because the payload is read as a raw JSON tree
     * rather than field by field.
     */
    override val descriptor: SerialDescriptor =
        JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): SessionContext {
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("SessionContextResource supports JSON only")
        // The full element is kept so that it can be handed, with the discriminator still
        // included, to the chosen resource serializer.
        val element = input.decodeJsonElement()
        val envelope = element as? JsonObject
        // A missing key, a non-object element or JSON null gives null here, but an object or array
        // under account_type makes jsonPrimitive throw.
        val accountTypeRaw: String? = envelope?.get("account_type")?.jsonPrimitive?.contentOrNull
        // Only an exact match selects Employee; any other value, null included, falls through to
        // Company, so an unknown account type is decoded as a company resource.
        return if (accountTypeRaw == AccountType.Employee.rawValue) {
            SessionContext.Employee(
                employee = input.json.decodeFromJsonElement(
                    EmployeeDashboardResource.serializer(),
                    element,
                ),
            )
        } else {
            SessionContext.Company(
                company = input.json.decodeFromJsonElement(
                    CompanyDashboardResource.serializer(),
                    element,
                ),
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SessionContext) {
        throw SerializationException("SessionContextResource is een response-shape en wordt niet geëncodeerd")
    }
}
