/*
 * Ties each kind of outstanding account requirement to the string resource that labels it. Nothing
 * here decides which category applies; callers choose an entry and resolve its label into text.
 */
package nl.zalrerix.dashboard.ui.stripeconnect

import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.akkoord_op_de_voorwaarden
import nl.zalrerix.dashboard.strings.bankrekening_iban
import nl.zalrerix.dashboard.strings.bedrijfsgegevens
import nl.zalrerix.dashboard.strings.overig
import nl.zalrerix.dashboard.strings.je_persoonlijke_gegevens_als_eigenaar
import nl.zalrerix.dashboard.strings.verificatiedocument_identiteitsbewijs
import org.jetbrains.compose.resources.StringResource

/** Kind of outstanding requirement, with its label. */
enum class RequirementCategory(
    val label: StringResource,
) {
    /**
     * Each label is a Compose StringResource, so it must be resolved within a resource context
     * before it can be shown.
     */
    BankAccount(Res.string.bankrekening_iban),
    VerificationDocument(Res.string.verificatiedocument_identiteitsbewijs),
    TosAcceptance(Res.string.akkoord_op_de_voorwaarden),
    PersonDetails(Res.string.je_persoonlijke_gegevens_als_eigenaar),
    CompanyDetails(Res.string.bedrijfsgegevens),
    /**
     * Other takes any requirement that none of the entries above describes.
     */
    Other(Res.string.overig),
}
