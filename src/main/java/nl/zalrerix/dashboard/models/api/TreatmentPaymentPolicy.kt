/*
 * Lists the three per-treatment payment policies, each serialized as its snake_case name, for
 * example DepositRequired as "deposit_required".
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Per-treatment betalingsbeleid.
 */
@Serializable
enum class TreatmentPaymentPolicy {
    @SerialName("pay_on_location_allowed")
    PayOnLocationAllowed,

    @SerialName("deposit_required")
    DepositRequired,

    @SerialName("full_payment_required")
    FullPaymentRequired;

    companion object
}
