/*
 * Holds one company's dashboard data as a kotlinx.serialization data class, with nested types for
 * social links, the profile checklist and free-form extra info. Only uuid, companyName, firstName,
 * lastName and email have no default. Every other property becomes null when absent. Computed
 * getters turn the two nullable payment flags into plain Booleans, and the checklist maps a
 * CompanyProfileStep to its flag.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.models.CompanyProfileStep

@Serializable
data class CompanyDashboardResource(
    val accountType: String? = null,
    val paymentsEnabled: Boolean? = null,
    val posOnlinePaymentsAvailable: Boolean? = null,

    val id: Int? = null,
    val uuid: String,
    val companyName: String,
    val slug: String? = null,
    val category: String? = null,
    val description: String? = null,
    val firstName: String,
    val lastName: String,
    val fullName: String? = null,
    val email: String,
    val phoneNumber: String? = null,
    val iban: String? = null,
    val headerImage: String? = null,
    val headerLogo: String? = null,
    val bookingDaysInTheFuture: Int? = null,
    val maxCancelHours: Int? = null,
    val lateCancellationRetentionPercentage: Int? = null,
    val minBookingTime: Int? = null,
    val priceRules: List<PriceRuleResource>? = null,
    val requiresGuestConfirmation: Boolean? = null,
    val isActive: Boolean? = null,
    val announcementMessage: String? = null,
    val announcementStartDate: String? = null,
    val announcementEndDate: String? = null,
    val locale: String? = null,
    val extraInfo: ContentValue? = null,
    val socials: Socials? = null,
    val isProfileComplete: Boolean? = null,
    val missingProfileFields: List<String>? = null,
    val profileCompletion: Int? = null,
    val profileChecklist: ProfileChecklist? = null,
    val onboardingCompletedAt: String? = null,
    val meetsOnboardingEssentials: Boolean? = null,
    val emailVerifiedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val location: LocationResource? = null,
    val openingHours: List<OpeningHoursResource>? = null,
    val scheduleExceptions: List<ScheduleExceptionResource>? = null,
) {
    // Encoding and decoding go through ExtraInfoSerializer instead of generated code. A value
    // holds either one string or a list of strings.
    @Serializable(with = ExtraInfoSerializer::class)
    sealed class ContentValue {
        /**
         * In previewLines a text value is split on line breaks. For example, "a\n\n b " yields
         * ["a", "b"] once lines are trimmed and blank ones dropped.
         */
        data class Text(val value: String) : ContentValue()

        data class ArrayValue(val values: List<String>) : ContentValue()

        // Trimmed, non-blank lines, at most five
        val previewLines: List<String>
            get() = when (this) {
                is ArrayValue -> values
                is Text -> value.lines()
            }.map { it.trim() }
                .filter { it.isNotEmpty() }
                .take(5)
    }

    @Serializable
    data class Socials(
        val instagram: String? = null,
        val facebook: String? = null,
        val tiktok: String? = null,
    )

    // A missing paymentsEnabled counts as disabled.
    val isPaymentsEnabled: Boolean
        get() = paymentsEnabled ?: false

    // A missing flag counts as available, which is the opposite default from isPaymentsEnabled.
    val isPosOnlinePaymentsAvailable: Boolean
        get() = posOnlinePaymentsAvailable ?: true

    @Serializable
    data class ProfileChecklist(
        val headerImage: Boolean? = null,
        val headerLogo: Boolean? = null,
        val openingHours: Boolean? = null,
        val employees: Boolean? = null,
        val treatments: Boolean? = null,
    ) {
        /**
         * The when has no else branch, so it must cover every CompanyProfileStep; adding a step
         * stops this from compiling until a branch is added. A null result means the flag was
         * absent from the data.
         */
        fun getFlag(step: CompanyProfileStep): Boolean? = when (step) {
            CompanyProfileStep.HeaderImage -> headerImage
            CompanyProfileStep.HeaderLogo -> headerLogo
            CompanyProfileStep.OpeningHours -> openingHours
            CompanyProfileStep.Employees -> employees
            CompanyProfileStep.Treatments -> treatments
        }
    }
}
