/*
 * Serializable payment configuration combining booking policy, onboarding and charge status, and
 * per-employee refund settings.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * The deposit percentage defaults to null when the field is missing.
 */
@Serializable
data class PaymentSettingsResource(
    val bookingPaymentPolicy: String,
    val bookingDepositPercentage: Int? = null,
    val onboardingCompleted: Boolean,
    val chargesEnabled: Boolean,
    val canAcceptOnlinePayments: Boolean,
    val employees: List<PaymentSettingsEmployeeResource>,
)
