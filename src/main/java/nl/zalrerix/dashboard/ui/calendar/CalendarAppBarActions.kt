/*
 * Builds the agenda's app-bar actions: a legend button, a refresh button, a create menu and an
 * employee picker, all fed from the agenda, auth and company managers' state flows.
 * CalendarAppBarActions collects that state and hands plain values and callbacks to the smaller
 * composables below. Picking a create item builds a ScheduleEntry for the selected employee,
 * withDefaultStart fills a missing start with the first free slot, and the result is kept as
 * pendingEntry, which ScheduleEntrySheet turns into the matching sheet. Closing a sheet clears
 * that entry and asks the manager to reload. While a sheet or the legend is open, the manager's
 * event picker is paused, and on compact windows legend and refresh move into the create menu.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.vaste_pauze_toevoegen
import nl.zalrerix.dashboard.strings.verlof_inplannen
import nl.zalrerix.dashboard.strings.agenda_legenda
import nl.zalrerix.dashboard.strings.agenda_legenda_uitleg
import nl.zalrerix.dashboard.strings.nieuw
import nl.zalrerix.dashboard.strings.medewerker
import nl.zalrerix.dashboard.strings.loading
import nl.zalrerix.dashboard.strings.nieuwe_boeking
import nl.zalrerix.dashboard.strings.prive_afspraak
import nl.zalrerix.dashboard.strings.vaste_afspraak
import nl.zalrerix.dashboard.strings.vernieuwen
import nl.zalrerix.dashboard.strings.verlof_aanvragen
import nl.zalrerix.dashboard.calendar.CalendarLayout
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTouchTarget
import nl.zalrerix.dashboard.ui.calendar.sheets.BookingSheet
import nl.zalrerix.dashboard.ui.calendar.sheets.BreakSheet
import nl.zalrerix.dashboard.ui.calendar.sheets.HolidaySheet
import nl.zalrerix.dashboard.ui.calendar.sheets.PrivateAppointmentSheet
import nl.zalrerix.dashboard.ui.calendar.sheets.RecurringBookingSheet
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.shared.LocalWindowSizeClass
import nl.zalrerix.dashboard.ui.shared.isCompact
import org.jetbrains.compose.resources.stringResource

/** Uses [fallback] as start time when the entry has none; entries without a start stay as they are. */
fun ScheduleEntry.withDefaultStart(fallback: LocalDateTime): ScheduleEntry = when (this) {
    is ScheduleEntry.Booking -> copy(startAt = startAt ?: fallback)
    is ScheduleEntry.PrivateAppointment -> copy(startAt = startAt ?: fallback)
    is ScheduleEntry.RecurringBooking -> copy(startAt = startAt ?: fallback)
    is ScheduleEntry.Holiday, is ScheduleEntry.RecurringBreak -> this
}

/**
 * Top-level app-bar composable; showsEmployeeName only decides whether the employee chip shows the
 * full name or the first name.
 */
@Composable
internal fun CalendarAppBarActions(showsEmployeeName: Boolean = false) {
    val manager = LocalAgendaManager.current
    val auth = LocalAuthManager.current
    val scope = rememberCoroutineScope()
    val company = LocalCompanyManager.current
    val employees by manager.employees.collectAsStateWithLifecycle()
    val selected by manager.selectedEmployee.collectAsStateWithLifecycle()
    val isLoading by manager.isLoading.collectAsStateWithLifecycle()
    val isRefreshing by manager.isRefreshing.collectAsStateWithLifecycle()
    val focusedDateTime by manager.day.collectAsStateWithLifecycle()
    val accountType by auth.accountType.collectAsStateWithLifecycle()
    val employeeDashboard by auth.employeeDashboard.collectAsStateWithLifecycle()
    // Employee sessions get a reduced create menu without recurring bookings or breaks, and a
    // different holiday label.
    val isEmployeeSession = accountType == AccountType.Employee
    // A non-null value means a create sheet is open, and its ScheduleEntry subtype decides which
    // sheet ScheduleEntrySheet shows.
    var pendingEntry by remember { mutableStateOf<ScheduleEntry?>(null) }
    // Shared by the standalone legend button and the compact menu item, so both open the same
    // legend sheet.
    var showLegend by remember { mutableStateOf(false) }
    // Decides where legend and refresh live: separate buttons on wider windows, extra create-menu
    // items on compact ones.
    val isCompact = LocalWindowSizeClass.current.isCompact

    // In the create menu's onCreate, the day, events and company profile are read as current
    // values at tap time. CalendarLayout.findAvailableStart then picks a free start within the
    // employee's work interval, using WorkInterval.DEFAULT when summaryFor returns null and empty
    // opening hours when the profile is not loaded yet. Entries that already carry a start keep
    // it.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Refresh is disabled without a selected employee and while a refresh runs, so taps cannot
        // start overlapping refreshes.
        if (!isCompact) {
            // ── Legend button ──
            CalendarLegendButton(
                onClick = { showLegend = true },
            )

            // ── Refresh button ──
            CalendarRefreshButton(
                isRefreshing = isRefreshing,
                enabled = selected != null && !isRefreshing,
                onClick = { scope.launch { manager.refresh() } },
            )
        }

        // ── Create menu ──
        CalendarCreateMenu(
            enabled = selected != null,
            isEmployeeSession = isEmployeeSession,
            canCreatePrivateAppointments = if (isEmployeeSession) {
                // For employees, private appointments depend on the dashboard flag, and a
                // dashboard that has not loaded yet (null) counts as not allowed.
                employeeDashboard?.canCreatePrivateAppointments == true
            } else {
                // Non-employee sessions can always create private appointments.
                true
            },
            selectedEmployee = selected,
            onCreate = { entry ->
                val date = manager.day.value.date
                val openingHours = company.profile.value?.openingHours ?: emptyList()
                pendingEntry = entry.withDefaultStart(
                    CalendarLayout.findAvailableStart(
                        date,
                        workInterval = manager.summaryFor(entry.employeeUuid, date, openingHours) ?: CalendarLayout.WorkInterval.DEFAULT,
                        events = manager.events.value,
                    ),
                )
            },
            onShowLegend = { showLegend = true },
            onRefresh = if (isCompact) {
                { scope.launch { manager.refresh() }; Unit }
            } else {
                // Null hides the refresh item in the menu, because wide layouts already show a
                // separate refresh button.
                null
            },
            isRefreshing = isRefreshing,
        )

        // ── Employee selector ──
        CalendarEmployeeDropdown(
            employees = employees,
            selectedEmployee = selected,
            isLoading = employees.isEmpty() && isLoading,
            showsName = showsEmployeeName,
            onPick = { manager.selectEmployee(it) },
        )
    }

    // Let the manager know while a sheet or the legend is open.
    val hasOverlay = pendingEntry != null || showLegend
    // Keyed on hasOverlay, so each toggle disposes the previous run before the new one. For
    // example, opening the legend turns hasOverlay from false to true: onDispose sets paused to
    // false, then the new run sets it to true. Leaving composition also resets it to false, so the
    // picker does not stay paused after this bar goes away.
    DisposableEffect(manager, hasOverlay) {
        manager.setEventPickerPaused(hasOverlay)
        onDispose { manager.setEventPickerPaused(false) }
    }

    // Called by whichever sheet is open when it finishes. Clearing pendingEntry removes the sheet,
    // and requestReload lets a newly created item appear.
    val closeSheet = {
        pendingEntry = null
        manager.requestReload()
    }
    // Rendered outside the Row, so an open sheet does not change the action layout.
    // focusedDateTime is the start for entries that still have none.
    ScheduleEntrySheet(pendingEntry, focusedDateTime, closeSheet)

    // ── Legend dialog ──
    if (showLegend) {
        // These are collected only while the legend is shown. companyDashboard stays null until
        // loaded, so requiresGuestConfirmation may be null.
        val companyDashboard by company.profile.collectAsStateWithLifecycle()
        // Only the Company account type counts as owner for the legend's content.
        val isOwner = accountType == AccountType.Company
        // Dismissing hides the legend, and through the effect above this also unpauses the event
        // picker.
        AgendaLegendSheet(companyDashboard?.requiresGuestConfirmation, isOwner) { showLegend = false }
    }
}

/** The create sheet of [pendingEntry]; the agenda's quick create opens its sheets here too. */
@Composable
internal fun ScheduleEntrySheet(pendingEntry: ScheduleEntry?, focusedDateTime: LocalDateTime, closeSheet: () -> Unit) {
    // The when covers every ScheduleEntry subtype plus null, so a new subtype needs a branch here.
    // Holiday ignores any entry start and uses focusedDateTime, RecurringBreak gets no time at
    // all, and only PrivateAppointment passes an end time.
    when (val entry = pendingEntry) {
        is ScheduleEntry.Booking ->
            BookingSheet(entry.employeeUuid, entry.startAt ?: focusedDateTime, closeSheet)
        is ScheduleEntry.PrivateAppointment ->
            PrivateAppointmentSheet(entry.employeeUuid, entry.startAt ?: focusedDateTime, closeSheet, entry.endAt)
        is ScheduleEntry.RecurringBooking ->
            RecurringBookingSheet(entry.employeeUuid, entry.startAt ?: focusedDateTime, closeSheet)
        is ScheduleEntry.Holiday ->
            HolidaySheet(entry.employeeUuid, focusedDateTime, closeSheet)
        is ScheduleEntry.RecurringBreak ->
            BreakSheet(entry.employeeUuid, closeSheet)
        // No pending entry means no sheet is shown.
        null -> Unit
    }
}

/**
 * Icon-only legend button. Its accessibility description joins the title and the explanation as
 * "title. hint".
 */
@Composable
fun CalendarLegendButton(onClick: () -> Unit) {
    val colors = ZalrerixTheme.colors
    val title = stringResource(Res.string.agenda_legenda)
    val hint = stringResource(Res.string.agenda_legenda_uitleg)
    ZalrerixTouchTarget(
        onClick = onClick,
        modifier = Modifier.semantics { contentDescription = "$title. $hint" },
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(colors.chipBackground)
                .padding(Sizing.inset),
            contentAlignment = Alignment.Center,
        ) {
            // The icon's own description is null because the touch target already carries the
            // semantics.
            Icon(AppIcons.info, null, Modifier.size(18.dp), colors.textPrimary)
        }
    }
}

/**
 * Circular refresh chip; enabled is computed by the caller, and isRefreshing only swaps the
 * content.
 */
@Composable
fun CalendarRefreshButton(isRefreshing: Boolean, enabled: Boolean, onClick: () -> Unit) {
    val colors = ZalrerixTheme.colors
    val label = stringResource(Res.string.vernieuwen)
    ZalrerixTouchTarget(
        onClick = onClick,
        modifier = Modifier.semantics { contentDescription = label },
        enabled = enabled,
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(colors.chipBackground)
                .padding(Sizing.inset),
            contentAlignment = Alignment.Center,
        ) {
            // While refreshing, an 18dp spinner replaces the icon at the same size, so the chip
            // does not change dimensions.
            if (isRefreshing) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = colors.textPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                // A disabled refresh is shown with textSecondary at half alpha instead of
                // textPrimary.
                Icon(
                    AppIcons.refresh,
                    null,
                    Modifier.size(18.dp),
                    if (enabled) colors.textPrimary else colors.textSecondary.copy(alpha = 0.5f),
                )
            }
        }
    }
}

/**
 * Plus button that opens a dropdown of create options. Items vary by session type and permission,
 * and passing onShowLegend or onRefresh appends those items below a divider.
 */
@Composable
fun CalendarCreateMenu(
    enabled: Boolean,
    isEmployeeSession: Boolean,
    canCreatePrivateAppointments: Boolean,
    selectedEmployee: EmployeeResource?,
    onCreate: (ScheduleEntry) -> Unit,
    onShowLegend: (() -> Unit)? = null,
    onRefresh: (() -> Unit)? = null,
    isRefreshing: Boolean = false,
) {
    val colors = ZalrerixTheme.colors
    // Expansion state is local to this menu and is reset by every item click and by dismissal.
    var expanded by remember { mutableStateOf(false) }

    // Closes the menu and creates an entry for the selected employee, if any.
    fun create(entry: (String) -> ScheduleEntry) {
        // The menu closes before the employee check, so it also closes when nothing can be
        // created.
        expanded = false
        // Without a selected employee nothing is created. Callers also disable the button in that
        // case.
        val employeeId = selectedEmployee?.uuid ?: return
        onCreate(entry(employeeId))
    }

    Box {
        // While disabled, the button cannot open the menu, and the icon is dimmed the same way as
        // the refresh icon.
        ZalrerixTouchTarget(
            onClick = { expanded = true },
            enabled = enabled,
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(colors.chipBackground)
                    .padding(Sizing.inset),
                contentAlignment = Alignment.Center,
            ) {
                // Unlike the other chips, the description sits on the icon itself, using the nieuw
                // string.
                Icon(
                    AppIcons.add,
                    stringResource(Res.string.nieuw),
                    Modifier.size(18.dp),
                    if (enabled) colors.primary else colors.textSecondary.copy(alpha = 0.5f),
                )
            }
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Regular bookings are offered in every session type.
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.nieuwe_boeking)) },
                onClick = { create { ScheduleEntry.Booking(it) } },
                leadingIcon = { Icon(AppIcons.calendar, contentDescription = null) },
            )
            // Shown only when the caller grants private appointments. CalendarAppBarActions allows
            // them for all non-employee sessions, and for employees only when the dashboard says
            // so.
            if (canCreatePrivateAppointments) {
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.prive_afspraak)) },
                    onClick = { create { ScheduleEntry.PrivateAppointment(it) } },
                    leadingIcon = { Icon(AppIcons.Lock, contentDescription = null) },
                )
            }
            // Recurring bookings are hidden for employee sessions.
            if (!isEmployeeSession) {
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.vaste_afspraak)) },
                    onClick = { create { ScheduleEntry.RecurringBooking(it) } },
                    leadingIcon = { Icon(AppIcons.repeat, contentDescription = null) },
                )
            }
            // Always present; the label resource switches between verlof_aanvragen for employees
            // and verlof_inplannen otherwise.
            DropdownMenuItem(
                text = {
                    Text(
                        stringResource(
                            if (isEmployeeSession) Res.string.verlof_aanvragen else Res.string.verlof_inplannen,
                        ),
                    )
                },
                onClick = { create { ScheduleEntry.Holiday(it) } },
                leadingIcon = { Icon(AppIcons.holiday, contentDescription = null) },
            )
            // Recurring breaks are hidden for employee sessions, like recurring bookings.
            if (!isEmployeeSession) {
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.vaste_pauze_toevoegen)) },
                    onClick = { create { ScheduleEntry.RecurringBreak(it) } },
                    leadingIcon = { Icon(Icons.Default.Pause, contentDescription = null) },
                )
            }
            // The divider appears only when at least one of the optional items follows, so the
            // list never ends in a divider.
            if (onShowLegend != null || onRefresh != null) {
                HorizontalDivider(color = colors.divider)
            }
            // These items close the menu before calling back, so the legend sheet does not open
            // underneath an expanded menu.
            if (onShowLegend != null) {
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.agenda_legenda)) },
                    onClick = {
                        expanded = false
                        onShowLegend()
                    },
                    leadingIcon = { Icon(AppIcons.info, contentDescription = null) },
                )
            }
            // Uses the same enablement rule as the standalone refresh button: a selected employee
            // and no refresh in progress.
            if (onRefresh != null) {
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.vernieuwen)) },
                    onClick = {
                        expanded = false
                        onRefresh()
                    },
                    leadingIcon = { Icon(AppIcons.refresh, contentDescription = null) },
                    enabled = selectedEmployee != null && !isRefreshing,
                )
            }
        }
    }
}

/**
 * Chip that shows the selected employee and opens a list to pick another one. The pick is reported
 * through onPick rather than stored here.
 */
@Composable
fun CalendarEmployeeDropdown(
    employees: List<EmployeeResource>,
    selectedEmployee: EmployeeResource?,
    isLoading: Boolean,
    showsName: Boolean,
    onPick: (EmployeeResource) -> Unit,
) {
    val colors = ZalrerixTheme.colors
    var expanded by remember { mutableStateOf(false) }
    val employeeLabel = stringResource(Res.string.medewerker)
    // Reads as "label: full name" when someone is selected, and as the bare label otherwise.
    val description = selectedEmployee?.let { "$employeeLabel: ${it.fullName}" } ?: employeeLabel

    Box {
        // clearAndSetSemantics replaces the semantics of the avatar and text, so screen readers
        // announce the chip as one element using description.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(colors.chipBackground)
                .clickable { expanded = true }
                .clearAndSetSemantics { contentDescription = description }
                .padding(horizontal = Sizing.inset, vertical = Sizing.xs),
            horizontalArrangement = Arrangement.spacedBy(Sizing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a selected employee the chip shows avatar and name; otherwise a people icon
            // stands in.
            if (selectedEmployee != null) {
                EmployeeAvatar(selectedEmployee, 24.dp, textSize = 10.sp)
                // Full names take whatever width they need. First names are capped at 72dp and end
                // in an ellipsis when longer.
                Text(
                    text = if (showsName) selectedEmployee.fullName else selectedEmployee.firstName,
                    modifier = if (showsName) Modifier else Modifier.widthIn(max = 72.dp),
                    color = colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
                )
            } else {
                Icon(AppIcons.People, null, Modifier.size(20.dp), colors.textSecondary)
            }
            // The chevron is always shown, as a hint that the chip opens a list.
            Icon(AppIcons.chevronDown, null, Modifier.size(14.dp), colors.textSecondary)
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // The caller passes true only while the list is still empty and loading, so this
            // single row just closes the menu.
            if (isLoading) {
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.loading)) },
                    onClick = { expanded = false },
                )
            } else {
                // An empty list that is not loading leaves the open menu with no items.
                for (employee in employees) {
                    // The check mark is matched by uuid, so a fresh instance of the same employee
                    // after a reload still shows as selected.
                    DropdownMenuItem(
                        text = { Text(employee.fullName) },
                        onClick = {
                            expanded = false
                            onPick(employee)
                        },
                        trailingIcon = if (selectedEmployee?.uuid == employee.uuid) {
                            { Icon(AppIcons.check, null, Modifier.size(16.dp), colors.primary) }
                        } else {
                            null
                        },
                    )
                }
            }
        }
    }
}
