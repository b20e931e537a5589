/*
 * Draws a tappable Stripe Connect summary row with a wallet icon, a title, a status sentence, an
 * optional colored badge and a chevron. Private extension properties turn the backend status into
 * short flags. The composable runs two separate `when` chains over those flags, one for the
 * sentence and one for the badge, and each chain has its own priority order. Taps anywhere on the
 * row go to onClick.
 */
package nl.zalrerix.dashboard.ui.stripeconnect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.strings.actief
import nl.zalrerix.dashboard.strings.actie_vereist
import nl.zalrerix.dashboard.strings.in_behandeling
import nl.zalrerix.dashboard.strings.stripe_verwerkt_kaart_en_online_betalingen_en_betaalt_rechtstreeks_uit_naar_je_bedrijf
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.koppel_je_bedrijf_aan_stripe_om_online_betalingen_en_automatische_uitbetalingen_
import nl.zalrerix.dashboard.strings.starten
import nl.zalrerix.dashboard.strings.stripe_connect_badge_rejected
import nl.zalrerix.dashboard.strings.gegevens_aanvullen
import nl.zalrerix.dashboard.strings.stripe_connect_rejected_body
import nl.zalrerix.dashboard.strings.stripe_connect_country_unsupported_body
import nl.zalrerix.dashboard.strings.stripe_connect_country_unsupported_short
import nl.zalrerix.dashboard.strings.stripe_connect_past_due
import nl.zalrerix.dashboard.strings.stripe_connect_paused_body
import nl.zalrerix.dashboard.strings.de_koppeling_met_stripe_is_verbroken_doorloop_de_verificatie_opnieuw_om_online_b
import nl.zalrerix.dashboard.strings.stripe_connect
import nl.zalrerix.dashboard.strings.stripe_error_company_number
import nl.zalrerix.dashboard.models.api.StripeConnectStatusResource
import nl.zalrerix.dashboard.platform.CountryOptions
import nl.zalrerix.dashboard.ui.company.settingsCaptionStyle
import nl.zalrerix.dashboard.ui.company.settingsTitleStyle
import nl.zalrerix.dashboard.ui.components.IconBadge
import nl.zalrerix.dashboard.ui.components.TagLabel
import org.jetbrains.compose.resources.stringResource

// The card's status words, read from the status fields the backend sends.
private val StripeConnectStatusResource.bold: Boolean get() = accountExists
private val StripeConnectStatusResource.enabled: Boolean get() = isCustomerPaymentsReady
/**
 * Pending is true if either backend flag is set, so an account under review counts the same as one
 * whose online payments are still pending.
 */
private val StripeConnectStatusResource.pending: Boolean get() = isOnlinePaymentsPending || isUnderReview
private val StripeConnectStatusResource.external: Boolean get() = isPaused
private val StripeConnectStatusResource.otherConnectedAccount: Boolean get() = deauthorized
private val StripeConnectStatusResource.externalPayoutProfileRequired: Boolean get() = isRejected
/**
 * True when any requirement error code contains either substring. For example, a code containing
 * "tax_id" matches. An empty error list gives false.
 */
private val StripeConnectStatusResource.requiresCompanyNumber: Boolean get() = requirementsErrors.any { it.code.contains("company_number") || it.code.contains("tax_id") }
private val StripeConnectStatusResource.countryUnsupported: Boolean get() = isCountryUnsupported
private val StripeConnectStatusResource.country: String? get() = unsupportedCountry

@Composable
fun StripeConnectCard(
    status: StripeConnectStatusResource?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    loadFailed: Boolean = false,
) {
    val colors = ZalrerixTheme.colors
    val interactionSource = remember { MutableInteractionSource() }
    // Only flags a connected account whose customer payments are ready while payouts are off. For
    // example, enabled=true, payoutsEnabled=false, not paused and not pending gives true. Any
    // pending flag or a pause suppresses it, because those states have their own messages.
    val needsAttention =
        status != null &&
            status.enabled &&
            status.payoutsEnabled == false &&
            !status.external &&
            !status.pending

    // Since && binds tighter than ||, the first branch reads (null status and load failed) or
    // (status present but no account). The branches that follow go in this order: deauthorized,
    // rejected, company number, paused, unsupported country, past due, then the default sentence.
    // A null status with loadFailed false falls through to the default sentence.
    val bodyLine = when {
        status == null && loadFailed || status != null && !status.bold ->
            stringResource(Res.string.koppel_je_bedrijf_aan_stripe_om_online_betalingen_en_automatische_uitbetalingen_)
        status != null && status.otherConnectedAccount ->
            stringResource(Res.string.de_koppeling_met_stripe_is_verbroken_doorloop_de_verificatie_opnieuw_om_online_b)
        status != null && status.externalPayoutProfileRequired ->
            stringResource(Res.string.stripe_connect_rejected_body)
        status != null && status.requiresCompanyNumber ->
            stringResource(Res.string.stripe_error_company_number)
        status != null && status.external ->
            stringResource(Res.string.stripe_connect_paused_body)
        status != null && status.countryUnsupported -> {
            val country = status.country ?: ""
            // Falls back to the raw country code when no display name is known
            stringResource(
                Res.string.stripe_connect_country_unsupported_body,
                CountryOptions.name(country) ?: country,
            )
        }
        needsAttention -> stringResource(Res.string.stripe_connect_past_due)
        else -> stringResource(Res.string.stripe_verwerkt_kaart_en_online_betalingen_en_betaalt_rechtstreeks_uit_naar_je_bedrijf)
    }

    // Each result pairs a label with an accent color, or is null to hide the tag. The order
    // differs from the sentence chain: rejection and company number come before deauthorization.
    // Enabled is checked before unsupported country, so an enabled account in an unsupported
    // country shows the active badge while its sentence still explains the country problem.
    val badge = when {
        status == null ->
            if (loadFailed) {
                stringResource(Res.string.starten) to colors.primaryText
            } else {
                null
            }
        // After the null branch the compiler smart-casts status to non-null, so the branches below
        // read its fields directly.
        !status.bold ->
            stringResource(Res.string.starten) to colors.primaryText
        status.externalPayoutProfileRequired ->
            stringResource(Res.string.stripe_connect_badge_rejected) to colors.error
        status.requiresCompanyNumber ->
            stringResource(Res.string.actie_vereist) to colors.error
        status.otherConnectedAccount || status.external || needsAttention ->
            stringResource(Res.string.actie_vereist) to colors.error
        status.pending ->
            stringResource(Res.string.in_behandeling) to colors.warning
        status.enabled ->
            stringResource(Res.string.actief) to colors.success
        status.countryUnsupported ->
            stringResource(Res.string.stripe_connect_country_unsupported_short) to colors.muted
        else ->
            stringResource(Res.string.gegevens_aanvullen) to colors.warning
    }

    // Padding comes after clickable in the chain, so the padded area is part of the tap target.
    // With indication null, the remembered interaction source gives no press ripple.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .zalrerixCard(0.dp, Radius.card)
            .clip(RoundedCornerShape(Radius.card))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .padding(Spacing.Medium),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBadge(
            AppIcons.wallet,
            size = 44.dp,
        )
        // The weight lets the text column take the width that is left, so the badge and the
        // chevron keep their natural size at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                stringResource(Res.string.stripe_connect),
                style = settingsTitleStyle,
                color = colors.textPrimary,
            )
            // The secondary text is made a little less transparent in dark theme (0.9 against
            // 0.84) so it stays readable on the darker card.
            Text(
                text = bodyLine,
                style = settingsCaptionStyle,
                color = colors.textSecondary.copy(alpha = if (colors.isDark) 0.9f else 0.84f),
            )
        }
        // The pair is destructured into label and accent. When badge is null the tag is skipped
        // and the chevron sits right after the text.
        badge?.let { (label, accent) ->
            TagLabel(text = label, color = accent)
        }
        // The chevron has no content description because the whole row carries the click. Its tint
        // base switches between textSecondary and muted depending on the theme, with the same
        // alpha in both.
        Icon(
            imageVector = AppIcons.chevronRight,
            contentDescription = null,
            tint =
                if (colors.isDark) {
                    colors.textSecondary.copy(alpha = 0.72f)
                } else {
                    colors.muted.copy(alpha = 0.72f)
                },
            modifier = Modifier.size(16.dp),
        )
    }
}
