/*
 * Builds the JSON request body for creating a treatment, and throws on decoding. name, price and
 * duration are always written. description and treatment_category_uuid have two modes: with their
 * flag, the key is forced and null becomes JSON null; without it, the key appears only for a
 * non-null value. payment_policy and deposit_percentage exist only under their flags.
 * parent_treatment_uuid appears only when non-null.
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
import kotlinx.serialization.json.put
import nl.zalrerix.dashboard.models.api.TreatmentPaymentPolicy

object CreateTreatmentFormSerializer : KSerializer<CreateTreatmentForm> {
    /**
     * Borrowed from JsonObject, since writeForm emits a hand-built object.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CreateTreatmentForm) = writeForm(encoder, value)
    override fun deserialize(decoder: Decoder): CreateTreatmentForm = decodeForm(decoder)

    fun decodeForm(decoder: Decoder): CreateTreatmentForm {
        throw SerializationException("CreateTreatmentForm is a request body and is not decoded")
    }

    fun writeForm(encoder: Encoder, value: CreateTreatmentForm) {
        // Only a JsonEncoder can take a JsonElement, so other formats fail before any key is
        // written.
        val out = encoder as? JsonEncoder ?: throw SerializationException("CreateTreatmentForm supports JSON only")
        out.encodeJsonElement(buildJsonObject {
            put("name", value.name)
            if (value.includeDescription) {
                // With includeDescription true and description null, this writes "description":
                // null. With the flag false and null, there is no key.
                put("description", value.description?.let { JsonPrimitive(it) } ?: JsonNull)
            } else {
                value.description?.let { put("description", it) }
            }
            put("price", value.price)
            put("duration", value.duration)
            if (value.includeTreatmentCategory) {
                put("treatment_category_uuid", value.treatmentCategoryUuid?.let { JsonPrimitive(it) } ?: JsonNull)
            } else {
                value.treatmentCategoryUuid?.let { put("treatment_category_uuid", it) }
            }
            value.parentTreatmentUuid?.let { put("parent_treatment_uuid", it) }
            if (value.includePaymentPolicy) {
                // The when is used as an expression with no else branch, so every
                // TreatmentPaymentPolicy case needs a branch mapping it to its snake_case string.
                put("payment_policy", value.paymentPolicy?.let {
                    JsonPrimitive(
                        when (it) {
                            TreatmentPaymentPolicy.PayOnLocationAllowed -> "pay_on_location_allowed"
                            TreatmentPaymentPolicy.DepositRequired -> "deposit_required"
                            TreatmentPaymentPolicy.FullPaymentRequired -> "full_payment_required"
                        }
                    )
                } ?: JsonNull)
            }
            // A set percentage is dropped without the flag. For example, depositPercentage 30 with
            // includeDepositPercentage false writes no key.
            if (value.includeDepositPercentage) {
                put("deposit_percentage", value.depositPercentage?.let { JsonPrimitive(it) } ?: JsonNull)
            }
        })
    }
}
