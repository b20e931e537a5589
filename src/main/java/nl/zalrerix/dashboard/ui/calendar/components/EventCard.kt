/*
 * Renders one calendar event as a rounded card with a colored leading stripe, a title row of
 * icons, and optional subtitle and time lines. The density overload only unpacks its
 * EventCardDensity into the flag-based overload, which does all the drawing. Colors come from the
 * event's backgroundColor and the theme's dark flag. The company category and guest-confirmation
 * defaults are read from the company profile and signed-in employee flows, so callers can pass
 * them in to skip those lookups. The event's badges decide which status icons follow the title,
 * and the Paid icon comes last when present.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.BeachAccess
import androidx.compose.material.icons.filled.Coffee
import androidx.compose.material.icons.filled.Paid
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.cardTextColor
import nl.zalrerix.dashboard.designsystem.cardAccentColor
import nl.zalrerix.dashboard.designsystem.cardFillColor
import nl.zalrerix.dashboard.designsystem.cardSecondaryTextColor
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.numericTextStyle
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.betaald
import nl.zalrerix.dashboard.strings.customer_stats_unknown
import nl.zalrerix.dashboard.strings.eventdetail_noshow
import nl.zalrerix.dashboard.strings.eventtype_booking
import nl.zalrerix.dashboard.strings.eventtype_break
import nl.zalrerix.dashboard.strings.eventtype_holiday
import nl.zalrerix.dashboard.strings.eventtype_personal
import nl.zalrerix.dashboard.strings.eventtype_recurring
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import org.jetbrains.compose.resources.stringResource

/**
 * Centers text inside its line height and keeps the space above the first line and below the last,
 * so every style below sits on the same vertical baseline rhythm.
 */
private val lineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

private val titleStyle = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 20.sp,
    lineHeightStyle = lineHeightStyle,
)

private val compactTitleStyle = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 16.sp,
    lineHeightStyle = lineHeightStyle,
)

private val detailStyle = TextStyle(
    fontSize = 12.sp,
    lineHeight = 16.sp,
    lineHeightStyle = lineHeightStyle,
)

/**
 * The smallest and tightest style, used only for the start–end time line and passed through the
 * design system's numericTextStyle.
 */
private val timeStyle = numericTextStyle(
    TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 13.sp,
        lineHeightStyle = lineHeightStyle,
    )
)

/**
 * A fixed green for the Paid icon that stays the same in both themes, unlike the other icons,
 * which take the event's accent color.
 */
val paidLabelColor = Color(0xFF34C759)

/**
 * Turns a density preset into the individual flags of the overload below, so both entry points
 * share one layout.
 */
@Composable
fun EventCard(
    event: CalendarEventResource,
    density: EventCardDensity,
    modifier: Modifier = Modifier,
    companyCategoryRaw: String? = rememberCompanyCategoryRaw(),
    requiresGuestConfirmation: Boolean? = rememberRequiresGuestConfirmation(),
) = EventCard(
    event = event,
    isCompact = density.isCompact,
    modifier = modifier,
    companyCategoryRaw = companyCategoryRaw,
    showsDetail = density.showsDetail,
    showsTime = density.showsTime,
    detailMaxLines = density.detailMaxLines,
    requiresGuestConfirmation = requiresGuestConfirmation,
)

/**
 * When detailMaxLines is not given, it follows showsTime: with the time line shown the subtitle
 * gets 2 lines, and with showsTime false it gets 1.
 */
@Composable
fun EventCard(
    event: CalendarEventResource,
    isCompact: Boolean = false,
    modifier: Modifier = Modifier,
    companyCategoryRaw: String? = rememberCompanyCategoryRaw(),
    showsDetail: Boolean = true,
    showsTime: Boolean = true,
    detailMaxLines: Int = if (showsTime) 2 else 1,
    requiresGuestConfirmation: Boolean? = rememberRequiresGuestConfirmation(),
) {
    val isDarkTheme = ZalrerixTheme.colors.isDark

    // Remembered on the event color and theme, so it is recomputed only when one of them changes.
    val accentColor = remember(event.backgroundColor, isDarkTheme) {
        cardAccentColor(event.backgroundColor, isDarkTheme)
    }

    val backgroundColor = remember(event.backgroundColor, isDarkTheme) {
        cardFillColor(event.backgroundColor, isDarkTheme)
    }

    // Not remembered, since these colors depend only on the theme flag.
    val textColor = cardTextColor(isDarkTheme)
    val secondaryTextColor = cardSecondaryTextColor(isDarkTheme)
    val shape = RoundedCornerShape(9.dp)

    // Recomputed when the event (by equality) or the guest-confirmation setting changes.
    val badges = remember(event, requiresGuestConfirmation) {
        event.getBadges(requiresGuestConfirmation)
    }
    // Only the first non-Paid badge is shown as the status icon, and Paid gets its own slot. For
    // example, [Paid, NoShow] shows NoShow and then Paid, while [NoShow, UnconfirmedGuest] shows
    // only NoShow.
    val statusBadge = badges.firstOrNull { it != CalendarEventBadge.Paid }
    val title = event.displayTitle()
    // Screen readers announce the event type before the title.
    val accessibilityText = "${eventTypeLabel(event)}: $title"

    val iconSize = if (isCompact) 12.dp else 13.dp

    // height(IntrinsicSize.Min) sizes the row to its content, so the stripe's fillMaxHeight
    // matches the text column instead of taking the full incoming constraint. The border uses the
    // accent color at 0.3 alpha in dark theme and 0.18 in light theme.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(shape)
            .background(backgroundColor)
            .border(1.dp, accentColor.copy(alpha = if (isDarkTheme) 0.3f else 0.18f), shape),
        verticalAlignment = Alignment.Top,
    ) {
        // Accent stripe along the leading edge of the card.
        Box(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .background(accentColor),
        )

        // weight(1f) gives the column all the width left after the 4dp stripe. Compact cards use
        // 6/3dp padding and no spacing between lines; regular cards use 8/6dp padding and 2dp
        // spacing.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = if (isCompact) 6.dp else 8.dp,
                    vertical = if (isCompact) 3.dp else 6.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(if (isCompact) 0.dp else 2.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The type icon appears only when isNotBooking holds. It has no description
                // because the title's semantics already announce the event type.
                if (event.isNotBooking()) {
                    Icon(
                        imageVector = paymentIcon(event.eventType, companyCategoryRaw),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = accentColor,
                    )
                }

                // weight(1f) makes the title take the space left by the icons, so it ellipsizes
                // before pushing the badges off the card. Its semantics replace the spoken text
                // with the type-prefixed label.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .semantics { contentDescription = accessibilityText },
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (isCompact) compactTitleStyle else titleStyle,
                )

                // Unlike the type icon, status icons carry their localized label as a content
                // description, so screen readers announce them.
                statusBadge?.let { status ->
                    Icon(
                        imageVector = statusIcon(status),
                        contentDescription = status.localizedLabel(),
                        modifier = Modifier.size(iconSize),
                        tint = accentColor,
                    )
                }

                if (badges.contains(CalendarEventBadge.Paid)) {
                    Icon(
                        imageVector = statusIcon(CalendarEventBadge.Paid),
                        contentDescription = CalendarEventBadge.Paid.localizedLabel(),
                        modifier = Modifier.size(iconSize),
                        tint = paidLabelColor,
                    )
                }
            }

            // Compact cards show only the title row, so showsDetail, showsTime and detailMaxLines
            // have no effect in that mode.
            if (!isCompact) {
                // The subtitle line is left out both when details are turned off and when
                // getSubtitle returns null.
                val subtitle = if (showsDetail) event.getSubtitle() else null

                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = secondaryTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = detailMaxLines,
                        style = detailStyle,
                    )
                }

                if (showsTime) {
                    // Both ends are formatted by CalendarLayout.formatTime and joined with an en
                    // dash.
                    val startText = CalendarLayout.formatTime(event.start)
                    val endText = CalendarLayout.formatTime(event.end)
                    Text(
                        text = "$startText – $endText",
                        color = secondaryTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = timeStyle,
                    )
                }
            }
        }
    }
}

/**
 * Prefers the company profile's category and falls back to the employee's company category; it
 * returns null when neither is available. Both flows are collected with lifecycle awareness, so
 * the card recomposes when either one emits. As a default argument, this runs in every caller that
 * does not pass a value.
 */
@Composable
fun rememberCompanyCategoryRaw(): String? {
    val companyManager = LocalCompanyManager.current
    val company by companyManager.profile.collectAsStateWithLifecycle()
    val authManager = LocalAuthManager.current
    val employee by authManager.employeeFlow.collectAsStateWithLifecycle()

    return company?.category ?: employee?.company?.category
}

/**
 * Returns null until a company profile is present, and that null is what reaches getBadges.
 */
@Composable
fun rememberRequiresGuestConfirmation(): Boolean? {
    val companyManager = LocalCompanyManager.current
    val company by companyManager.profile.collectAsStateWithLifecycle()

    return company?.requiresGuestConfirmation
}

/**
 * Null and PrivateAppointment both map to the Person icon. Only Booking depends on the company
 * category, through BusinessPainters.painterOrDefault.
 */
fun paymentIcon(
    eventType: AppointmentType?,
    companyCategoryRaw: String?,
): ImageVector =
    when (eventType) {
        null -> Icons.Default.Person
        AppointmentType.Booking ->
            BusinessPainters.painterOrDefault(companyCategoryRaw)
        AppointmentType.PrivateAppointment -> Icons.Default.Person
        AppointmentType.Break -> Icons.Default.Coffee
        AppointmentType.Holiday -> Icons.Default.BeachAccess
        AppointmentType.RecurringBooking -> Icons.Default.Repeat
    }

/**
 * When eventType is null, the raw type string is used with its first character uppercased, so
 * "meeting" becomes "Meeting". An empty string stays empty.
 */
@Composable
fun eventTypeLabel(event: CalendarEventResource): String = when (event.eventType) {
    AppointmentType.Booking -> stringResource(Res.string.eventtype_booking)
    AppointmentType.PrivateAppointment -> stringResource(Res.string.eventtype_personal)
    AppointmentType.Break -> stringResource(Res.string.eventtype_break)
    AppointmentType.Holiday -> stringResource(Res.string.eventtype_holiday)
    AppointmentType.RecurringBooking -> stringResource(Res.string.eventtype_recurring)
    null -> event.type.replaceFirstChar { it.uppercaseChar() }
}

/**
 * The when expression has no else branch, so adding a badge requires a new icon here and a new
 * label below.
 */
fun statusIcon(status: CalendarEventBadge): ImageVector = when (status) {
    CalendarEventBadge.NoShow -> Icons.Default.PersonOff
    CalendarEventBadge.UnconfirmedGuest -> Icons.AutoMirrored.Filled.Help
    CalendarEventBadge.Paid -> Icons.Default.Paid
}

/**
 * These labels serve both as visible text and as the content descriptions of the status icons on
 * the card.
 */
@Composable
fun CalendarEventBadge.localizedLabel(): String = when (this) {
    CalendarEventBadge.NoShow -> stringResource(Res.string.eventdetail_noshow)
    CalendarEventBadge.UnconfirmedGuest -> stringResource(Res.string.customer_stats_unknown)
    CalendarEventBadge.Paid -> stringResource(Res.string.betaald)
}
