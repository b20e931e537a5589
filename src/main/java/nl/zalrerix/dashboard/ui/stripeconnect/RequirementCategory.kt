package nl.zalrerix.dashboard.ui.stripeconnect

import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.akkoordOpDeVoorwaarden
import nl.zalrerix.dashboard.strings.bankAccountIban
import nl.zalrerix.dashboard.strings.companyDetails
import nl.zalrerix.dashboard.strings.other
import nl.zalrerix.dashboard.strings.personDetails
import nl.zalrerix.dashboard.strings.verificationDocumentIdentiteitsbewijs
import org.jetbrains.compose.resources.StringResource

/** Kind of outstanding requirement, with its label. */
enum class RequirementCategory(
    val label: StringResource,
) {
    /**
     * Every category needs a label resource, so adding one needs a matching DashboardStrings
     * entry.
     */
    BankAccount(DashboardStrings.bankAccountIban),
    VerificationDocument(DashboardStrings.verificationDocumentIdentiteitsbewijs),
    TosAcceptance(DashboardStrings.akkoordOpDeVoorwaarden),
    PersonDetails(DashboardStrings.personDetails),
    CompanyDetails(DashboardStrings.companyDetails),
    /**
     * Same name as VerificationIssue.Other, but with a different label resource.
     */
    Other(DashboardStrings.other),
}
