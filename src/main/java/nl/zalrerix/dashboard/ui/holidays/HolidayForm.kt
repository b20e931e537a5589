/*
 * Builds the form for planning, requesting or editing leave, and turns its text fields into a call
 * on the holidays manager. Field values live in remembered state. For an edit they are seeded from
 * the holiday; for new leave they start from today and a 09:00 to 17:00 day. Save runs the local
 * submit function: parsePeriod checks the fields, then a coroutine creates or edits the holiday,
 * refreshes the agenda and closes the form through onDone. A conflict stores the server response,
 * which shows HolidayConflictDialog, and confirming it submits again with cancelBookings set.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixGhostButton
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.annuleer_conflicterende_boekingen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.beschrijving
import nl.zalrerix.dashboard.strings.bijv_ik_ben_van_1_t_m_15_juli_op_vakantie_vanaf_16_juli_ben_ik_weer_bereikbaar_v
import nl.zalrerix.dashboard.strings.einddatum
import nl.zalrerix.dashboard.strings.einde
import nl.zalrerix.dashboard.strings.er_zijn_conflicterende_boekingen_in_deze_periode
import nl.zalrerix.dashboard.strings.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_het_verlof_i
import nl.zalrerix.dashboard.strings.event_allday
import nl.zalrerix.dashboard.strings.event_start
import nl.zalrerix.dashboard.strings.geaccepteerd_verlof_kan_niet_meer_worden_verplaatst_de_omschrijving_kun_je_nog_w
import nl.zalrerix.dashboard.strings.holiday_date_placeholder
import nl.zalrerix.dashboard.strings.holiday_period_invalid
import nl.zalrerix.dashboard.strings.holiday_time_placeholder
import nl.zalrerix.dashboard.strings.kies_een_medewerker
import nl.zalrerix.dashboard.strings.startdatum
import nl.zalrerix.dashboard.strings.verlof_aanvragen
import nl.zalrerix.dashboard.strings.verlof_bewerken
import nl.zalrerix.dashboard.strings.verlof_inplannen
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalHolidaysManager
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/**
 * Plans new leave ([holiday] null) or edits [holiday]. The company picks the employee and its leave
 * is accepted at once; an employee requests leave for themselves, which then awaits a decision.
 * Accepted leave of an employee keeps its period: only the description can change. A save that
 * meets bookings in the period asks whether to cancel them, and then sends again with
 * cancel_bookings. [onDone] closes the sheet after a successful save.
 */
@Composable
internal fun HolidayForm(
    holiday: HolidayResource?,
    onDone: () -> Unit,
    scrollState: ScrollState,
    refreshAgenda: suspend () -> Unit,
) {
    val holidayManager = LocalHolidaysManager.current
    val auth = LocalAuthManager.current
    val employeesManager = LocalOnboardingManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Both flows are collected as state, so the form recomposes when the account type or the
    // signed-in employee changes.
    val accountType by auth.accountTypeFlow.collectAsState()
    val ownEmployee by auth.employeeFlow.collectAsState()
    val isEmployee = accountType == AccountType.Employee
    val employees by employeesManager.employees.collectAsState()
    // The effect is keyed on isEmployee, so it runs again if the account type arrives later. Only
    // a company creating new leave needs the employee list, because only that case shows the
    // picker.
    LaunchedEffect(isEmployee) {
        if (!isEmployee && holiday == null) employeesManager.ensureEmployeesLoaded()
    }

    // today is read on every recomposition, but it only seeds the remembered dates on first
    // composition.
    val today = LocaleDates.today()
    var employeeUuid by remember { mutableStateOf(holiday?.employee?.uuid) }
    // New leave starts as all-day; an edit keeps the holiday's isFullDay.
    var allDay by remember { mutableStateOf(holiday?.isFullDay ?: true) }
    var startDate by remember { mutableStateOf(CalendarLayout.formatIsoDate(holiday?.startTime?.date ?: today)) }
    var endDate by remember { mutableStateOf(CalendarLayout.formatIsoDate(holiday?.endTime?.date ?: today)) }
    // allDay here is the value just seeded above. For an all-day holiday the stored times are
    // ignored, and the fields start at 09:00 and 17:00, which is what appears if the switch is
    // turned off.
    var startTime by remember { mutableStateOf(holiday?.startTime?.takeIf { !allDay }?.let(CalendarLayout::formatTime24) ?: "09:00") }
    var endTime by remember { mutableStateOf(holiday?.endTime?.takeIf { !allDay }?.let(CalendarLayout::formatTime24) ?: "17:00") }
    var description by remember { mutableStateOf(holiday?.description.orEmpty()) }
    var saving by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    // A non-null conflict shows the conflict dialog at the end of this function, and clearing it
    // hides the dialog.
    var conflict by remember { mutableStateOf<ConflictResponse?>(null) }
    // An employee's own requests go out under their own uuid.
    val targetEmployee = if (isEmployee) ownEmployee?.uuid else employeeUuid
    // isLocked is true only when an employee edits accepted leave. It disables the all-day switch
    // and the date and time fields, but not the description.
    val isLocked = isEmployee && holiday?.status == HolidayStatus.Accepted

    // submit reads the delegated state when it runs, so it always uses the field values at the
    // moment of the tap.
    fun submit(cancelBookings: Boolean) {
        val period = parsePeriod(startDate, endDate, startTime, endTime, allDay)
        if (period == null) {
            // getString is a suspend function, so the invalid-period message is set from a
            // launched coroutine.
            scope.launch { message = getString(Res.string.holiday_period_invalid) }
            return
        }
        // Without a target employee, submit stops without any message. The save button is disabled
        // in that case, so this line only guards the null.
        val employee = targetEmployee ?: return
        // saving is raised and the old message cleared before launching. The button disables at
        // once, and a stale error does not stay visible while the request runs.
        saving = true
        message = null
        scope.launch {
            try {
                // A description of only whitespace is sent as null; for example, "  " trims to ""
                // and becomes null.
                val text = description.trim().ifEmpty { null }
                if (holiday == null) {
                    holidayManager.createHoliday(employee, allDay, period.first, period.second, text, cancelBookings)
                } else {
                    // The last argument is !isLocked, which is false only for an employee's
                    // accepted leave.
                    holidayManager.editHoliday(holiday, allDay, period.first, period.second, text, cancelBookings, !isLocked)
                }
                // The agenda reloads and the sheet closes only after the create or edit returned
                // without throwing.
                refreshAgenda()
                onDone()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                // A conflict on the first attempt asks whether to cancel the bookings; any other
                // failure, or a conflict despite cancelling, is shown under the form.
                if (e is ApiError.Conflict && !cancelBookings) conflict = e.response else message = e.userMessage
            } catch (e: Throwable) {
                message = e.message ?: e.toString()
            }
            // Reached after success and after handled failures, but not after cancellation. After
            // a success, onDone has already run by this point.
            saving = false
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // An edit always gets the edit title, whatever the account type; new leave is titled by
        // who makes it.
        val title = when {
            holiday != null -> Res.string.verlof_bewerken
            isEmployee -> Res.string.verlof_aanvragen
            else -> Res.string.verlof_inplannen
        }
        Text(stringResource(title), style = MaterialTheme.typography.titleLarge, color = colors.text)

        if (!isEmployee && holiday == null) {
            // The chip shows the chosen employee's name. It shows the choose-employee prompt while
            // no uuid is chosen, or while the chosen uuid is missing from the loaded list. It
            // counts as active once a uuid is set.
            FilterChipMenu(
                employees.firstOrNull { it.uuid == employeeUuid }?.fullName ?: stringResource(Res.string.kies_een_medewerker),
                AppIcons.People,
                employeeUuid != null,
            ) { dismiss ->
                employees.forEach { employee ->
                    DropdownMenuItem(
                        text = { Text(employee.fullName) },
                        modifier = Modifier.testTag("holiday.employee.${employee.uuid}"),
                        onClick = {
                            employeeUuid = employee.uuid
                            dismiss()
                        },
                    )
                }
            }
        } else if (holiday != null) {
            // When editing, the employee is fixed and shown as a summary line instead of the
            // picker. An employee creating leave sees neither.
            Text(holidaySummary(holiday), style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary)
        }

        if (isLocked) {
            Text(
                stringResource(Res.string.geaccepteerd_verlof_kan_niet_meer_worden_verplaatst_de_omschrijving_kun_je_nog_w),
                style = MaterialTheme.typography.bodySmall,
                color = colors.textSecondary,
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(Res.string.event_allday), style = MaterialTheme.typography.bodyMedium, color = colors.text, modifier = Modifier.weight(1f))
            Switch(checked = allDay, onCheckedChange = { allDay = it }, enabled = !isLocked)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            // The time fields show only when allDay is off, but their state is kept. Switching
            // back and forth does not lose typed times, and parsePeriod ignores them while allDay
            // is on.
            HolidayField(startDate, { startDate = it }, Res.string.startdatum, Res.string.holiday_date_placeholder, !isLocked, "holiday.start", Modifier.weight(1f))
            if (!allDay) {
                HolidayField(startTime, { startTime = it }, Res.string.event_start, Res.string.holiday_time_placeholder, !isLocked, "holiday.startTime", Modifier.weight(1f))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            HolidayField(endDate, { endDate = it }, Res.string.einddatum, Res.string.holiday_date_placeholder, !isLocked, "holiday.end", Modifier.weight(1f))
            if (!allDay) {
                HolidayField(endTime, { endTime = it }, Res.string.einde, Res.string.holiday_time_placeholder, !isLocked, "holiday.endTime", Modifier.weight(1f))
            }
        }
        // The description field has no enabled flag, so it stays editable even when isLocked is
        // true.
        OutlinedTextField(
            value = description,
            onValueChange = { description = it },
            label = { Text(stringResource(Res.string.beschrijving)) },
            placeholder = { Text(stringResource(Res.string.bijv_ik_ben_van_1_t_m_15_juli_op_vakantie_vanaf_16_juli_ben_ik_weer_bereikbaar_v)) },
            minLines = 2,
            modifier = Modifier.fillMaxWidth().testTag("holiday.description"),
        )

        message?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = colors.error) }

        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium), verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.weight(1f))
            // Cancel closes through onDone without submitting anything.
            ZalrerixGhostButton(text = stringResource(Res.string.annuleren), onClick = onDone)
            // Save always starts without cancelling bookings. The cancelling submit comes only
            // from the conflict dialog.
            ZalrerixPrimaryButton(
                text = stringResource(Res.string.action_save),
                onClick = { submit(false) },
                enabled = !saving && targetEmployee != null,
                modifier = Modifier.testTag("holiday.save"),
            )
        }
    }

    conflict?.let { response ->
        val count = response.resolveConflictCount()
        // Confirming clears conflict before submitting again, so the dialog closes at once.
        // Dismissing only clears it, and nothing is saved.
        HolidayConflictDialog(
            message = if (count != null) {
                stringResource(Res.string.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_het_verlof_i, count)
            } else {
                stringResource(Res.string.er_zijn_conflicterende_boekingen_in_deze_periode)
            },
            confirmTitle = stringResource(Res.string.annuleer_conflicterende_boekingen),
            onConfirm = {
                conflict = null
                submit(true)
            },
            onDismiss = { conflict = null },
        )
    }
}

/**
 * A single-line text field for one date or time, labeled and given a placeholder from string
 * resources and tagged for tests. When enabled is false, the field is greyed out and takes no
 * input.
 */
@Composable
private fun HolidayField(
    value: String,
    onValueChange: (String) -> Unit,
    label: org.jetbrains.compose.resources.StringResource,
    placeholder: org.jetbrains.compose.resources.StringResource,
    enabled: Boolean,
    tag: String,
    modifier: Modifier,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        placeholder = { Text(stringResource(placeholder)) },
        enabled = enabled,
        singleLine = true,
        modifier = modifier.testTag(tag),
    )
}

/**
 * Reads "yyyy-mm-dd" dates and "hh:mm" times into the period's start and end; an all-day period
 * runs from the start day's midnight to the end day's. Null when a value does not parse or the end
 * lies before the start.
 */
internal fun parsePeriod(
    startDate: String,
    endDate: String,
    startTime: String,
    endTime: String,
    allDay: Boolean,
): Pair<LocalDateTime, LocalDateTime>? {
    // Each value is trimmed before parsing, and runCatching turns any parse exception into a null
    // result.
    val startDay = runCatching { LocalDate.parse(startDate.trim()) }.getOrNull() ?: return null
    val endDay = runCatching { LocalDate.parse(endDate.trim()) }.getOrNull() ?: return null
    // All-day periods ignore the time fields and use midnight on both days.
    val from = if (allDay) LocalTime(0, 0) else runCatching { LocalTime.parse(startTime.trim()) }.getOrNull() ?: return null
    val until = if (allDay) LocalTime(0, 0) else runCatching { LocalTime.parse(endTime.trim()) }.getOrNull() ?: return null
    val start = LocalDateTime(startDay, from)
    val end = LocalDateTime(endDay, until)
    // An end equal to the start is accepted. For example, an all-day period with the same start
    // and end day gives midnight to midnight and is kept, while a timed period from 17:00 to 09:00
    // on one day is rejected.
    return if (end < start) null else start to end
}
