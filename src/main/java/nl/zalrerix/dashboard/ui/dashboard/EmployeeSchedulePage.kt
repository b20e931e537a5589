package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.form.EmployeeScheduleForm
import nl.zalrerix.dashboard.models.form.ScheduleExceptionForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.*
import nl.zalrerix.dashboard.theme.ZalrerixScaffold
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.shared.StateHolder
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** Days as the API numbers them (0 = Sunday), shown from Monday. */
private val WEEK = listOf(1, 2, 3, 4, 5, 6, 0)

private fun dayLabel(day: Int): StringResource = when (day) {
    0 -> Res.string.zondag
    1 -> Res.string.maandag
    2 -> Res.string.dinsdag
    3 -> Res.string.woensdag
    4 -> Res.string.donderdag
    5 -> Res.string.vrijdag
    else -> Res.string.zaterdag
}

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
    saving.value = true
    try {
        val days = (0..6).associate { day ->
            val slots = if (day in selectedDays.value) slotsByDay.value[day].orEmpty().sortedBy { it.startTime } else emptyList()
            day.toString() to EmployeeScheduleForm.DayEntry(
                isDayOff = slots.isEmpty(),
                slots = slots.map { it.toRange() }.map { EmployeeScheduleForm.TimeSlot(it.start, it.end) },
            )
        }
        dataManager.saveEmployeeSchedule(employee.uuid, EmployeeScheduleForm(days))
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
    val weekSlotLabels = remember(employee.uuid) { StateHolder<List<List<String>>>() }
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

    fun report(e: Throwable) {
        error = (e as? ApiError)?.userMessage ?: e.message ?: e.toString()
    }

    LaunchedEffect(employee.uuid) {
        try {
            val schedule = manager.loadEmployeeSchedule(employee.uuid)
            val working = schedule.workingHours.filter { !it.isDayOff && it.startTime != null && it.endTime != null }
            val slots = working.associate { h ->
                h.dayOfWeek to listOf(ScheduleSlotEntry(startTime = parseTime(h.startTime!!)!!, endTime = parseTime(h.endTime!!)!!))
            }
            slotsByDay.value = slots
            selectedDays.value = slots.keys
            texts = slots.mapValues { (_, s) -> s.first().toRange().let { it.start to it.end } }
            recurringBreaks.value = schedule.recurringBreaks
            weekSlotLabels.value((0..6).map { d -> slots[d].orEmpty().map { s -> s.toRange().let { "${it.start}–${it.end}" } } })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            report(e)
        }
        companyManager.loadScheduleExceptions()
    }

    ZalrerixScaffold(errorMessage = error, onDismissError = { error = null }, modifier = Modifier.fillMaxSize().background(colors.background), isBusy = saving.value) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            EmployeePageHeader(employee, stringResource(Res.string.rooster), onBack)
            Text(stringResource(Res.string.werktijden), style = Typography.sectionHeader, color = colors.textSecondary)
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.card)) {
                WEEK.forEachIndexed { index, day ->
                    if (index > 0) FormDivider()
                    val working = day in selectedDays.value
                    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(stringResource(dayLabel(day)), color = colors.text, modifier = Modifier.width(110.dp))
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
                            val (start, end) = texts[day] ?: ("" to "")
                            FormTextField(value = start, onValueChange = { v -> texts = texts + (day to (v to end)); dirty.value = true; editing.value = true }, label = stringResource(Res.string.starttijd), modifier = Modifier.width(140.dp))
                            FormTextField(value = end, onValueChange = { v -> texts = texts + (day to (start to v)); dirty.value = true; editing.value = true }, label = stringResource(Res.string.eindtijd), modifier = Modifier.width(140.dp))
                        } else {
                            Text(stringResource(Res.string.vrije_dag), color = colors.textSecondary)
                        }
                    }
                }
            }
            Text(stringResource(Res.string.employees_time_format_hint), color = colors.textTertiary, style = Typography.captionStyle)
            ZalrerixPrimaryButton(
                text = stringResource(Res.string.rooster_opslaan),
                enabled = dirty.value && !saving.value,
                onClick = {
                    // The typed times become the day's slot; a day with an unreadable time is not saved.
                    val parsed = selectedDays.value.associateWith { d -> texts[d]?.let { (s, e) -> parseTime(s)?.let { a -> parseTime(e)?.let { b -> a to b } } } }
                    val bad = parsed.entries.firstOrNull { it.value == null || it.value!!.second <= it.value!!.first }
                    if (bad != null) {
                        dayName.value = bad.key.toString()
                        scope.launch { error = org.jetbrains.compose.resources.getString(Res.string.employees_time_format_hint) }
                        return@ZalrerixPrimaryButton
                    }
                    slotsByDay.value = parsed.mapValues { (d, r) -> listOf((slotsByDay.value[d]?.firstOrNull() ?: ScheduleSlotEntry()).copy(startTime = r!!.first, endTime = r.second)) }
                    scope.launch {
                        try {
                            ScheduleLoadLambda(manager, employee, weekSlotLabels, editing, saving, companyManager, dirty, slotsByDay, selectedDays, recurringBreaks, dayName)(this)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            report(e)
                        }
                    }
                },
            )

            Text(stringResource(Res.string.uitzonderingen), style = Typography.sectionHeader, color = colors.textSecondary)
            val own = exceptions.filter { it.employee?.uuid == employee.uuid }.sortedBy { it.date }
            if (own.isEmpty()) Text(stringResource(Res.string.geen_uitzonderingen), color = colors.textSecondary)
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.card)) {
                own.forEachIndexed { index, exception ->
                    if (index > 0) FormDivider()
                    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        val hours = if (exception.isClosed) stringResource(Res.string.vrije_dag) else "${exception.startTime?.take(5)}–${exception.endTime?.take(5)}"
                        Text(listOfNotNull(exception.date, hours, exception.description).joinToString(" · "), color = colors.text, modifier = Modifier.weight(1f))
                        TextButton(onClick = {
                            scope.launch {
                                try {
                                    companyManager.deleteScheduleException(exception.uuid)
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Throwable) {
                                    report(e)
                                }
                            }
                        }) { Text(stringResource(Res.string.verwijderen), color = colors.danger) }
                    }
                }
            }
            ScheduleExceptionEditor(onAdd = { form ->
                scope.launch {
                    try {
                        companyManager.createScheduleException(form.copy(employeeUuids = listOf(employee.uuid)))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        report(e)
                    }
                }
            })
        }
    }
}

/** One exception for a date: a day off, or other hours, with an optional description. */
@Composable
private fun ScheduleExceptionEditor(onAdd: (ScheduleExceptionForm) -> Unit) {
    val colors = ZalrerixTheme.colors
    var date by remember { mutableStateOf("") }
    var closed by remember { mutableStateOf(true) }
    var start by remember { mutableStateOf("09:00") }
    var end by remember { mutableStateOf("17:00") }
    var description by remember { mutableStateOf("") }
    val parsedDate = runCatching { LocalDate.parse(date.trim()) }.getOrNull()
    val times = if (closed) null else parseTime(start)?.let { a -> parseTime(end)?.takeIf { it > a }?.let { b -> a to b } }
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.card).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            FormTextField(value = date, onValueChange = { date = it }, label = "${stringResource(Res.string.datum)} (2026-12-31)", modifier = Modifier.width(260.dp))
            Text(stringResource(Res.string.vrije_dag), color = colors.text)
            Switch(checked = closed, onCheckedChange = { closed = it })
            if (!closed) {
                FormTextField(value = start, onValueChange = { start = it }, label = stringResource(Res.string.starttijd), modifier = Modifier.width(120.dp))
                FormTextField(value = end, onValueChange = { end = it }, label = stringResource(Res.string.eindtijd), modifier = Modifier.width(120.dp))
            }
        }
        FormTextField(value = description, onValueChange = { description = it }, label = stringResource(Res.string.beschrijving_optioneel))
        ZalrerixSecondaryButton(
            text = stringResource(Res.string.uitzondering_toevoegen),
            enabled = parsedDate != null && (closed || times != null),
            onClick = {
                onAdd(
                    ScheduleExceptionForm(
                        date = parsedDate.toString(),
                        isClosed = closed,
                        startTime = times?.first?.toString(),
                        endTime = times?.second?.toString(),
                        description = description.trim().ifEmpty { null },
                    ),
                )
                date = ""
                description = ""
            },
        )
    }
}
