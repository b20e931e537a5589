/*
 * Holds a serializable snapshot of a Stripe Connect account's payment status and derives dashboard
 * states from it. Raw flags and requirement lists come in through the constructor, and the
 * computed properties build on one another, mainly through isStatusVerified,
 * hasPendingRequirements and isCustomerPaymentsReady. Computed getters have no backing fields, so
 * kotlinx serialization leaves them out of the encoded form.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent when decoding; the six Boolean flags without defaults
 * must be present.
 */
@Serializable
data class StripeConnectStatusResource(
    val publishableKey: String? = null,
    val accountExists: Boolean,
    val chargesEnabled: Boolean,
    val payoutsEnabled: Boolean,
    val onboardingCompleted: Boolean,
    val requirementsDue: List<String> = emptyList(),
    val deauthorized: Boolean,
    val canAcceptOnlinePayments: Boolean,
    val statusVerified: Boolean? = null,
    val customerPaymentsAvailable: Boolean? = null,
    val detailsSubmitted: Boolean? = null,
    val disabledReason: String? = null,
    val currentDeadline: String? = null,
    val requirementsPastDue: List<String> = emptyList(),
    val requirementsPendingVerification: List<String> = emptyList(),
    val requirementsErrors: List<StripeRequirementError> = emptyList(),
    val unsupportedCountry: String? = null,
) {
    /**
     * A null statusVerified counts as verified; only an explicit false turns off every state check
     * that starts with this property.
     */
    val isStatusVerified: Boolean
        get() = statusVerified != false

    /**
     * Pending-verification requirements are not counted here, so they can still feed
     * isUnderReview.
     */
    val hasPendingRequirements: Boolean
        get() = requirementsDue.isNotEmpty() || requirementsPastDue.isNotEmpty() || requirementsErrors.isNotEmpty()

    /** Falls back to canAcceptOnlinePayments when customerPaymentsAvailable is not reported. */
    val isCustomerPaymentsReady: Boolean
        get() = isStatusVerified &&
            !deauthorized &&
            !hasPendingRequirements &&
            (customerPaymentsAvailable ?: canAcceptOnlinePayments)

    /** Online payments are accepted but customer payments are not ready yet. */
    val isOnlinePaymentsPending: Boolean
        get() = isStatusVerified && canAcceptOnlinePayments && !isCustomerPaymentsReady && !hasPendingRequirements

    /**
     * Matches any reason with this prefix, e.g. "rejected.fraud" gives true, while a null reason
     * gives false.
     */
    val isRejected: Boolean
        get() = isStatusVerified &&
            accountExists &&
            !deauthorized &&
            disabledReason?.startsWith("rejected") == true

    /**
     * "platform_paused" does not start with "paused", so it needs its own comparison.
     */
    val isPaused: Boolean
        get() = isStatusVerified &&
            accountExists &&
            !deauthorized &&
            (disabledReason == "platform_paused" || disabledReason?.startsWith("paused") == true)

    /**
     * Any due, past-due or erroring requirement wins, so an account with disabledReason
     * "under_review" and one due item is not reported as under review.
     */
    val isUnderReview: Boolean
        get() = isStatusVerified &&
            accountExists &&
            !deauthorized &&
            !hasPendingRequirements &&
            (disabledReason == "under_review" ||
                disabledReason == "listed" ||
                disabledReason == "requirements.pending_verification" ||
                requirementsPendingVerification.isNotEmpty())

    /** Account exists and is verified, with nothing pending, rejected or paused, but customer payments are not ready. */
    val isFullyActive: Boolean
        get() = isStatusVerified &&
            accountExists &&
            !deauthorized &&
            !isCustomerPaymentsReady &&
            !hasPendingRequirements &&
            !isRejected &&
            !isPaused &&
            detailsSubmitted != false

    /**
     * An existing account is never reported as unsupported, whatever the country field holds.
     */
    val isCountryUnsupported: Boolean
        get() = !accountExists && !unsupportedCountry.isNullOrBlank()

    /**
     * A deauthorized account that is not rejected, paused or unsupported still returns true.
     */
    val isOnboardingAvailable: Boolean
        get() = !isCustomerPaymentsReady && !isRejected && !isPaused && !isCountryUnsupported

    /**
     * Unlike the other checks, this ignores isStatusVerified and deauthorized;
     * canAcceptOnlinePayments false alone gives true, while a null detailsSubmitted triggers
     * nothing.
     */
    val needsAction: Boolean
        get() = !canAcceptOnlinePayments ||
            hasPendingRequirements ||
            isRejected ||
            isPaused ||
            (accountExists && (isUnderReview || detailsSubmitted == false))
}
