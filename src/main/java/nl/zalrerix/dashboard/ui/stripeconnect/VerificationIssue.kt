/*
 * Ties each kind of verification issue on the connected account to the string resource that labels
 * it. The entries cover documents, identity and contact details, company data, the people on the
 * account and the bank account. Callers choose an entry and resolve its label into text.
 */
package nl.zalrerix.dashboard.ui.stripeconnect

import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.stripe_error_document_expired
import nl.zalrerix.dashboard.strings.stripe_error_document_rejected
import nl.zalrerix.dashboard.strings.stripe_error_document_mismatch
import nl.zalrerix.dashboard.strings.stripe_error_document_unreadable
import nl.zalrerix.dashboard.strings.stripe_error_identity
import nl.zalrerix.dashboard.strings.stripe_error_address
import nl.zalrerix.dashboard.strings.stripe_error_company_number
import nl.zalrerix.dashboard.strings.stripe_error_phone
import nl.zalrerix.dashboard.strings.stripe_error_website
import nl.zalrerix.dashboard.strings.stripe_error_age
import nl.zalrerix.dashboard.strings.stripe_error_people
import nl.zalrerix.dashboard.strings.stripe_error_bank
import nl.zalrerix.dashboard.strings.stripe_error_other
import org.jetbrains.compose.resources.StringResource

/** Kind of verification issue, with its label. */
enum class VerificationIssue(
    val label: StringResource,
) {
    /**
     * The four Document entries each carry their own label, so each document problem can be shown
     * with different text.
     */
    DocumentExpired(Res.string.stripe_error_document_expired),
    DocumentRejected(Res.string.stripe_error_document_rejected),
    DocumentMismatch(Res.string.stripe_error_document_mismatch),
    DocumentUnreadable(Res.string.stripe_error_document_unreadable),
    Identity(Res.string.stripe_error_identity),
    Address(Res.string.stripe_error_address),
    CompanyNumber(Res.string.stripe_error_company_number),
    Phone(Res.string.stripe_error_phone),
    Website(Res.string.stripe_error_website),
    Age(Res.string.stripe_error_age),
    People(Res.string.stripe_error_people),
    /**
     * This shares its name with RequirementCategory.BankAccount but is a separate constant, so
     * qualify it wherever both enums are imported.
     */
    BankAccount(Res.string.stripe_error_bank),
    /**
     * Other takes any issue that none of the entries above describes.
     */
    Other(Res.string.stripe_error_other),
}
