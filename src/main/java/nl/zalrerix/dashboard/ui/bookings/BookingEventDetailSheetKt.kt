/*
 * Shows one booking's details in a sheet. BookingEventDetailSheet fetches the booking through the
 * agenda manager, converts it to a calendar event, and hands it to EventDetailPanel with a status
 * badge built by bookingStatusTitle and bookingStatusColor. Until that event exists, it draws an
 * adaptive sheet with a close button and either a spinner or an error with a retry button. All
 * load state lives in remembered values, and retry bumps a counter that keys the LaunchedEffect so
 * the load runs again. BookingDetailContent lays out the raw booking resource: customer, time,
 * contact lines, employee, treatment lines and a total.
 */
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
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixCloseButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aankomend
import nl.zalrerix.dashboard.strings.afgerond
import nl.zalrerix.dashboard.strings.afspraak_laden
import nl.zalrerix.dashboard.strings.afspraak_niet_beschikbaar
import nl.zalrerix.dashboard.strings.de_details_van_deze_afspraak_konden_niet_worden_geladen
import nl.zalrerix.dashboard.strings.eventdetail_noshow
import nl.zalrerix.dashboard.strings.geannuleerd
import nl.zalrerix.dashboard.strings.medewerker
import nl.zalrerix.dashboard.strings.niet_bevestigd
import nl.zalrerix.dashboard.strings.retry
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.totaal
import nl.zalrerix.dashboard.ui.calendar.components.EventDetailPanel
import nl.zalrerix.dashboard.ui.calendar.components.EventDetailStatusBadge
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalBookingsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.toCalendarEvent
import nl.zalrerix.dashboard.platform.PlatformActions

@Composable
fun bookingStatusTitle(status: String): String = when (status) {
    "upcoming" -> stringResource(Res.string.aankomend)
    "completed" -> stringResource(Res.string.afgerond)
    "no_show" -> stringResource(Res.string.eventdetail_noshow)
    "canceled" -> stringResource(Res.string.geannuleerd)
    "unconfirmed" -> stringResource(Res.string.niet_bevestigd)
    else -> status.replace("_", " ").split(" ").joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
}

/**
 * "canceled" and "no_show" share the error color. Any unrecognised code, including an empty one,
 * falls back to secondaryLabel.
 */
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

/**
 * finalPriceCents is passed into toCalendarEvent, and presentationRole goes to both the loading
 * sheet and the detail panel, so both present the same way.
 */
@Composable
fun BookingEventDetailSheet(
    bookingUuid: String,
    onDismiss: () -> Unit,
    finalPriceCents: Int? = null,
    presentationRole: NestedScrollMode = NestedScrollMode.Automatic,
) {
    val agendaManager = LocalAgendaManager.current
    val colors = ZalrerixTheme.colors
    // The remembered state is not keyed on bookingUuid, so a loaded event stays held across
    // recompositions.
    var eventResource by remember { mutableStateOf<CalendarEventResource?>(null) }
    var subtitle by remember { mutableStateOf<String?>(null) }
    var isLoading by remember { mutableStateOf(false) }
    var loadError by remember { mutableStateOf(false) }
    // Incremented by the retry button so the load effect runs again.
    var errorConfigClickCount by remember { mutableIntStateOf(0) }
    // The effect restarts when bookingUuid or the retry counter changes. The guard skips the fetch
    // while one is running or once an event is held.
    LaunchedEffect(bookingUuid, errorConfigClickCount) {
        if (eventResource == null && !isLoading) {
            isLoading = true
            // Clearing the error first makes the spinner branch show while a retry is in flight.
            loadError = false
            try {
                val booking = agendaManager.fetchBooking(bookingUuid)
                val event = booking.toCalendarEvent(finalPriceCents)
                // A booking that toCalendarEvent cannot turn into an event is treated the same as
                // a failed fetch.
                if (event == null) {
                    loadError = true
                } else {
                    // The status is stored only on success, together with the event, so the badge
                    // never shows without a loaded event.
                    subtitle = booking.status
                    eventResource = event
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving composition or changing a key ends the
                // coroutine normally instead of showing the error screen.
                throw e
            } catch (_: Throwable) {
                // Every other failure becomes the error screen.
                loadError = true
            } finally {
                // This runs on every exit, so the guard lets a later retry through.
                isLoading = false
            }
        }
    }
    // A local copy lets the delegated state be smart-cast to non-null.
    val loadedEvent = eventResource
    if (loadedEvent != null) {
        // isCancelled is true only for the exact code "canceled". Other codes such as "no_show"
        // still get a badge but are not marked cancelled.
        EventDetailPanel(resource = loadedEvent, onClose = onDismiss, statusBadge = subtitle?.let { status ->
            EventDetailStatusBadge(bookingStatusTitle(status), bookingStatusColor(status)) },
            presentationRole = presentationRole, isCancelled = subtitle == "canceled")
        // The detail takes the place of the loading sheet, so nothing below is drawn once the
        // booking is loaded.
        return
    }
    // This sheet covers two states: before the first load finishes and after a failure.
    AdaptiveSheet(
        onDismissRequest = onDismiss,
        scrollable = false,
        presentationRole = presentationRole,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ZalrerixCloseButton(onClose = onDismiss, contentDescription = stringResource(Res.string.sluiten))
            // The weighted spacer takes the remaining width, which keeps the close button at the
            // start of the row.
            Spacer(modifier = Modifier.weight(1.0f))
        }
        // With no error, the spinner shows. That includes the first frame, before the effect has
        // set isLoading.
        if (loadError) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(Sizing.large),
                verticalArrangement = Arrangement.spacedBy(Sizing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Broken-image icon in the error color, with size 54.dp passed to the badge.
                ZalrerixIconBadge(AppIcons.brokenImage, colors.error, 54.dp)
                Text(
                    text = stringResource(Res.string.afspraak_niet_beschikbaar),
                    color = colors.primaryLabel,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W500),
                )
                Text(
                    text = stringResource(Res.string.de_details_van_deze_afspraak_konden_niet_worden_geladen),
                    modifier = Modifier.widthIn(max = 320.dp),
                    color = colors.secondaryLabel,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 15.sp),
                )
                // The click calls track and then increments the counter. Because the counter is an
                // effect key, the load reruns, and the guard passes since eventResource is still
                // null and isLoading was reset in finally.
                ZalrerixSecondaryButton(
                    text = stringResource(Res.string.retry),
                    onClick = {
                        PlatformActions.track()
                        errorConfigClickCount++
                    },
                    modifier = Modifier.widthIn(max = 280.dp),
                    leading = {
                        Icon(
                            imageVector = AppIcons.refresh,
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
                verticalArrangement = Arrangement.spacedBy(Sizing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Indeterminate spinner drawn in the separator color.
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

/** The booking's own details, as the bookings part has them: status, when, who, what and the price. */
@Composable
private fun BookingDetailContent(booking: CalendarBookingDetailResource, status: String?, finalPriceCents: Int?) {
    // Reads the booking resource directly rather than a converted calendar event.
    val colors = ZalrerixTheme.colors
    // Either parse may yield null. A null start hides the whole date line, and a null end only
    // drops the end time.
    val start = LocaleDates.parseDate(booking.startAt)
    val end = LocaleDates.parseDate(booking.endAt)
    // Zero-pads both parts to two digits, so 9 and 5 give "09:05".
    fun hm(h: Int, m: Int) = "${h.toString().padStart(2, '0')}:${m.toString().padStart(2, '0')}"
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.large, vertical = Sizing.small),
        verticalArrangement = Arrangement.spacedBy(Sizing.small),
    ) {
        // The customer's name is the heading when present, otherwise the booking title.
        Text(booking.customer?.name ?: booking.title, color = colors.primaryLabel, style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold))
        // The badge appears only when a status is passed.
        status?.let { ZalrerixStatusBadge(bookingStatusTitle(it), bookingStatusColor(it)) }
        if (start != null) {
            // Adds a dash and the end time, or nothing when end is null. A 09:00 to 10:30 booking
            // reads "09:00 – 10:30" after the weekday and date.
            val until = end?.let { " \u2013 " + hm(it.hour, it.minute) }.orEmpty()
            Text(
                "${LocaleDates.weekdayShortName(start.dayOfWeek)} ${BookingAddressFormatter.formatAddress(start.date)} · ${hm(start.hour, start.minute)}$until",
                color = colors.secondaryLabel,
                style = TextStyle(fontSize = 15.sp),
            )
        }
        // Phone is listed before email, and any missing one is skipped.
        listOfNotNull(booking.customer?.phoneNumber, booking.customer?.email).forEach {
            Text(it, color = colors.secondaryLabel, style = TextStyle(fontSize = 14.sp))
        }
        booking.employee?.let {
            // The employee line appears only when the booking has an employee.
            Text("${stringResource(Res.string.medewerker)}: ${it.name}", color = colors.primaryLabel, style = TextStyle(fontSize = 15.sp))
        }
        // A null treatment list is treated as empty, so no lines are drawn.
        booking.treatments.orEmpty().forEach { line ->
            Row(Modifier.fillMaxWidth()) {
                Text(line.name, Modifier.weight(1f), color = colors.primaryLabel, style = TextStyle(fontSize = 15.sp))
                Text(statusLabel(line.price), color = colors.secondaryLabel, style = TextStyle(fontSize = 15.sp))
            }
        }
        // The price the list showed wins; else the booking's final price, else its price.
        (finalPriceCents ?: booking.finalPrice ?: booking.price)?.let { total ->
            Row(Modifier.fillMaxWidth()) {
                // The total row is drawn only when one of the three prices is non-null. Since ?:
                // tests for null only, a finalPriceCents of 0 still wins over the booking's own
                // prices.
                Text(stringResource(Res.string.totaal), Modifier.weight(1f), color = colors.primaryLabel, style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold))
                Text(statusLabel(total), color = colors.primaryLabel, style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold))
            }
        }
    }
}
