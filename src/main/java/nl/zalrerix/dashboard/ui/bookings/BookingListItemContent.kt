/*
 * Renders one booking of the list as a card with a dropdown of quick actions. BookingListRow
 * derives the customer phone and the offered actions, makes a plain click open the detail and a
 * secondary click or the menu button open the action menu, and works only through the state
 * holders the caller passes in. BookingListItemCardHeader just draws what it is given: start date
 * and time, customer, treatments and employee, status badge, price, a spinner while loading and
 * the menu button.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.platform.onSecondaryClick
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.unknown_customer
import org.jetbrains.compose.resources.stringResource

/** Content of one row of the lazy booking list. */
@Composable
internal fun BookingListRow(
    booking: DashboardBookingListResource,
    scope: CoroutineScope,
    bookingListManager: BookingListManager,
    // The uuid of the booking whose action menu is open.
    selectedBooking: MutableState<String?>,
    isLoadingState: State<Boolean>,
    // The booking whose detail is opened.
    exportFormat: MutableState<BookingDetailRoute?>,
    pendingAction: MutableState<PendingBookingAction?>,
) {
    // May be null; whether it is null decides, through availableActions, if calling is among the
    // offered actions.
    val phoneNumber = customerPhone(booking)
    val quickActions = availableActions(booking, phoneNumber != null)
    // Opens the action menu of this booking (secondary click or the menu button).
    val showTitleIfNotEmptyAction: () -> Unit =
        remember(quickActions, booking) { ShowTitleIfNotEmptyAction(quickActions, booking, selectedBooking) }
    Box(modifier = Modifier.padding(vertical = Sizing.xSmall)) {
        // Reading the State value here ties this row's recomposition to loading changes, which
        // show or hide the header's spinner.
        val loading = isLoadingState.value
        // A plain click opens the booking's detail.
        val onClick: () -> Unit = remember(booking) { ShowBookingSummaryAction(booking, exportFormat) }
        // Modifier order matters: the clip comes first so the click feedback stays inside the
        // rounded card, and the secondary click and the plain click go to different actions.
        BookingListItemCardHeader(
            booking,
            loading,
            quickActions.isNotEmpty(),
            showTitleIfNotEmptyAction,
            Modifier
                .clip(RoundedCornerShape(ZalrerixRadius.card))
                .onSecondaryClick(onClick = showTitleIfNotEmptyAction)
                .clickable(onClick = onClick),
        )
        // A row's menu is expanded only when selectedBooking holds this row's uuid, so with
        // distinct uuids at most one row shows its menu.
        val isSelected = selectedBooking.value == booking.uuid
        val onDismiss: () -> Unit = remember { ClearMessageAction(selectedBooking) }
        DropdownMenu(expanded = isSelected, onDismissRequest = onDismiss) {
            // The phone number and both state holders are passed through unchanged to the action
            // buttons.
            BookingActionButtons(quickActions, booking, phoneNumber, selectedBooking, pendingAction)
        }
    }
    // Restarted when the booking status changes: loads the next page once this row is among the
    // last ones.
    LaunchedEffect(booking.status) {
        // The effect block gets its own CoroutineScope as this, which is cancelled when the row
        // leaves composition or the status key changes; the caller's scope is handed over next to
        // it.
        LaunchBookingActionLambda(scope, bookingListManager, booking).invoke(this)
    }
}

/** The card of one booking: when, who, what, status and price. */
@Composable
internal fun BookingListItemCardHeader(
    booking: DashboardBookingListResource,
    loading: Boolean,
    hasActions: Boolean,
    onShowActions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val start = LocaleDates.parseDate(booking.startAt)
    // Example: a start parsed as a Tuesday at 9:05 gives the weekday short name, the date as
    // BookingAddressFormatter.formatAddress formats it, a middle dot and 09:05; if parseDate
    // yields null, the raw startAt string is shown instead.
    val whenText = start?.let {
        // Zero-pads both parts to two digits, so hour 9 and minute 5 give 09:05.
        val time = "${it.hour.toString().padStart(2, '0')}:${it.minute.toString().padStart(2, '0')}"
        "${LocaleDates.weekdayShortName(it.dayOfWeek)} ${BookingAddressFormatter.formatAddress(it.date)} · $time"
    } ?: booking.startAt
    Row(
        modifier = modifier.fillMaxWidth().background(colors.card).padding(horizontal = Sizing.medium, vertical = Sizing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
    ) {
        // weight(1f) gives this column only the width left over by the status column, spinner and
        // menu button, so long texts are cut off with an ellipsis instead of pushing those aside.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(whenText, color = colors.secondaryLabel, style = TextStyle(fontSize = 13.sp))
            // The localized unknown-customer label is shown when there is no customer or its name
            // is null.
            Text(
                booking.customer?.name ?: stringResource(Res.string.unknown_customer),
                color = colors.primaryLabel,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // An empty treatmentNames becomes null so listOfNotNull drops it; the remaining parts
            // are joined with " · ", and with neither part present the line is empty.
            Text(
                listOfNotNull(booking.treatmentNames.ifEmpty { null }, booking.employee?.name).joinToString(" · "),
                color = colors.secondaryLabel,
                style = TextStyle(fontSize = 13.sp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Badge title and colour are both derived from the same status.
            ZalrerixStatusBadge(bookingStatusTitle(booking.status), bookingStatusColor(booking.status))
            Text(statusLabel(booking.effectivePrice), color = colors.primaryLabel, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium))
        }
        // The spinner is only in the layout while loading, so the row then gains a 16 dp item plus
        // spacing.
        if (loading) {
            CircularProgressIndicator(Modifier.size(16.dp), color = colors.primary, strokeWidth = 2.dp)
        }
        // Disabled when no quick actions exist, with the icon tinted in the disabled colour to
        // match.
        IconButton(onClick = onShowActions, enabled = hasActions) {
            Icon(AppIcons.more, contentDescription = null, tint = if (hasActions) colors.textSecondary else colors.textDisabled)
        }
    }
}
