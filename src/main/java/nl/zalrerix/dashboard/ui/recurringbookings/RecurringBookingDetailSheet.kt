/*
 * Edits and removes one recurring booking series. RecurringBookingDetailContent looks the series
 * up by uuid in the recurring-bookings manager's flow and seeds local form state from it. It
 * checks the fields on every recomposition and sends edits through submitForm. Deleting the series
 * and cancelling only its next date go through the agenda manager, each followed by a reload of
 * the bookings. Every request uses the local run helper, which manages busy, error and closing.
 * Which confirmation dialog appears depends on whether the series has a parsed next occurrence.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixDestructiveButton
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.RecurringBookingIntervalPeriod
import nl.zalrerix.dashboard.models.form.RecurringBookingSeriesUpdateForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.Haptics
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.alle_toekomstige_afspraken_in_deze_reeks_worden_geannuleerd_dit_kan_niet_ongedaa
import nl.zalrerix.dashboard.strings.behandeling
import nl.zalrerix.dashboard.strings.dagen
import nl.zalrerix.dashboard.strings.eerstvolgende_afspraak
import nl.zalrerix.dashboard.strings.einddatum
import nl.zalrerix.dashboard.strings.herhaling
import nl.zalrerix.dashboard.strings.klant
import nl.zalrerix.dashboard.strings.klant_medewerker_en_behandeling_van_een_reeks_zijn_niet_te_wijzigen_maak_daarvoo
import nl.zalrerix.dashboard.strings.medewerker
import nl.zalrerix.dashboard.strings.serie_bewerken
import nl.zalrerix.dashboard.strings.serie_verwijderen
import nl.zalrerix.dashboard.strings.serie_verwijderen_d9d48e
import nl.zalrerix.dashboard.strings.starttijd
import nl.zalrerix.dashboard.strings.unknown_customer
import nl.zalrerix.dashboard.strings.unknown_employee
import nl.zalrerix.dashboard.strings.vaste_afspraak_niet_gevonden
import nl.zalrerix.dashboard.strings.weken
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalRecurringBookingsManager
import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.TextButton
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.ui.root.LocalRouteListener
import nl.zalrerix.dashboard.ui.root.SidebarSection
import org.jetbrains.compose.resources.stringResource

/**
 * Matches 24-hour HH:mm from 00:00 to 23:59: "09:30" passes, while "9:30", "24:00" and "09:30:00"
 * fail.
 */
private val TIME_PATTERN = Regex("^([01]\\d|2[0-3]):[0-5]\\d$")

/**
 * Detail of one recurring series: who, what and when, with the editable schedule (start time,
 * interval, end date), a way to the team, and cancelling its next date or deleting it. Customer,
 * employee and treatment cannot be changed.
 */
@Composable
fun RecurringBookingDetailContent(seriesUuid: String, onClose: () -> Unit) {
    val manager = LocalRecurringBookingsManager.current
    val agendaManager = LocalAgendaManager.current
    val bookings by manager.bookingsFlow.collectAsStateWithLifecycle()
    // The series is looked up again on every emission; if it leaves the list, the not-found text
    // replaces the form.
    val series = bookings.firstOrNull { it.uuid == seriesUuid }
    val colors = ZalrerixTheme.colors

    if (series == null) {
        Text(
            stringResource(Res.string.vaste_afspraak_niet_gevonden),
            modifier = Modifier.padding(Spacing.large),
            color = colors.textSecondary,
            style = Typography.bodyLarge,
        )
        // Returning here skips the remembered form state below, which is created only once a
        // series is found.
        return
    }

    val scope = rememberCoroutineScope()
    val openSection = LocalRouteListener.current
    // Keyed on series.uuid, so the fields reset when another series is shown but keep the user's
    // edits when the same series is re-emitted; take(5) turns "09:30:00" into "09:30".
    var startTime by remember(series.uuid) { mutableStateOf(series.startTime.take(5)) }
    var interval by remember(series.uuid) { mutableStateOf(series.interval.toString()) }
    var period by remember(series.uuid) { mutableStateOf(series.intervalPeriod) }
    // A null end date becomes an empty field, which stands for no end date.
    var endDate by remember(series.uuid) { mutableStateOf(series.endDate.orEmpty()) }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var confirmDelete by remember { mutableStateOf(false) }

    // Null for an empty field or a digit string too long for an Int; "0" parses but fails the >= 1
    // check below.
    val intervalValue = interval.toIntOrNull()
    // A blank field means no end date; otherwise the trimmed text must parse as an ISO yyyy-MM-dd
    // date, so a day that does not exist in that month fails.
    val endDateValid = endDate.isBlank() || runCatching { LocalDate.parse(endDate.trim()) }.isSuccess
    // For example, "08:00", "2" and a blank end date give true while idle; "0" or "8:00" gives
    // false.
    val canSave = !busy && TIME_PATTERN.matches(startTime) && intervalValue != null && intervalValue >= 1 && endDateValid

    // Runs a request; a failure keeps the sheet open with the message, success closes it.
    fun run(block: suspend () -> Unit) {
        // Busy is set before launching, so the buttons disable on the very next recomposition.
        busy = true
        error = null
        scope.launch {
            try {
                block()
                Haptics.success()
                // The sheet closes only after the block completes without throwing.
                onClose()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it propagates instead of showing as an error.
                throw e
            } catch (e: ApiError) {
                error = e.userMessage
                Haptics.error()
            } catch (e: Throwable) {
                error = e.message ?: e.toString()
                Haptics.error()
            }
            // Reached after a caught error, and after success as well, following onClose.
            busy = false
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        Text(stringResource(Res.string.serie_bewerken), color = colors.textPrimary, style = Typography.headlineStyle)
        // A null customer or employee falls back to the unknown label.
        DetailLine(stringResource(Res.string.klant), series.customer?.name ?: stringResource(Res.string.unknown_customer))
        DetailLine(stringResource(Res.string.medewerker), series.employee?.fullName ?: stringResource(Res.string.unknown_employee))
        // The team itself is managed in the employees section.
        TextButton(
            onClick = {
                onClose()
                openSection(SidebarSection.Employees)
            },
            content = ComposableSingletonsRecurringBookingDetailSheetKt.teamledenBeherenLabel,
        )
        DetailLine(stringResource(Res.string.behandeling), recurringTreatmentText(series))
        // The next-appointment line appears only when nextOccurrence is not null.
        series.nextOccurrence?.let { DetailLine(stringResource(Res.string.eerstvolgende_afspraak), it) }
        Text(
            stringResource(Res.string.klant_medewerker_en_behandeling_van_een_reeks_zijn_niet_te_wijzigen_maak_daarvoo),
            color = colors.textTertiary,
            style = Typography.captionStyle,
        )

        // Each edit is trimmed, so spaces never reach the pattern check.
        FormTextField(startTime, { startTime = it.trim() }, stringResource(Res.string.starttijd))
        Text(stringResource(Res.string.herhaling), color = colors.textSecondary, style = Typography.labelStyle)
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only digits are kept, so pasting "2 w" leaves "2" and a minus sign can never be
            // entered.
            FormTextField(
                interval,
                { value -> interval = value.filter(Char::isDigit) },
                stringResource(Res.string.herhaling),
                modifier = Modifier.width(140.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // One chip per enum entry; Weeks is labelled with the weeks string and every other
            // entry with the days string.
            RecurringBookingIntervalPeriod.entries.forEach { option ->
                FilterChip(
                    selected = period == option,
                    onClick = { period = option },
                    label = {
                        Text(
                            stringResource(
                                if (option == RecurringBookingIntervalPeriod.Weeks) Res.string.weken else Res.string.dagen,
                            ),
                        )
                    },
                )
            }
        }
        // Kept as typed; it is trimmed only for validation and at submit.
        FormTextField(endDate, { endDate = it }, stringResource(Res.string.einddatum) + " (JJJJ-MM-DD)")

        // The message stays until the next run clears it.
        error?.let { Text(it, color = colors.error, style = Typography.captionStyle) }

        ZalrerixPrimaryButton(
            text = stringResource(Res.string.action_save),
            onClick = {
                if (canSave) {
                    // canSave is checked again in the click handler as well as in enabled.
                    run {
                        // canSave already requires a non-null intervalValue, so the !! cannot
                        // throw here. A blank end date is sent as null, and the series' current
                        // add-on uuids are sent back unchanged.
                        manager.submitForm(
                            series.uuid,
                            RecurringBookingSeriesUpdateForm(
                                startTime = startTime,
                                interval = intervalValue!!,
                                intervalPeriod = period.rawValue,
                                endDate = endDate.trim().ifEmpty { null },
                                addOnUuids = series.addOns.map { it.uuid },
                                cancelBookings = null,
                            ),
                        )
                    }
                }
            },
            enabled = canSave,
        )
        // Only opens the confirmation; it is ignored while a request runs.
        ZalrerixDestructiveButton(
            text = stringResource(Res.string.serie_verwijderen),
            onClick = { if (!busy) confirmDelete = true },
            enabled = !busy,
        )
    }

    // The dialog chosen depends on whether parsedNextOccurrence is null.
    if (confirmDelete) {
        // Shared by both dialogs; it closes the confirmation before the request starts.
        val deleteSeries = {
            confirmDelete = false
            run {
                agendaManager.deleteRecurringBooking(series.uuid)
                // The reload follows the delete; if the delete throws, the reload is skipped and
                // the error is shown.
                manager.fetchBookings()
            }
        }
        // nextDate is formatted for the dialog title, and its toString() is what is sent as the
        // date to cancel.
        val nextDate = series.parsedNextOccurrence
        if (nextDate == null) {
            DeleteSeriesDialog(onConfirm = deleteSeries, onDismiss = { confirmDelete = false })
        } else {
            // With a next date the series can also keep running without just that date.
            CancelDateOrSeriesDialog(
                date = CalendarLayout.formatDate(nextDate),
                onCancelDate = {
                    confirmDelete = false
                    run {
                        // Cancels only the next date and then reloads, so the series keeps
                        // running.
                        agendaManager.cancelRecurringOccurrence(series.uuid, nextDate.toString(), null)
                        manager.fetchBookings()
                    }
                },
                onDeleteSeries = deleteSeries,
                onDismiss = { confirmDelete = false },
            )
        }
    }
}

/** Cancels only the series' next date ([date]) or deletes the whole series. */
@Composable
private fun CancelDateOrSeriesDialog(date: String, onCancelDate: () -> Unit, onDeleteSeries: () -> Unit, onDismiss: () -> Unit) {
    // There is no confirm button; the two list items are the choices and call their callbacks
    // directly, and the caller closes the dialog.
    val colors = ZalrerixTheme.colors
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("${stringResource(Res.string.eerstvolgende_afspraak)}: $date") },
        text = {
            Column {
                ListItem(
                    headlineContent = ComposableSingletonsRecurringBookingDetailSheetKt.eenDagLabel,
                    modifier = Modifier.clickable(onClick = onCancelDate),
                    supportingContent = ComposableSingletonsRecurringBookingDetailSheetKt.alleenDezeDatumReeksBlijftBestaanLabel,
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent),
                )
                // The error headline color marks this as the destructive choice.
                ListItem(
                    headlineContent = ComposableSingletonsRecurringBookingDetailSheetKt.serieVerwijderenLabel,
                    modifier = Modifier.clickable(onClick = onDeleteSeries),
                    supportingContent = ComposableSingletonsRecurringBookingDetailSheetKt.alleToekomstigeAfsprakenGeannuleerdLabel,
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent, headlineColor = colors.error),
                )
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableSingletonsRecurringBookingDetailSheetKt.annulerenLabel) },
    )
}

/**
 * A fixed 140.dp label column keeps the values of consecutive rows aligned.
 */
@Composable
private fun DetailLine(label: String, value: String) {
    val colors = ZalrerixTheme.colors
    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(label, modifier = Modifier.width(140.dp), color = colors.textSecondary, style = Typography.bodyLarge)
        Text(value, color = colors.textPrimary, style = Typography.bodyLarge)
    }
}

/** Asks before a whole series is deleted: all its future appointments are cancelled. */
@Composable
fun DeleteSeriesDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Delegates to ConfirmDialog with destructive set, using the series-delete title, message and
    // button label.
    ConfirmDialog(
        title = stringResource(Res.string.serie_verwijderen_d9d48e),
        message = stringResource(Res.string.alle_toekomstige_afspraken_in_deze_reeks_worden_geannuleerd_dit_kan_niet_ongedaa),
        confirmLabel = stringResource(Res.string.serie_verwijderen),
        destructive = true,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}
