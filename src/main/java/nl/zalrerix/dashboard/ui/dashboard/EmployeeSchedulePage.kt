/*
 * Edits one employee's weekly roster and their schedule exceptions. EmployeeSchedulePage loads the
 * roster once per employee into shared state: the days switched on, one slot per day, and the raw
 * time texts. The user toggles days and types times, which are checked on save and handed to a
 * save step; the week's hours are then reloaded for the calendar. Tapping a calendar day opens
 * ScheduleExceptionDialog, which fills a create or update form and runs the submit step. A booking
 * conflict keeps the forms, asks for confirmation, and sends the same request again with
 * cancelBookings set.
 */
package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.ScheduleResolver
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.form.EmployeeScheduleForm
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.ScheduleExceptionFilter
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource
import nl.zalrerix.dashboard.models.api.WeekdaySelector
import nl.zalrerix.dashboard.models.api.OpeningHoursResource
import nl.zalrerix.dashboard.models.form.ScheduleExceptionForm
import nl.zalrerix.dashboard.models.form.ScheduleExceptionUpdateForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.*
import nl.zalrerix.dashboard.theme.ZalrerixScaffold
import nl.zalrerix.dashboard.ui.calendar.components.MinuteIntervalTimePicker
import nl.zalrerix.dashboard.ui.calendar.components.ZalrerixDateField
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.company.EmployeeSummaries
import nl.zalrerix.dashboard.ui.company.ScheduleExceptionEditorMode
import nl.zalrerix.dashboard.ui.company.ScheduleExceptionCalendarView
import nl.zalrerix.dashboard.ui.company.ScheduleFailureException
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.shared.StateHolder
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** Days as the API numbers them (0 = Sunday), shown from Monday. */
private val WEEK = listOf(1, 2, 3, 4, 5, 6, 0)

/**
 * Maps an API day number to its name resource; any value other than 0 to 5, including 6, falls to
 * the last branch.
 */
private fun dayLabel(day: Int): StringResource = when (day) {
    0 -> Res.string.zondag
    1 -> Res.string.maandag
    2 -> Res.string.dinsdag
    3 -> Res.string.woensdag
    4 -> Res.string.donderdag
    5 -> Res.string.vrijdag
    else -> Res.string.zaterdag
}

/**
 * Reads an HH:mm time leniently and returns null when it can't. The text is trimmed, a
 * four-character value gets a leading zero ("9:30" becomes "09:30"), and anything past five
 * characters is cut ("09:30:00" becomes "09:30"), so stored values with seconds parse too.
 */
private fun parseTime(text: String): LocalTime? = runCatching { LocalTime.parse(text.trim().let { if (it.length == 4) "0$it" else it }.take(5)) }.getOrNull()

/**
 * Saves the week: every selected day with its slots, the other days off. The labels shown for the
 * week follow what was saved; the editor closes.
 */
internal suspend fun saveEmployeeSchedule(
    dataManager: DashboardDataManager,
    employee: EmployeeResource,
    weekSlotLabels: StateHolder<List<List<String>>>,
    editing: MutableState<Boolean>,
    saving: MutableState<Boolean>,
    companyManager: CompanyManager,
    dirty: MutableState<Boolean>,
    slotsByDay: MutableState<Map<Int, List<ScheduleSlotEntry>>>,
    selectedDays: MutableState<Set<Int>>,
    recurringBreaks: MutableState<List<EmployeeScheduleResource.RecurringBreak>>,
    dayName: MutableState<String>,
) {
    // The flag is raised before any work and lowered in the finally below, so the busy overlay and
    // the save button follow the request even when it throws.
    saving.value = true
    try {
        // Every day 0 to 6 gets an entry keyed by its number as text. A day that is not selected,
        // or is selected without slots, is sent as a day off with no slots; slots go out sorted by
        // start time.
        val days = (0..6).associate { day ->
            val slots = if (day in selectedDays.value) slotsByDay.value[day].orEmpty().sortedBy { it.startTime } else emptyList()
            day.toString() to EmployeeScheduleForm.DayEntry(
                isDayOff = slots.isEmpty(),
                slots = slots.map { it.toRange() }.map { EmployeeScheduleForm.TimeSlot(it.start, it.end) },
            )
        }
        // The request is made before any local state changes, so if it throws, the labels, dirty
        // and editing flags stay as they were and the error reaches the caller.
        dataManager.saveEmployeeSchedule(employee.uuid, EmployeeScheduleForm(days))
        // Labels are rebuilt from the same map that was sent, so they match the saved roster; the
        // non-null assertion holds because every key from "0" to "6" was added above. A day of
        // 09:00 to 17:00 becomes ["09:00–17:00"], and a day off becomes an empty list.
        weekSlotLabels.value((0..6).map { day -> days[day.toString()]!!.slots.map { "${it.startTime}–${it.endTime}" } })
        dirty.value = false
        editing.value = false
        dayName.value = ""
        // Exceptions depend on the roster, so they are refetched.
        companyManager.loadScheduleExceptions()
    } finally {
        saving.value = false
    }
}

/** An employee's weekly working hours (one range per day) and their schedule exceptions. */
@Composable
internal fun EmployeeSchedulePage(
    manager: DashboardDataManager,
    companyManager: CompanyManager,
    employee: EmployeeResource,
    onBack: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Keyed on the employee, so a different employee starts with empty week labels.
    val weekSlotLabels = remember(employee.uuid) { StateHolder<List<List<String>>>() }
    // These are held as MutableState objects rather than delegated vars because they are passed by
    // reference to the save step, which writes them directly.
    val editing = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val dirty = remember { mutableStateOf(false) }
    val slotsByDay = remember { mutableStateOf<Map<Int, List<ScheduleSlotEntry>>>(emptyMap()) }
    val selectedDays = remember { mutableStateOf<Set<Int>>(emptySet()) }
    val recurringBreaks = remember { mutableStateOf<List<EmployeeScheduleResource.RecurringBreak>>(emptyList()) }
    val dayName = remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    // Text of the time fields per day, so a half-typed time is not lost.
    var texts by remember { mutableStateOf<Map<Int, Pair<String, String>>>(emptyMap()) }
    val exceptions by companyManager.scheduleExceptions.collectAsState()
    val profile by companyManager.profile.collectAsState()
    val openingHours = profile?.openingHours
    val employees by manager.employees.collectAsState()
    // Null until the roster has loaded; the exceptions calendar and dialog receive it as it is.
    var workingHours by remember { mutableStateOf<List<EmployeeScheduleResource.WorkingHour>?>(null) }
    // The calendar month starts at today's date and moves by whole months through onChangeMonth.
    var month by remember { mutableStateOf(LocaleDates.today()) }
    // The tapped day as ISO text, later read with LocalDate.parse; null keeps the exception dialog
    // closed.
    var selectedDate by remember { mutableStateOf<String?>(null) }
    // This employee's exceptions; an employee missing from the team list falls back to all of them.
    val scopeKey = ScheduleExceptionFilter.normalizeScope(employees.map { it.uuid }, employee.uuid)

    // Resolved during composition because report runs from click handlers and coroutines, where
    // the composable stringResource can't be called.
    val timeHint = stringResource(Res.string.employees_time_format_hint)

    // Puts a message into the scaffold's error banner, preferring a user-facing API message over
    // the raw exception text.
    fun report(e: Throwable) {
        error = when (e) {
            // A typed time that can't be read (or ends before it starts) names the expected format.
            is ScheduleFailureException -> timeHint
            else -> (e as? ApiError)?.userMessage ?: e.message ?: e.toString()
        }
    }

    // Keyed on the employee, so the roster is fetched again when the page switches to another
    // employee, and the coroutine is cancelled when the page leaves.
    LaunchedEffect(employee.uuid) {
        try {
            val schedule = manager.loadEmployeeSchedule(employee.uuid)
            // Only working days with both times set become slots; day-off rows and rows missing a
            // time stay unselected.
            val working = schedule.workingHours.filter { !it.isDayOff && it.startTime != null && it.endTime != null }
            // Each working day becomes one slot. If the list repeats a day, the last row wins. A
            // stored time that parseTime can't read throws here and is reported like a failed
            // load.
            val slots = working.associate { h ->
                h.dayOfWeek to listOf(ScheduleSlotEntry(startTime = parseTime(h.startTime!!)!!, endTime = parseTime(h.endTime!!)!!))
            }
            slotsByDay.value = slots
            selectedDays.value = slots.keys
            // Seeds the text fields from the parsed times, so they show the stored values in the
            // same format the save check parses.
            texts = slots.mapValues { (_, s) -> s.first().toRange().let { it.start to it.end } }
            recurringBreaks.value = schedule.recurringBreaks
            workingHours = schedule.workingHours
            weekSlotLabels.value((0..6).map { d -> slots[d].orEmpty().map { s -> s.toRange().let { "${it.start}–${it.end}" } } })
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a page that is left doesn't show it as an error.
            throw e
        } catch (e: Throwable) {
            report(e)
        }
        // This sits outside the try, so exceptions load even when the roster request failed.
        companyManager.loadScheduleExceptions()
    }

    // isBusy follows the saving flag that the save step raises and lowers.
    ZalrerixScaffold(errorMessage = error, onDismissError = { error = null }, modifier = Modifier.fillMaxSize().background(colors.background), isBusy = saving.value) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            EmployeePageHeader(employee, stringResource(Res.string.rooster), onBack)
            Text(stringResource(Res.string.werktijden), style = Typography.sectionHeader, color = colors.textSecondary)
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.card)) {
                // Rows follow WEEK, Monday first, with a divider between rows but none above the
                // first.
                WEEK.forEachIndexed { index, day ->
                    if (index > 0) FormDivider()
                    val working = day in selectedDays.value
                    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(stringResource(dayLabel(day)), color = colors.text, modifier = Modifier.width(110.dp))
                        // Switching a day on with no slot yet seeds a default ScheduleSlotEntry
                        // and its text. Switching it off only removes the day from the selection,
                        // so its slot and text come back if it is switched on again before saving.
                        Switch(checked = working, onCheckedChange = { on ->
                            selectedDays.value = if (on) selectedDays.value + day else selectedDays.value - day
                            if (on && slotsByDay.value[day].isNullOrEmpty()) {
                                val entry = ScheduleSlotEntry()
                                slotsByDay.value = slotsByDay.value + (day to listOf(entry))
                                texts = texts + (day to entry.toRange().let { it.start to it.end })
                            }
                            dirty.value = true
                            editing.value = true
                        })
                        if (working) {
                            // A working day without stored text shows empty fields, which then
                            // fail the check on save.
                            val (start, end) = texts[day] ?: ("" to "")
                            // Each field replaces only its half of the pair and keeps the other;
                            // any edit marks the roster as unsaved.
                            FormTextField(value = start, onValueChange = { v -> texts = texts + (day to (v to end)); dirty.value = true; editing.value = true }, label = stringResource(Res.string.starttijd), modifier = Modifier.width(140.dp))
                            FormTextField(value = end, onValueChange = { v -> texts = texts + (day to (start to v)); dirty.value = true; editing.value = true }, label = stringResource(Res.string.eindtijd), modifier = Modifier.width(140.dp))
                        } else {
                            Text(stringResource(Res.string.vrije_dag), color = colors.textSecondary)
                        }
                    }
                }
            }
            // The format hint stays under the week; report shows the same text when a typed time
            // is rejected.
            Text(stringResource(Res.string.employees_time_format_hint), color = colors.textTertiary, style = Typography.captionStyle)
            // Enabled only with unsaved changes and no save in flight, so a second tap during a
            // save can't send again.
            ZalrerixPrimaryButton(
                text = stringResource(Res.string.rooster_opslaan),
                enabled = dirty.value && !saving.value,
                onClick = {
                    // The typed times become the day's slot; a day with an unreadable time is not saved.
                    val parsed = selectedDays.value.associateWith { d -> texts[d]?.let { (s, e) -> parseTime(s)?.let { a -> parseTime(e)?.let { b -> a to b } } } }
                    val bad = parsed.entries.firstOrNull { it.value == null || it.value!!.second <= it.value!!.first }
                    if (bad != null) {
                        // Holds the API day number as text, for example "1" for Monday, and is
                        // passed into the failure.
                        dayName.value = bad.key.toString()
                        // report turns this failure into the time-format hint rather than the
                        // exception text.
                        report(ScheduleFailureException(ScheduleFailureException.FailureReason.Unreadable, dayName.value))
                        return@ZalrerixPrimaryButton
                    }
                    slotsByDay.value = parsed.mapValues { (d, r) -> listOf((slotsByDay.value[d]?.firstOrNull() ?: ScheduleSlotEntry()).copy(startTime = r!!.first, endTime = r.second)) }
                    scope.launch {
                        try {
                            // Receives the same state values that saveEmployeeSchedule takes, plus
                            // the launching scope; the reload below runs only when this returns
                            // without throwing.
                            ScheduleLoadLambda(manager, employee, weekSlotLabels, editing, saving, companyManager, dirty, slotsByDay, selectedDays, recurringBreaks, dayName)(this)
                            // The exceptions calendar shows the saved roster's hours.
                            workingHours = manager.loadEmployeeSchedule(employee.uuid).workingHours
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // Save and reload failures go to the same banner as load failures.
                            report(e)
                        }
                    }
                },
            )

            Text(stringResource(Res.string.uitzonderingen), style = Typography.sectionHeader, color = colors.textSecondary)
            // The employee's own exceptions on a month grid; a tapped day opens the editor for it.
            val own = exceptions.filter { it.employee?.uuid == employee.uuid }
            // Only exceptions tied to this employee's uuid reach the grid; exceptions without an
            // employee are left out.
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.card).padding(12.dp)) {
                // onChangeMonth passes a month offset that is added to the shown month; onTapDay
                // stores the tapped date, which opens the dialog below.
                ScheduleExceptionCalendarView(
                    month = month,
                    exceptions = own,
                    target = employee.uuid,
                    openingHours = openingHours,
                    workingHours = workingHours,
                    selectedDate = selectedDate,
                    onChangeMonth = { month = month.plus(it, DateTimeUnit.MONTH) },
                    onTapDay = { selectedDate = it },
                )
            }
            // With no own exceptions at all, one message shows. Otherwise a second message shows
            // only when the filter on scopeKey finds none in the shown month.
            if (own.isEmpty()) {
                Text(stringResource(Res.string.geen_uitzonderingen), color = colors.textSecondary)
            } else if (ScheduleExceptionFilter.filterExceptions(exceptions, month, scopeKey).isEmpty()) {
                Text(stringResource(Res.string.geen_uitzonderingen_maand_selectie), color = colors.textSecondary)
            }
        }
    }

    // The dialog gets the tapped date's exceptions within scopeKey, plus the full list so it can
    // tell whether an edited day belongs to a period.
    selectedDate?.let { date ->
        ScheduleExceptionDialog(
            date = date,
            employee = employee,
            dayExceptions = ScheduleExceptionFilter.filterExceptions(exceptions, LocalDate.parse(date), scopeKey, dateKey = date),
            allExceptions = exceptions,
            employees = EmployeeSummaries.buildEmployeeSummaries(employees, exceptions),
            openingHours = openingHours,
            workingHours = workingHours,
            companyManager = companyManager,
            onDismiss = { selectedDate = null },
        )
    }
}

/**
 * Creates or edits the exception of one day. A new exception may cover a period (from..to, on fixed
 * weekdays if chosen) and more employees at once (this one chosen); a day of a period may delete the
 * whole period. A closure over booked appointments asks first and then cancels them.
 */
@Composable
private fun ScheduleExceptionDialog(
    date: String,
    employee: EmployeeResource,
    dayExceptions: List<ScheduleExceptionResource>,
    allExceptions: List<ScheduleExceptionResource>,
    employees: List<ScheduleExceptionResource.EmployeeSummary>,
    openingHours: List<OpeningHoursResource>?,
    workingHours: List<EmployeeScheduleResource.WorkingHour>?,
    companyManager: CompanyManager,
    onDismiss: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // One existing exception opens for editing; a new one starts as a day off.
    var editing by remember(dayExceptions) { mutableStateOf(dayExceptions.singleOrNull()) }
    // Edit mode carries the exception being changed; with none chosen, the dialog creates. Picking
    // from the list below sets editing and switches the mode.
    val action: ScheduleExceptionEditorMode = editing?.let { ScheduleExceptionEditorMode.Edit(it) } ?: ScheduleExceptionEditorMode.Create
    // These fields are keyed on editing, so choosing an exception from the list reloads them from
    // it. A new exception starts closed with 09:00 to 17:00, and a stored time that parseTime
    // can't read falls back to the same defaults.
    var closed by remember(editing) { mutableStateOf(editing?.isClosed ?: true) }
    var start by remember(editing) { mutableStateOf(editing?.startTime?.let(::parseTime) ?: LocalTime(9, 0)) }
    var end by remember(editing) { mutableStateOf(editing?.endTime?.let(::parseTime) ?: LocalTime(17, 0)) }
    var description by remember(editing) { mutableStateOf(editing?.description.orEmpty()) }
    // Starts with this employee and is not keyed, so the choice survives switching between
    // exceptions.
    var chosen by remember { mutableStateOf(setOf(employee.uuid)) }
    // The period starts and ends on the tapped date, which makes a single-day exception until the
    // user changes it.
    var from by remember { mutableStateOf(LocalDate.parse(date)) }
    var to by remember { mutableStateOf(from) }
    var fixedWeekdays by remember { mutableStateOf(false) }
    // Fixed weekdays start as the days the shop is open and the employee is rostered.
    var weekdays by remember { mutableStateOf(ScheduleResolver.availableHours(openingHours, workingHours)) }
    // Without fixed weekdays every weekday counts, so the period covers each date from from to to.
    val days = if (fixedWeekdays) weekdays else WeekdaySelector.allDays
    val dayCount = WeekdaySelector.countSelectedDays(from, to, days)
    // Edits skip the period check because the period fields are only shown when creating; a create
    // needs a valid selection that covers at least one day.
    val periodValid = editing != null || (WeekdaySelector.isValidSelection(from, to, days) && dayCount > 0)
    // The edited day belongs to a period when its group has other dates.
    val groupUuid = editing?.groupUuid?.takeIf { g -> allExceptions.any { it.groupUuid == g && it.date != date } }
    var confirmDeletePeriod by remember { mutableStateOf(false) }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Request state shared with the submit step: the create form, the uuid and update form for an
    // edit, a pending booking conflict, and whether the user confirmed cancelling those bookings.
    val form = remember { mutableStateOf<ScheduleExceptionForm?>(null) }
    val pendingUpdate = remember { mutableStateOf<Pair<String, ScheduleExceptionUpdateForm>?>(null) }
    val conflict = remember { mutableStateOf<ConflictResponse?>(null) }
    val confirmed = remember { mutableStateOf(false) }
    // Chosen by whether an exception is being edited; both receive the same shared state.
    val submit: suspend (ScheduleExceptionEditorMode) -> Unit = if (editing == null) {
        ScheduleExceptionCreateLambda(companyManager, form, pendingUpdate, conflict, confirmed)
    } else {
        ScheduleExceptionUpdateLambda(companyManager, form, pendingUpdate, conflict, confirmed)
    }

    // Runs a request with busy set and the previous error cleared. The dialog closes only when the
    // block finishes without leaving a conflict, so a conflict keeps it open for the confirmation
    // below. Failures show inside the dialog.
    fun run(block: suspend () -> Unit) {
        scope.launch {
            busy = true
            error = null
            try {
                block()
                if (conflict.value == null) onDismiss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = (e as? ApiError)?.userMessage ?: e.message ?: e.toString()
            } finally {
                busy = false
            }
        }
    }

    fun save() {
        // A closed day sends no times; an open one sends them as text from LocalTime.toString.
        val startText = if (closed) null else start.toString()
        val endText = if (closed) null else end.toString()
        // A blank description is sent as null.
        val note = description.trim().ifEmpty { null }
        // An edit updates the exception on its own date with the current fields; the employee and
        // period fields don't apply to it.
        when (val current = editing) {
            // Mode is "weekdays" when fixed weekdays are on, "range" when the end differs from the
            // start, and null for a single day. endDate is sent only for the first two, and the
            // sorted weekday list only with fixed weekdays. With from equal to to and no fixed
            // weekdays, both are null.
            null -> form.value = ScheduleExceptionForm(
                date = from.toString(), isClosed = closed, startTime = startText, endTime = endText, description = note, employeeUuids = chosen.toList(),
                mode = if (fixedWeekdays) "weekdays" else if (to != from) "range" else null,
                endDate = to.toString().takeIf { to != from || fixedWeekdays },
                weekdays = weekdays.sorted().takeIf { fixedWeekdays },
            )
            else -> pendingUpdate.value = current.uuid to ScheduleExceptionUpdateForm(date = date, isClosed = closed, startTime = startText, endTime = endText, description = note)
        }
        // The form is stored first so the submit step reads it from shared state.
        run { submit(action) }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(if (editing == null) Res.string.uitzondering_toevoegen else Res.string.uitzondering_bewerken)) },
        text = {
            Column(Modifier.widthIn(min = 360.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The date heading shows when editing or when choosing among several exceptions.
                if (editing != null || dayExceptions.size > 1) Text(LocalDate.parse(date).let { CalendarLayout.formatWeekdayFullDate(it) }, color = colors.textSecondary)
                if (groupUuid != null) Text(stringResource(Res.string.deze_dag_is_onderdeel_van_een_periode_uitleg), color = colors.textSecondary, style = Typography.captionStyle)
                if (editing == null) {
                    // Moving the start past the end pulls the end along, which keeps from no later
                    // than to.
                    ZalrerixDateField(stringResource(Res.string.startdatum), from, { from = it; if (to < it) to = it })
                    ZalrerixDateField(stringResource(Res.string.einddatum), to, { to = it }, minDate = from)
                    Text(stringResource(Res.string.voor_een_dag_kies_je_twee_keer_dezelfde_datum), color = colors.textTertiary, style = Typography.captionStyle)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(Res.string.vaste_weekdagen), color = colors.text, modifier = Modifier.weight(1f))
                        Switch(checked = fixedWeekdays, onCheckedChange = { fixedWeekdays = it })
                    }
                    if (fixedWeekdays) {
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            WEEK.forEach { d ->
                                FilterChip(selected = d in weekdays, onClick = { weekdays = if (d in weekdays) weekdays - d else weekdays + d }, label = { Text(stringResource(dayLabel(d)).take(2)) })
                            }
                        }
                    }
                    when {
                        dayCount == 1 -> Text(stringResource(Res.string.dit_maakt_voor_1_dag_een_uitzondering_aan), color = colors.textSecondary)
                        dayCount > 1 -> Text(stringResource(Res.string.dit_maakt_voor_lld_dagen_een_uitzondering_aan, dayCount), color = colors.textSecondary)
                        // A period with none of the chosen weekdays shows an error line, and
                        // periodValid keeps save disabled.
                        fixedWeekdays -> Text(stringResource(Res.string.in_deze_periode_valt_geen_van_de_gekozen_weekdagen), color = colors.error)
                    }
                }
                // Several exceptions on this day: pick the one to edit.
                if (dayExceptions.size > 1 && editing == null) {
                    // Tapping one sets editing, which reloads the fields and hides this list and
                    // the period fields.
                    dayExceptions.forEach { x ->
                        TextButton(onClick = { editing = x }) { Text(exceptionLabel(x)) }
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(Res.string.vrije_dag), color = colors.text, modifier = Modifier.weight(1f))
                    Switch(checked = closed, onCheckedChange = { closed = it })
                }
                if (!closed) {
                    MinuteIntervalTimePicker(title = stringResource(Res.string.starttijd), value = start, onValueChange = { start = it })
                    MinuteIntervalTimePicker(title = stringResource(Res.string.eindtijd), value = end, onValueChange = { end = it })
                    // This is only a notice; the save button's enabled check blocks the same case.
                    if (end <= start) Text(stringResource(Res.string.de_eindtijd_moet_na_de_starttijd_liggen), color = colors.error)
                }
                FormTextField(value = description, onValueChange = { description = it }, label = stringResource(Res.string.beschrijving_optioneel))
                // The employee checklist appears only when creating and when there is more than
                // one employee to choose from.
                if (editing == null && employees.size > 1) {
                    Text(stringResource(Res.string.medewerkers), style = Typography.sectionHeader, color = colors.textSecondary)
                    employees.forEach { e ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = e.uuid in chosen, onCheckedChange = { on -> chosen = if (on) chosen + e.uuid else chosen - e.uuid })
                            Text(e.fullName, color = colors.text)
                        }
                    }
                }
                error?.let { Text(it, color = colors.error) }
            }
        },
        confirmButton = {
            TextButton(enabled = !busy && (closed || end > start) && chosen.isNotEmpty() && periodValid, onClick = { save() }) { Text(stringResource(Res.string.action_save)) }
        },
        dismissButton = {
            Row {
                // Deleting the whole period is offered only when the edited day's group has other
                // dates, and it asks for confirmation first.
                if (groupUuid != null) {
                    TextButton(enabled = !busy, onClick = { confirmDeletePeriod = true }) {
                        Text(stringResource(Res.string.hele_periode_verwijderen), color = colors.danger)
                    }
                }
                // Deleting one exception goes through run, so the dialog closes once the delete
                // succeeds.
                editing?.let { x ->
                    TextButton(enabled = !busy, onClick = { run { companyManager.deleteScheduleException(x.uuid) } }) {
                        Text(stringResource(Res.string.verwijderen), color = colors.danger)
                    }
                }
                TextButton(onClick = onDismiss) { Text(stringResource(Res.string.annuleren)) }
            }
        },
    )

    // groupUuid is checked again so the delete call receives a non-null value.
    if (confirmDeletePeriod && groupUuid != null) {
        ConfirmDialog(
            title = stringResource(Res.string.hele_periode_verwijderen_vraag),
            message = stringResource(Res.string.hele_periode_verwijderen_uitleg),
            confirmLabel = stringResource(Res.string.hele_periode_verwijderen),
            destructive = true,
            onConfirm = {
                confirmDeletePeriod = false
                run { companyManager.deleteScheduleExceptionGroup(groupUuid) }
            },
            onDismiss = { confirmDeletePeriod = false },
        )
    }

    // The backend refused the closure because of booked appointments: confirm, then send again
    // with the bookings cancelled.
    conflict.value?.let { c ->
        ConfirmDialog(
            title = stringResource(if (editing == null) Res.string.uitzondering_toevoegen else Res.string.uitzondering_bewerken),
            message = c.message,
            confirmLabel = stringResource(Res.string.annuleer_conflicterende_boekingen),
            destructive = true,
            onConfirm = {
                conflict.value = null
                confirmed.value = true
                run { submit(action) }
            },
            onDismiss = { conflict.value = null },
        )
    }
}

/**
 * Builds the label used to pick among a day's exceptions. An open exception shows its times cut to
 * HH:mm, then the description, joined by " · ", for example "09:00–12:00 · note". A closed one
 * without a description shows "–".
 */
private fun exceptionLabel(x: ScheduleExceptionResource): String =
    listOfNotNull(if (x.isClosed) null else "${x.startTime?.take(5)}–${x.endTime?.take(5)}", x.description).joinToString(" · ").ifEmpty { "–" }

/**
 * Sends the exception the dialog filled in: Create posts [form], Edit patches [pendingUpdate]. A
 * closure over booked appointments comes back as a conflict and waits in [conflict]; once the user
 * [confirmed] it, the same request goes again with the bookings cancelled.
 */
internal suspend fun submitScheduleExceptions(
    companyManager: CompanyManager,
    form: MutableState<ScheduleExceptionForm?>,
    pendingUpdate: MutableState<Pair<String, ScheduleExceptionUpdateForm>?>,
    conflict: MutableState<ConflictResponse?>,
    confirmed: MutableState<Boolean>,
    action: ScheduleExceptionEditorMode,
) {
    // True only after the user confirmed the conflict; otherwise null rather than false.
    val cancelBookings = confirmed.value.takeIf { it }
    try {
        when (action) {
            // Create sends the stored form and Edit sends the stored uuid and update; when the
            // matching state is null, nothing is sent.
            ScheduleExceptionEditorMode.Create -> form.value?.let { companyManager.createScheduleException(it.copy(cancelBookings = cancelBookings)) }
            is ScheduleExceptionEditorMode.Edit -> pendingUpdate.value?.let { (uuid, update) -> companyManager.updateScheduleException(uuid, update.copy(cancelBookings = cancelBookings)) }
        }
        // Cleared only on success; after a conflict both stay in place, so the confirmed resend
        // submits the same request.
        form.value = null
        pendingUpdate.value = null
    } catch (e: ApiError.Conflict) {
        // A conflict is kept for the confirmation dialog and not rethrown; any other error reaches
        // the caller.
        conflict.value = e.response
    } finally {
        // Reset in every case, so a later attempt asks again before cancelling bookings.
        confirmed.value = false
    }
}
