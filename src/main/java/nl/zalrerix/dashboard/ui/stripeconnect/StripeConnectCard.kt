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
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.strings.Actief
import nl.zalrerix.dashboard.strings.Actievereist
import nl.zalrerix.dashboard.strings.InBehandeling
import nl.zalrerix.dashboard.strings.OnlineBetalingenUitbetalingen
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.StripeVerificatie
import nl.zalrerix.dashboard.strings.resourceStart
import nl.zalrerix.dashboard.strings.resourceStelInWanneerKlantenAfsprakenKunnenBoeken
import nl.zalrerix.dashboard.strings.resourceStelJeBeschikbaarheidIn
import nl.zalrerix.dashboard.strings.resourceStraat
import nl.zalrerix.dashboard.strings.resourceStripeConnectBrowserOpenFailed
import nl.zalrerix.dashboard.strings.resourceStripeConnectCountryUnsupported
import nl.zalrerix.dashboard.strings.resourceStripeConnectCountryUnsupportedBadge
import nl.zalrerix.dashboard.strings.resourceStripeConnectErrorsBody
import nl.zalrerix.dashboard.strings.resourceStripeConnectExternalBody
import nl.zalrerix.dashboard.strings.resourceStripeConnectOtherLinked
import nl.zalrerix.dashboard.strings.resourceStripeConnectShort
import nl.zalrerix.dashboard.strings.resourceStripeErrorCompanyNumber
import nl.zalrerix.dashboard.models.api.StripeConnectStatusResource
import nl.zalrerix.dashboard.platform.countryDisplayName
import nl.zalrerix.dashboard.ui.company.ZalrerixIconBadge
import nl.zalrerix.dashboard.ui.company.ZalrerixStatusBadge
import nl.zalrerix.dashboard.ui.company.cardBodyStyle
import nl.zalrerix.dashboard.ui.company.cardTitleStyle
import org.jetbrains.compose.resources.stringResource

/**
 * Renders the payout-account summary card. A null status means nothing has loaded yet; with
 * loadFailed it is shown like a status whose bold flag is off.
 */
@Composable
fun StripeConnectCard(
    status: StripeConnectStatusResource?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    loadFailed: Boolean = false,
) {
    val colors = ZalrerixTheme.colors
    val interactionSource = remember { MutableInteractionSource() }
    // payoutsEnabled is compared with == false, so a null value never counts as needing attention.
    // External and pending accounts are excluded.
    val needsAttention =
        status != null &&
            status.enabled &&
            status.payoutsEnabled == false &&
            !status.external &&
            !status.pending

    // Branches are checked in order and the first match wins. && binds tighter than ||, so the
    // first condition reads as (null and failed) or (loaded and not bold). A null status without
    // loadFailed falls through to the else text.
    val bodyLine = when {
        status == null && loadFailed || status != null && !status.bold ->
            stringResource(Res.string.StripeVerificatie)
        status != null && status.otherConnectedAccount ->
            stringResource(Res.string.resourceStripeConnectOtherLinked)
        status != null && status.externalPayoutProfileRequired ->
            stringResource(Res.string.resourceStripeConnectBrowserOpenFailed)
        status != null && status.requiresCompanyNumber ->
            stringResource(Res.string.resourceStripeErrorCompanyNumber)
        status != null && status.external ->
            stringResource(Res.string.resourceStripeConnectExternalBody)
        status != null && status.countryUnsupported -> {
            // A missing country code becomes an empty string before the display-name lookup.
            val country = status.country ?: ""
            // Falls back to the raw country code when no display name is known
            stringResource(
                Res.string.resourceStripeConnectCountryUnsupported,
                country.countryDisplayName() ?: country,
            )
        }
        needsAttention -> stringResource(Res.string.resourceStripeConnectErrorsBody)
        else -> stringResource(Res.string.OnlineBetalingenUitbetalingen)
    }

    // Null means no badge at all, which only happens while status is null and loading has not
    // failed. The order here differs from bodyLine: otherConnectedAccount is checked after
    // requiresCompanyNumber.
    val badge = when {
        status == null ->
            if (loadFailed) {
                stringResource(Res.string.resourceStart) to colors.own
            } else {
                null
            }
        !status.bold ->
            stringResource(Res.string.resourceStart) to colors.own
        status.externalPayoutProfileRequired ->
            stringResource(Res.string.resourceStelJeBeschikbaarheidIn) to colors.warningAccent
        status.requiresCompanyNumber ->
            stringResource(Res.string.resourceStelInWanneerKlantenAfsprakenKunnenBoeken) to colors.own
        status.otherConnectedAccount || status.external || needsAttention ->
            stringResource(Res.string.Actievereist) to colors.own
        // pending is tested before enabled, so an account with both flags gets the pending badge.
        status.pending ->
            stringResource(Res.string.Actief) to colors.accentYellow
        status.enabled ->
            stringResource(Res.string.InBehandeling) to colors.lookAccent
        // Reached only when the account is neither enabled nor pending.
        status.countryUnsupported ->
            stringResource(Res.string.resourceStripeConnectCountryUnsupportedBadge) to colors.muted
        else ->
            stringResource(Res.string.resourceStraat) to colors.muted
    }

    // padding comes after clickable, so the padded area is also tappable. indication = null turns
    // off the press ripple.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .zalrerixCard(0.dp, Sizing.CardRadius)
            .clip(RoundedCornerShape(Sizing.CardRadius))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .padding(Spacing.Medium),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ZalrerixIconBadge(
            BusinessPainters.BridalShop,
            size = 44.dp,
        )
        // The weighted column takes the leftover width, keeping the badge and icon at the trailing
        // edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                stringResource(Res.string.resourceStripeConnectShort),
                style = cardTitleStyle,
                color = colors.textPrimary,
            )
            Text(
                text = bodyLine,
                style = cardBodyStyle,
                color = colors.textSecondary.copy(alpha = if (colors.isDark) 0.9f else 0.84f),
            )
        }
        // Destructures the label and accent colour from the Pair.
        badge?.let { (label, accent) ->
            ZalrerixStatusBadge(label = label, accent = accent)
        }
        // contentDescription is null, so accessibility services skip this decorative icon.
        Icon(
            imageVector = BusinessPainters.Sportswear,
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
