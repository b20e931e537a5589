package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CancellationException
import org.jetbrains.compose.resources.stringResource
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixCloseButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.SecondaryButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afgerond
import nl.zalrerix.dashboard.strings.afspraak_laden
import nl.zalrerix.dashboard.strings.afspraak_niet_beschikbaar
import nl.zalrerix.dashboard.strings.cancelled
import nl.zalrerix.dashboard.strings.date
import nl.zalrerix.dashboard.strings.deApiConfiguratie
import nl.zalrerix.dashboard.strings.minimaal_8_tekens
import nl.zalrerix.dashboard.strings.noShow
import nl.zalrerix.dashboard.strings.opmerking_toevoegen
import nl.zalrerix.dashboard.strings.tijdslot_toevoegen
import nl.zalrerix.dashboard.ui.calendar.components.EventDetailPanel
import nl.zalrerix.dashboard.ui.calendar.components.EventDetailStatusBadge
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.toCalendarEvent
import nl.zalrerix.dashboard.platform.PlatformActions

@Composable
fun bookingStatusTitle(status: String): String = when (status) {
    "upcoming" -> stringResource(Res.string.tijdslot_toevoegen)
    "completed" -> stringResource(Res.string.afgerond)
    "no_show" -> stringResource(Res.string.noShow)
    "canceled" -> stringResource(Res.string.cancelled)
    "unconfirmed" -> stringResource(Res.string.minimaal_8_tekens)
    else -> status.replace("_", " ").split(" ").joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
}

@Composable
fun bookingStatusColor(status: String): Color {
    val colors = ZalrerixTheme.colors
    return when (status) {
        "completed" -> colors.success
        "canceled" -> colors.error
        "no_show" -> colors.error
        "unconfirmed" -> colors.warning
        "upcoming" -> colors.primaryText
        else -> colors.secondaryLabel
    }
}

@Composable
fun BookingEventDetailSheet(
    bookingUuid: String,
    onDismiss: () -> Unit,
    finalPriceCents: Int? = null,
    presentationRole: NestedScrollMode = NestedScrollMode.Automatic,
) {
    val agendaManager = LocalAgendaManager.current
    val colors = ZalrerixTheme.colors
    var eventResource by remember { mutableStateOf<CalendarEventResource?>(null) }
    var subtitle by remember { mutableStateOf<String?>(null) }
    var isLoading by remember { mutableStateOf(false) }
    var loadError by remember { mutableStateOf(false) }
    // Incremented by the retry button so the load effect runs again.
    var errorConfigClickCount by remember { mutableIntStateOf(0) }
    LaunchedEffect(bookingUuid, errorConfigClickCount) {
        // A fetch starts only while no event is held and none is running. Once an event is set,
        // neither a retry nor a new bookingUuid fetches again.
        if (eventResource == null && !isLoading) {
            isLoading = true
            // The error is cleared first so a retry shows the spinner rather than the error.
            loadError = false
            try {
                val booking = agendaManager.fetchBooking(bookingUuid)
                val event = booking.toCalendarEvent(finalPriceCents = finalPriceCents)
                // A booking that cannot be turned into a calendar event gets the same error screen
                // as a failed fetch.
                if (event == null) {
                    loadError = true
                } else {
                    subtitle = booking.status
                    eventResource = event
                }
            } catch (e: CancellationException) {
                // Rethrown so that leaving composition, or a change of effect key, cancels the
                // fetch instead of being caught below and shown as a load error.
                throw e
            } catch (_: Throwable) {
                loadError = true
            } finally {
                // Runs on success, failure and cancellation, so the guard above can never stay
                // stuck.
                isLoading = false
            }
        }
    }
    // Copied into a local val because a delegated var cannot be smart-cast to non-null.
    val loadedEvent = eventResource
    if (loadedEvent != null) {
        EventDetailPanel(
            resource = loadedEvent,
            onClose = onDismiss,
            statusBadge = subtitle?.let { status ->
                EventDetailStatusBadge(
                    title = bookingStatusTitle(status),
                    colour = bookingStatusColor(status),
                )
            },
            presentationRole = presentationRole,
        )
        // The detail panel takes the place of the sheet, so nothing below is drawn once an event
        // is loaded.
        return
    }
    AdaptiveSheet(
        onDismiss = onDismiss,
        scrollable = false,
        presentationRole = presentationRole,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ZalrerixCloseButton(onClose = onDismiss, contentDescription = stringResource(Res.string.date))
            Spacer(modifier = Modifier.weight(1.0f))
        }
        // With no error, the spinner shows both before the first fetch starts and while it runs.
        if (loadError) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(Sizing.large),
                verticalArrangement = Arrangement.spacedBy(Sizing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StatusIcon(BusinessPainters.bowling, colors.error, 54.dp)
                Text(
                    text = stringResource(Res.string.afspraak_niet_beschikbaar),
                    color = colors.primaryLabel,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W500),
                )
                Text(
                    text = stringResource(Res.string.opmerking_toevoegen),
                    modifier = Modifier.widthIn(max = 320.dp),
                    color = colors.secondaryLabel,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 15.sp),
                )
                SecondaryButton(
                    title = stringResource(Res.string.deApiConfiguratie),
                    onClick = {
                        PlatformActions.buttonTapped()
                        errorConfigClickCount++
                    },
                    modifier = Modifier.widthIn(max = 280.dp),
                    iconStart = {
                        Icon(
                            imageVector = BusinessPainters.cheeseShop,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = colors.primaryText,
                        )
                    },
                )
            }
        } else {
            Column(
                modifier = Modifier.fillMaxWidth().padding(Sizing.large),
                verticalArrangement = Arrangement.spacedBy(Sizing.regular),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(color = colors.separator)
                Text(
                    text = stringResource(Res.string.afspraak_laden),
                    color = colors.secondaryLabel,
                    style = TextStyle(fontSize = 15.sp),
                )
            }
        }
    }
}
