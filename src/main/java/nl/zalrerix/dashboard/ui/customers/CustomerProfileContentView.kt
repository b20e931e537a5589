/*
 * Renders the body of a customer profile from one CalendarCustomerProfileResource: a card with
 * avatar, name, optional email and phone contact rows, a three-count stats strip, an optional
 * new-booking button and a row that leads to statistics, then an optional list of recent bookings.
 * Data flows one way, from the resource into the layout. User actions leave either through the
 * caller's callbacks, onOpenStats and onNewBooking, or through private helpers that build mailto,
 * tel or WhatsApp links and pass them to the platform link opener. The caller owns
 * isPreparingNewBooking, which switches the button between idle and busy.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource
import nl.zalrerix.dashboard.platform.Haptics
import nl.zalrerix.dashboard.platform.openLink as openUrl
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraken
import nl.zalrerix.dashboard.strings.bel
import nl.zalrerix.dashboard.strings.bellen
import nl.zalrerix.dashboard.strings.emailCustomerDescription
import nl.zalrerix.dashboard.strings.eventdetail_noshow
import nl.zalrerix.dashboard.strings.geannuleerd
import nl.zalrerix.dashboard.strings.geen_afspraken_gevonden
import nl.zalrerix.dashboard.strings.geen_boekingen_gevonden
import nl.zalrerix.dashboard.strings.geen_categorie
import nl.zalrerix.dashboard.strings.mail
import nl.zalrerix.dashboard.strings.newBookingForCustomer
import nl.zalrerix.dashboard.strings.nieuwe_afspraak
import nl.zalrerix.dashboard.strings.recente_afspraken
import nl.zalrerix.dashboard.strings.whatsAppCustomerDescription
import nl.zalrerix.dashboard.strings.whatsapp
import nl.zalrerix.dashboard.ui.bookings.bookingStatusTitle
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton as FlatButton
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.designsystem.withTabularNums
import org.jetbrains.compose.resources.stringResource

/**
 * Passing null for onNewBooking hides the new-booking button and its trailing divider.
 * showsRecentBookings defaults to true and showsBookingDates to false, so by default the bookings
 * list is shown without date subtitles.
 */
@Composable
fun CustomerProfileContent(
    resource: CalendarCustomerProfileResource,
    onOpenStats: (CustomerStatsRoute) -> Unit,
    showsBookingDates: Boolean = false,
    showsRecentBookings: Boolean = true,
    modifier: Modifier = Modifier,
    onNewBooking: (() -> Unit)? = null,
    isPreparingNewBooking: Boolean = false,
) {
    // The theme colours are read once here and reused by every child below, including the leading
    // icon of the button.
    val colors = ZalrerixTheme.colors

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.extraLarge),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .zalrerixCard(),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.medium),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppSpacing.small),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomerAvatar(resource.name, resource.avatar, 52.dp)

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
                ) {
                    Text(
                        text = resource.name, color = colors.text, style = MaterialTheme.typography.titleLarge
                    )

                    // ── Email row ─────────────────────────────────────
                    val email = resource.email?.trim()?.takeIf { it.isNotEmpty() }
                    // The trim-and-takeIf above turns a null, empty or whitespace-only address
                    // into null, so an email of "  " shows no row. The trimmed value is both the
                    // text displayed and the address put into the mailto link.
                    if (email != null) {
                        ProfileContactRow(
                            value = email,
                            actions = listOf(
                                ProfileContactAction(
                                    title = stringResource(Res.string.mail),
                                    icon = AppIcons.mail,
                                    tint = colors.primary,
                                    accessibilityLabel = stringResource(Res.string.emailCustomerDescription, email),
                                    action = { openMailto(email) },
                                )
                            ),
                        )
                    }

                    // ── Phone row — separate link row, same info-row layout ───
                    val phone = resource.phoneNumber?.trim()?.takeIf { it.isNotEmpty() }
                    // The phone number gets the same blank check as the email. Its row carries two
                    // actions on the one trimmed value: a call through a tel link and a WhatsApp
                    // chat, plus a trailing menu that receives the same number.
                    if (phone != null) {
                        // The greeting is built from the customer's name once per composition and
                        // captured by the WhatsApp action's lambda.
                        val message = whatsAppGreeting(resource.name)
                        ProfileContactRow(
                            value = phone,
                            actions = listOf(
                                ProfileContactAction(
                                    title = stringResource(Res.string.bellen),
                                    icon = AppIcons.phone,
                                    tint = colors.primary,
                                    accessibilityLabel = stringResource(Res.string.bel, phone),
                                    action = { openLink(phone) },
                                ),
                                ProfileContactAction(
                                    title = stringResource(Res.string.whatsapp),
                                    icon = Icons.AutoMirrored.Filled.Chat,
                                    tint = colors.success,
                                    accessibilityLabel = stringResource(Res.string.whatsAppCustomerDescription, phone),
                                    action = { openLinkFromParts(phone, message) },
                                ),
                            ),
                            trailing = { MorePhoneActionsMenu(phone) },
                        )
                    }
                }
            }

            // Dividers separate the header, the stats strip and the lower actions. The divider
            // after the button is drawn only when the button is, so no two dividers ever sit next
            // to each other.
            DossierDivider()

            CustomerStatsStrip(stats = resource.stats)

            DossierDivider()

            // ── New booking button ────────────────────────────────────────────
            if (onNewBooking != null) {
                // Both strings are resolved during composition because stringResource is
                // composable and cannot be called inside the semantics lambda. The description
                // names the customer, so a screen reader announces whom the new booking is for.
                val newBookingDescription = stringResource(Res.string.newBookingForCustomer, resource.name)
                val newBookingLabel = stringResource(Res.string.nieuwe_afspraak)
                // Disabling the button while isPreparingNewBooking is true blocks repeat taps
                // until the caller resets the flag. Each accepted tap plays a haptic click before
                // onNewBooking runs.
                FlatButton(
                    text = newBookingLabel,
                    onClick = { trackAndInvoke(onNewBooking) },
                    modifier = Modifier
                        .padding(vertical = AppSpacing.extraSmall)
                        .semantics { contentDescription = newBookingDescription },
                    enabled = !isPreparingNewBooking,
                ) {
                    // The content slot receives the busy flag, so the button shows a spinner while
                    // a booking is being prepared.
                    renderLeadingIcon(isPreparingNewBooking, colors)
                }
                DossierDivider()
            }

            // The stats row does not navigate itself. It hands the caller a CustomerStatsRoute
            // built from this resource's uuid and name.
            CustomerStatsDetailRow(resource.name, onClick = { emitProfileSelection(onOpenStats, resource) })
        }

        // ── Bookings ──────────────────────────────────────────────────────
        if (showsRecentBookings) {
            // The header sits outside the card, and the card holds either one placeholder line or
            // one entry per booking.
            Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.medium)) {
                ProfileSectionHeader(stringResource(Res.string.recente_afspraken))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zalrerixCard()
                ) {
                    // An empty list shows a single secondary-coloured placeholder, so the card
                    // never renders with nothing inside it.
                    if (resource.recentBookings.isEmpty()) {
                        Text(
                            text = stringResource(Res.string.geen_boekingen_gevonden),
                            modifier = Modifier.padding(vertical = AppSpacing.small),
                            color = colors.textSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        // Entries are drawn in list order, each as a treatment title, an optional
                        // date line and a status line.
                        resource.recentBookings.forEach { booking ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = AppSpacing.small),
                                verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
                            ) {
                                // A booking without a treatment falls back to the no-category
                                // string rather than showing an empty title.
                                Text(
                                    text = booking.treatment
                                        ?: stringResource(Res.string.geen_categorie),
                                    color = colors.text,
                                    style = MaterialTheme.typography.titleSmall,
                                )
                                // The date line needs two things: the caller must ask for dates,
                                // and bookingSubtitle must return non-null for this booking.
                                // Otherwise the status line follows the title directly.
                                if (showsBookingDates) {
                                    bookingSubtitle(booking)?.let { label ->
                                        Text(
                                            text = label,
                                            color = colors.textSecondary,
                                            style = TextStyle(fontSize = 12.sp),
                                        )
                                    }
                                }
                                // The status code shows as its title; a null status falls back to a
                                // resource string, so this line is always present.
                                Text(
                                    text = booking.status?.let { bookingStatusTitle(it) }
                                        ?: stringResource(Res.string.geen_afspraken_gevonden),
                                    color = colors.textSecondary,
                                    style = TextStyle(fontSize = 12.sp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

// ── Stats strip ───────────────────────────────────────────────────────────────

@Composable
fun CustomerStatsStrip(
    stats: CalendarCustomerProfileResource.Stats,
    modifier: Modifier = Modifier,
) {
    // The strip shows three equal-weight cells for bookings, no-shows and cancellations, separated
    // by hairline dividers.
    val colors = ZalrerixTheme.colors
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppSpacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatCell(
            title = stringResource(Res.string.afspraken),
            value = stats.bookingsCount,
            tint = null,
            modifier = Modifier.weight(1f)
        )
        StatDivider()
        // Only the no-show count is ever tinted. A count of 0 passes a null tint and shows in the
        // normal text colour, while 2 shows in the error colour.
        StatCell(
            title = stringResource(Res.string.eventdetail_noshow),
            value = stats.noShowCount,
            tint = if (stats.noShowCount > 0) colors.error else null,
            modifier = Modifier.weight(1f)
        )
        StatDivider()
        StatCell(
            title = stringResource(Res.string.geannuleerd),
            value = stats.cancelledCount,
            tint = null,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The divider is a 0.5 dp by 30 dp bar in the text colour at 8% alpha, so it stays faint on both
 * light and dark themes.
 */
@Composable
private fun StatDivider() {
    Box(
        modifier = Modifier
            .width(0.5.dp)
            .height(30.dp)
            .background(ZalrerixTheme.colors.text.copy(alpha = 0.08f))
    )
}

/**
 * A null tint means the value uses the standard text colour.
 */
@Composable
private fun StatCell(
    title: String, value: Int, tint: Color?, modifier: Modifier = Modifier
) {
    val colors = ZalrerixTheme.colors
    // For a title "X" and value 3 the label is "X: 3". clearAndSetSemantics drops the two Texts'
    // own semantics so only this combined label is announced.
    val label = "$title: $value"
    // Title and value are announced together as a single label.
    Column(
        modifier = modifier.clearAndSetSemantics { contentDescription = label },
        verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tabular numerals keep digits the same width, so counts line up across the three cells.
        // The value is limited to one line.
        Text(
            text = value.toString(),
            color = tint ?: colors.text,
            maxLines = 1,
            style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold).withTabularNums(),
        )
        // Long titles are cut to one line with an ellipsis so all three cells keep the same
        // height.
        Text(
            text = title,
            color = colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 12.sp),
        )
    }
}

// ── Contact actions ───────────────────────────────────────────────────────────

private fun openMailto(address: String) = openUrl("mailto:$address")

/**
 * telUri may return null. In that case nothing is opened and the tap has no visible effect.
 */
private fun openLink(raw: String) {
    val link = PhoneNumbers.telUri(raw)
    if (link != null) openUrl(link)
}

/**
 * The WhatsApp link combines the phone number and the greeting. When whatsAppLink returns null,
 * nothing is opened.
 */
private fun openLinkFromParts(phone: String, message: String) {
    val link = WhatsAppLinks.whatsAppLink(phone, message)
    if (link != null) openUrl(link)
}

/**
 * When the flag is true, the 16 dp spinner is drawn before the calendar icon, not in place of it,
 * so both appear in the button at once. Both use onPrimary to match the button's content colour.
 */
@Composable
private fun renderLeadingIcon(tinted: Boolean, colors: ZalrerixColors) {
    if (tinted) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = colors.onPrimary,
            strokeWidth = 2.dp,
        )
    }
    Icon(
        AppIcons.calendarAdd,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = colors.onPrimary,
    )
}

/**
 * The haptic click always fires before the wrapped action runs, and runs even if that action does
 * nothing.
 */
private fun trackAndInvoke(action: () -> Unit) {
    Haptics.click()
    action()
}

/**
 * Only uuid and name from the resource go into the route, so the stats destination receives no
 * counts or bookings from this screen.
 */
private fun emitProfileSelection(onOpenStats: (CustomerStatsRoute) -> Unit, resource: CalendarCustomerProfileResource) {
    onOpenStats(CustomerStatsRoute(resource.uuid, resource.name))
}
