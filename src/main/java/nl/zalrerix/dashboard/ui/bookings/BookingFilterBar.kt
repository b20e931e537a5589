/*
 * Renders the booking list's filter controls: a scrollable row of status chips, then a row with an
 * optional employee menu, a period menu and, while an edge is being picked, a date dialog. Every
 * choice goes to BookingListManager through a setter, followed by startPolling. Apart from which
 * menu is open and which edge is being picked, the bar keeps no filter state of its own. It
 * redraws from the statusFilter, employeeUuid and date parameters the caller passes back in.
 * FilterMenu gives each menu item a close callback, so an item collapses its menu before it
 * updates the manager.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.managers.BookingListManager.BookingStatusFilter
import nl.zalrerix.dashboard.managers.BookingListManager.PeriodePreset
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aankomend
import nl.zalrerix.dashboard.strings.afgerond
import nl.zalrerix.dashboard.strings.afspraken_periode_deze_week
import nl.zalrerix.dashboard.strings.alle
import nl.zalrerix.dashboard.strings.alle_datums
import nl.zalrerix.dashboard.strings.alle_medewerkers
import nl.zalrerix.dashboard.strings.deze_maand
import nl.zalrerix.dashboard.strings.einddatum
import nl.zalrerix.dashboard.strings.eventdetail_noshow
import nl.zalrerix.dashboard.strings.geannuleerd
import nl.zalrerix.dashboard.strings.niet_bevestigd
import nl.zalrerix.dashboard.strings.startdatum
import nl.zalrerix.dashboard.strings.tot_en_met
import nl.zalrerix.dashboard.strings.vanaf_s
import nl.zalrerix.dashboard.strings.vandaag
import nl.zalrerix.dashboard.ui.root.utcDate
import nl.zalrerix.dashboard.ui.root.utcMillis
import org.jetbrains.compose.resources.stringResource

/**
 * Filters of the booking list: status chips, the employee and the period. Every change is stored
 * in the manager and starts a debounced reload.
 */
@Composable
internal fun bookingFilterBar(
    manager: BookingListManager,
    statusFilter: BookingStatusFilter,
    employeeUuid: String?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    employees: Map<String, String>,
    showEmployees: Boolean,
    modifier: Modifier = Modifier,
) {
    // The status chips and the employee and period controls are stacked as two rows.
    Column(modifier.fillMaxWidth()) {
        // The chips scroll sideways when they do not all fit.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
            // There is one chip per BookingStatusFilter entry, in declaration order. Only the chip
            // equal to statusFilter is selected.
            items(BookingStatusFilter.entries) { filter ->
                FilterChip(
                    selected = filter == statusFilter,
                    onClick = {
                        manager.setStatusFilter(filter)
                        manager.startPolling()
                    },
                    label = { Text(statusFilterLabel(filter)) },
                )
            }
        }
        // The second row holds the employee menu, if shown, then the period menu, and the date
        // dialog while one is open.
        Row(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
            // When showEmployees is false the employee menu is left out entirely, and the bar
            // never changes the manager's client filter.
            if (showEmployees) {
                // The employees map runs from uuid to name. If employeeUuid is set but not in the
                // map, the label falls back to the all-employees text.
                FilterMenu(employeeUuid?.let { employees[it] } ?: stringResource(Res.string.alle_medewerkers)) { close ->
                    DropdownMenuItem(text = BookingFilterBarComposables.allEmployeesLabel, onClick = {
                        close()
                        manager.setClientFilter(null)
                        manager.startPolling()
                    })
                    // Employees are listed by name, and selecting one passes its uuid key to
                    // setClientFilter.
                    employees.entries.sortedBy { it.value }.forEach { (uuid, name) ->
                        DropdownMenuItem(text = { Text(name) }, onClick = {
                            close()
                            manager.setClientFilter(uuid)
                            manager.startPolling()
                        })
                    }
                }
            }
            // Holds the edge whose date dialog is open; null means no dialog. The dialog is opened
            // by the period menu and closed through onDone.
            var picking by remember { mutableStateOf<RangeEdge?>(null) }
            // Builds the menu label from whichever ends are set. When both ends are the same day,
            // distinct leaves one entry, so a single date is shown instead of "X – X".
            val periodLabel = when {
                startDate != null && endDate != null ->
                    listOf(startDate, endDate).distinct().joinToString(" \u2013 ") { BookingAddressFormatter.formatAddress(it) }
                // Only a start date shows the "from" wording.
                startDate != null -> stringResource(Res.string.vanaf_s, BookingAddressFormatter.formatAddress(startDate))
                // Only an end date shows the "up to and including" text followed by the date.
                endDate != null -> stringResource(Res.string.tot_en_met) + " " + BookingAddressFormatter.formatAddress(endDate)
                else -> stringResource(Res.string.alle_datums)
            }
            // The menu offers no dates, the presets, and then the two single-edge choices, in that
            // order.
            FilterMenu(periodLabel) { close ->
                DropdownMenuItem(text = { Text(stringResource(Res.string.alle_datums)) }, onClick = {
                    close()
                    manager.setDateRange(null, null)
                    manager.startPolling()
                })
                // A preset replaces both ends at once with the range from
                // BookingListManager.rangeFor.
                PeriodePreset.entries.forEach { preset ->
                    DropdownMenuItem(text = { Text(periodLabel(preset)) }, onClick = {
                        close()
                        val range = BookingListManager.rangeFor(preset)
                        manager.setDateRange(range.start, range.end)
                        manager.startPolling()
                    })
                }
                // Separates the whole-range choices above from the choices that set one edge.
                HorizontalDivider()
                // Choosing an edge closes the menu and sets picking, which makes RangeEdgePicker
                // compose below.
                RangeEdge.entries.forEach { edge ->
                    val title = if (edge == RangeEdge.Start) Res.string.startdatum else Res.string.einddatum
                    DropdownMenuItem(text = { Text(stringResource(title)) }, onClick = { close(); picking = edge })
                }
            }
            // The dialog opens at the chosen edge's current date. Its onDone clears picking, which
            // removes the dialog from composition.
            picking?.let { edge -> RangeEdgePicker(manager, edge, if (edge == RangeEdge.Start) startDate else endDate) { picking = null } }
        }
    }
}

/**
 * Picks one end of the period: the list and its export then run from that date on, up to and
 * including it, or between both ends (BookingListManager.buildDateRange).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RangeEdgePicker(manager: BookingListManager, edge: RangeEdge, current: LocalDate?, onDone: () -> Unit) {
    // The picker works in UTC milliseconds, so the current date is converted with utcMillis. A
    // null edge opens with nothing selected.
    val state = rememberDatePickerState(initialSelectedDateMillis = current?.let(::utcMillis))
    // Dismissing the dialog or pressing cancel only calls onDone, so the filter stays as it was.
    DatePickerDialog(
        onDismissRequest = onDone,
        confirmButton = {
            TextButton(
                onClick = {
                    val date = state.selectedDateMillis?.let(::utcDate)
                    if (edge == RangeEdge.Start) manager.setFromDate(date) else manager.setToDate(date)
                    manager.startPolling()
                    onDone()
                },
                enabled = state.selectedDateMillis != null,
                content = BookingFilterBarComposables.applyLabel,
            )
        },
        dismissButton = { TextButton(onClick = onDone, content = BookingFilterBarComposables.cancelLabel) },
    ) {
        // The date picker and the confirm button share the same state, so the button applies
        // whatever date is currently selected.
        DatePicker(state = state)
    }
}

/**
 * A text button with an arrow that opens a dropdown. Each item receives a close lambda that
 * collapses it.
 */
@Composable
private fun FilterMenu(label: String, items: @Composable (close: () -> Unit) -> Unit) {
    // Each FilterMenu keeps its own open flag, so the employee menu and the period menu open
    // independently.
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) {
            Text(label)
            Icon(AppIcons.dropdownArrow, contentDescription = null)
        }
        // Tapping outside the menu collapses it without choosing anything.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items { expanded = false }
        }
    }
}

/**
 * An exhaustive when, so a new BookingStatusFilter entry needs a label here before this compiles.
 */
@Composable
private fun statusFilterLabel(filter: BookingStatusFilter): String = when (filter) {
    BookingStatusFilter.All -> stringResource(Res.string.alle)
    BookingStatusFilter.Upcoming -> stringResource(Res.string.aankomend)
    BookingStatusFilter.Completed -> stringResource(Res.string.afgerond)
    BookingStatusFilter.Canceled -> stringResource(Res.string.geannuleerd)
    BookingStatusFilter.NoShow -> stringResource(Res.string.eventdetail_noshow)
    BookingStatusFilter.Unconfirmed -> stringResource(Res.string.niet_bevestigd)
}

/**
 * Must cover every PeriodePreset, because the period menu lists all entries.
 */
@Composable
private fun periodLabel(preset: PeriodePreset): String = when (preset) {
    PeriodePreset.Today -> stringResource(Res.string.vandaag)
    PeriodePreset.ThisWeek -> stringResource(Res.string.afspraken_periode_deze_week)
    PeriodePreset.ThisMonth -> stringResource(Res.string.deze_maand)
}
