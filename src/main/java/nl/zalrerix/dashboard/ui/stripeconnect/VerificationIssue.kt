package nl.zalrerix.dashboard.ui.stripeconnect

import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.verificationIssueAddress
import nl.zalrerix.dashboard.strings.verificationIssueAge
import nl.zalrerix.dashboard.strings.verificationIssueBankAccount
import nl.zalrerix.dashboard.strings.verificationIssueCompanyNumber
import nl.zalrerix.dashboard.strings.verificationIssueDocumentExpired
import nl.zalrerix.dashboard.strings.verificationIssueDocumentMismatch
import nl.zalrerix.dashboard.strings.verificationIssueDocumentRejected
import nl.zalrerix.dashboard.strings.verificationIssueDocumentUnreadable
import nl.zalrerix.dashboard.strings.verificationIssueIdentity
import nl.zalrerix.dashboard.strings.verificationIssueOther
import nl.zalrerix.dashboard.strings.verificationIssuePeople
import nl.zalrerix.dashboard.strings.verificationIssuePhone
import nl.zalrerix.dashboard.strings.verificationIssueWebsite
import org.jetbrains.compose.resources.StringResource

/** Kind of verification issue, with its label. */
enum class VerificationIssue(
    val label: StringResource,
) {
    /**
     * Declaration order sets ordinals and natural ordering, so reordering entries changes any sort
     * or stored ordinal.
     */
    DocumentExpired(DashboardStrings.verificationIssueDocumentExpired),
    DocumentRejected(DashboardStrings.verificationIssueDocumentRejected),
    DocumentMismatch(DashboardStrings.verificationIssueDocumentMismatch),
    DocumentUnreadable(DashboardStrings.verificationIssueDocumentUnreadable),
    Identity(DashboardStrings.verificationIssueIdentity),
    Address(DashboardStrings.verificationIssueAddress),
    CompanyNumber(DashboardStrings.verificationIssueCompanyNumber),
    Phone(DashboardStrings.verificationIssuePhone),
    Website(DashboardStrings.verificationIssueWebsite),
    Age(DashboardStrings.verificationIssueAge),
    People(DashboardStrings.verificationIssuePeople),
    /**
     * Separate from RequirementCategory.BankAccount: each enum has its own label for a
     * bank-account entry.
     */
    BankAccount(DashboardStrings.verificationIssueBankAccount),
    /**
     * Uses an issue-specific label, not RequirementCategory.Other's.
     */
    Other(DashboardStrings.verificationIssueOther),
}
