/*
 * Renders the recurring booking series as a list grouped by weekday, with an employee filter,
 * pull-to-refresh, a create menu per employee, a detail sheet and delete on long press.
 * RecurringBookingsScreen reads the series, filter, loading and error flows from the
 * recurring-bookings manager and the employees from the agenda manager. It keeps local state for
 * which sheet or dialog is open, then passes plain values and callbacks down to private
 * composables. Reloads all go through manager.fetchBookings, started by resume when a refresh is
 * due, by debounced realtime events, by a pull, by closing the create sheet and after a delete.
 * Manager errors and local delete errors merge into one scaffold message.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import nl.zalrerix.dashboard.ui.shared.releasePullAfterWheel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.theme.ZalrerixScaffold
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.managers.RecurringBookingManager
import nl.zalrerix.dashboard.models.api.RecurringBookingIntervalPeriod
import nl.zalrerix.dashboard.models.api.RecurringBookingResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.Haptics
import nl.zalrerix.dashboard.platform.RealtimeEventBus
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alle_medewerkers
import nl.zalrerix.dashboard.strings.elke_dag
import nl.zalrerix.dashboard.strings.elke_lld_dagen
import nl.zalrerix.dashboard.strings.elke_lld_weken
import nl.zalrerix.dashboard.strings.wekelijks
import nl.zalrerix.dashboard.strings.vaste_afspraken_laden
import nl.zalrerix.dashboard.strings.vaste_afspraak_toevoegen
import nl.zalrerix.dashboard.strings.no_recurring_bookings
import nl.zalrerix.dashboard.strings.geen_vaste_afspraken_voor_deze_medewerker
import nl.zalrerix.dashboard.strings.kies_een_medewerker
import nl.zalrerix.dashboard.strings.unknown_customer
import nl.zalrerix.dashboard.strings.unknown_employee
import nl.zalrerix.dashboard.strings.unknown_treatment
import nl.zalrerix.dashboard.ui.booking.editor.NewBookingSheet
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.ZalrerixGroupedRow
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.components.IconBadge
import nl.zalrerix.dashboard.ui.components.SectionHeader
import nl.zalrerix.dashboard.ui.components.TagLabel
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalRecurringBookingsManager
import nl.zalrerix.dashboard.ui.root.ShellTopBarActions
import nl.zalrerix.dashboard.ui.root.ShellActionButton
import org.jetbrains.compose.resources.stringResource

/**
 * Picks the label by period first, then uses the singular resource when interval is exactly 1 and
 * the formatted resource with the count otherwise; for example, Weeks with interval 3 yields the
 * weeks resource formatted with 3. The when is used as an expression with no else branch, so
 * another period value would need its own branch here before this compiles.
 */
@Composable
fun recurringIntervalDisplayText(series: RecurringBookingResource): String {
    return when (series.intervalPeriod) {
        RecurringBookingIntervalPeriod.Weeks -> {
            if (series.interval == 1) {
                stringResource(Res.string.wekelijks)
            } else {
                stringResource(Res.string.elke_lld_weken, series.interval)
            }
        }
        RecurringBookingIntervalPeriod.Days -> {
            if (series.interval == 1) {
                stringResource(Res.string.elke_dag)
            } else {
                stringResource(Res.string.elke_lld_dagen, series.interval)
            }
        }
    }
}

/**
 * Falls back to the unknown-treatment resource when treatment is null, then appends the add-on
 * names after " + " joined by ", "; for example, treatment "Cut" with add-ons "Wash" and "Dry"
 * gives "Cut + Wash, Dry". With no add-ons the main name is returned alone, without the separator.
 */
@Composable
fun recurringTreatmentText(series: RecurringBookingResource): String {
    val mainTreatment = series.treatment?.name ?: stringResource(Res.string.unknown_treatment)
    if (series.addOns.isEmpty()) {
        return mainTreatment
    }
    return mainTreatment + " + " + series.addOns.joinToString(", ") { it.name }
}

/**
 * Each nullable state value below also serves as the show flag for its sheet or dialog at the end
 * of this function, so setting it back to null closes that overlay.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecurringBookingsScreen() {
    val manager = LocalRecurringBookingsManager.current
    val agendaManager = LocalAgendaManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()

    val series by manager.bookingsFlow.collectAsStateWithLifecycle()
    val employeeFilterUuid by manager.employeeIdFlow.collectAsStateWithLifecycle()
    val isLoading by manager.loadingFlow.collectAsStateWithLifecycle()
    val managerError by manager.errorFlow.collectAsStateWithLifecycle()
    val employees by agendaManager.employees.collectAsStateWithLifecycle()

    // Both derived lists are read from the manager, not from the collected series value; keying
    // remember on series and employeeFilterUuid makes them recompute whenever either flow emits,
    // where without the keys they would stay at their first-composition result.
    val groupedSeries = remember(series, employeeFilterUuid) { manager.groupByWeekday() }
    // This list only decides whether the empty message shows; the rows themselves come from
    // groupedSeries.
    val filteredSeries = remember(series, employeeFilterUuid) { manager.getEmployeeBookings() }

    var detailSeriesUuid by remember { mutableStateOf<String?>(null) }
    var createForEmployeeUuid by remember { mutableStateOf<String?>(null) }
    var seriesPendingDelete by remember { mutableStateOf<RecurringBookingResource?>(null) }
    var isDeleting by remember { mutableStateOf(false) }
    var localError by remember { mutableStateOf<String?>(null) }
    var isRefreshing by remember { mutableStateOf(false) }
    // Kept as a MutableState holder rather than a delegated var so it can be passed into
    // RealtimeRefreshCollector and startRefreshJob, which cancels and replaces the pending job
    // through it.
    val refreshJob = remember { mutableStateOf<Job?>(null) }

    // Deletes through the agenda manager, then reloads through the recurring manager so the list
    // drops the series. CancellationException is rethrown before the broader catches so leaving
    // composition still cancels the coroutine instead of showing an error. An ApiError shows its
    // userMessage; any other throwable shows its message, or its toString when the message is
    // null.
    fun deleteSeries(target: RecurringBookingResource) {
        isDeleting = true
        scope.launch {
            try {
                agendaManager.deleteRecurringBooking(target.uuid)
                manager.fetchBookings()
                Haptics.success()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                localError = e.userMessage
                Haptics.error()
            } catch (e: Throwable) {
                localError = e.message ?: e.toString()
                Haptics.error()
            }
            // Reached after success or a handled failure; isDeleting drives both the scaffold busy
            // state and the disabled row clicks.
            isDeleting = false
        }
    }

    // On each resume, reloads only when no load is running and the manager reports a refresh is
    // due, so a resume does not stack a second fetch on one in flight. Nothing needs undoing on
    // pause, so the pause block is empty.
    LifecycleResumeEffect(Unit) {
        if (!manager.loadingFlow.value && manager.isRefreshDue()) {
            scope.launch { manager.fetchBookings() }
        }
        onPauseOrDispose { }
    }

    LaunchedEffect(Unit) {
        // Booking and calendar events trigger a debounced reload (RefreshEventFilter); other events
        // are dropped. Collection runs until the screen leaves composition.
        RealtimeEventBus.events.collect(RealtimeRefreshCollector(refreshJob, scope, manager))
    }

    // Loads employees only when the agenda manager has none yet; they feed both the create menu
    // and the filter chip.
    LaunchedEffect(Unit) {
        if (agendaManager.employees.value.isEmpty()) {
            agendaManager.loadEmployees()
        }
    }

    // A local delete error takes precedence over the manager error; the dismiss handler clears
    // both so the other does not surface right after.
    val errorMessage = localError ?: managerError?.userMessage

    ZalrerixScaffold(
        errorMessage = errorMessage,
        onDismissError = {
            localError = null
            manager.clearError()
        },
        modifier = Modifier.fillMaxSize().background(colors.background),
        isBusy = isDeleting,
    ) {
        // The scaffold stacks its content in a Box, so the actions go first inside the column.
        Column(modifier = Modifier.fillMaxSize()) {
            // Employees are passed as uuid to full-name pairs; choosing one stores its uuid, which
            // opens NewBookingSheet further down.
            ShellTopBarActions {
                RecurringBookingCreateMenu(
                    employees = employees.map { it.uuid to it.fullName },
                    onSelectEmployee = { employeeUuid ->
                        Haptics.selection()
                        createForEmployeeUuid = employeeUuid
                    },
                )
            }
            // weight(1f) gives the refreshable list the height left below the top-bar actions.
            Box(modifier = Modifier.weight(1f)) {
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = {
                        scope.launch {
                            // isRefreshing is set around the fetch inside the coroutine, so the
                            // pull indicator tracks only this pull and stays separate from the
                            // manager's loading flag.
                            isRefreshing = true
                            manager.fetchBookings()
                            isRefreshing = false
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Box(modifier = Modifier.fillMaxSize().releasePullAfterWheel().padding(top = Spacing.large)) {
                        // The full-screen spinner shows only while loading with nothing to show
                        // yet; once series exist, reloads keep the list on screen.
                        if (isLoading && series.isEmpty()) {
                            RecurringBookingsLoadingState()
                        } else {
                            // The empty message needs three conditions together: no series for the
                            // current filter, no load running, and no manager error, so an error
                            // or a pending load never reads as an empty list.
                            RecurringBookingsList(
                                groupedSeries = groupedSeries,
                                showsEmptyState = filteredSeries.isEmpty() && !isLoading && managerError == null,
                                hasEmployeeFilter = employeeFilterUuid != null,
                                employeeFilterUuid = employeeFilterUuid,
                                employees = employees.map { it.uuid to it.fullName },
                                isMutating = isDeleting,
                                onEmployeeFilterChange = { uuid -> manager.setEmployeeId(uuid) },
                                onTapSeries = { detailSeriesUuid = it.uuid },
                                onDeleteSeries = { seriesPendingDelete = it },
                            )
                        }
                    }
                }
            }
        }
    }

    // The sheet content receives only the series uuid and a close callback that clears it.
    detailSeriesUuid?.let { seriesUuid ->
        AdaptiveSheet(
            onDismissRequest = { detailSeriesUuid = null },
            maxDialogWidth = 700.dp,
            compactFullHeight = false,
            dismissEnabled = true,
        ) {
            RecurringBookingDetailContent(seriesUuid, { detailSeriesUuid = null })
        }
    }

    // The sheet opens for the chosen employee on today's date; the third argument clears the
    // selection and reloads the list.
    createForEmployeeUuid?.let { employeeUuid ->
        NewBookingSheet(
            employeeUuid,
            newBookingDate(),
            {
                createForEmployeeUuid = null
                scope.launch { manager.fetchBookings() }
            },
        )
    }

    // Confirming clears the pending series before calling deleteSeries, so the dialog closes at
    // once while the delete runs under the busy state.
    seriesPendingDelete?.let { pending ->
        DeleteSeriesDialog(
            onConfirm = {
                seriesPendingDelete = null
                deleteSeries(pending)
            },
            onDismiss = { seriesPendingDelete = null },
        )
    }
}

/** Debounces refreshes so a burst of realtime events results in a single reload. */
internal fun startRefreshJob(refreshJob: MutableState<Job?>, scope: CoroutineScope, manager: RecurringBookingManager) {
    // Cancelling the previous job restarts the 800 ms wait on every event; for example, events at
    // 0, 300 and 600 ms lead to a single fetch at about 1400 ms. A new event arriving after the
    // delay also cancels a fetch already under way.
    refreshJob.value?.cancel()
    refreshJob.value = scope.launch {
        delay(800L)
        manager.fetchBookings()
    }
}

/**
 * The create sheet always starts on today's date from LocaleDates.
 */
private fun newBookingDate() = LocaleDates.today()

/**
 * The add button is disabled while the employee list is empty, so the dropdown can only open with
 * at least one choice. Choosing an item closes the menu before reporting the uuid.
 */
@Composable
private fun RecurringBookingCreateMenu(
    employees: List<Pair<String, String>>,
    onSelectEmployee: (String) -> Unit,
) {
    val colors = ZalrerixTheme.colors
    var isMenuExpanded by remember { mutableStateOf(false) }

    Box {
        ShellActionButton(
            icon = ZalrerixIcons.Plus,
            title = stringResource(Res.string.vaste_afspraak_toevoegen),
            onClick = { isMenuExpanded = true },
            enabled = employees.isNotEmpty(),
        )
        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false },
        ) {
            // A plain Text caption, not a menu item, so it heads the list without being
            // selectable.
            Text(
                text = stringResource(Res.string.kies_een_medewerker),
                modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.extraSmall),
                color = colors.textTertiary,
                style = Typography.captionStyle,
            )
            employees.forEach { (uuid, name) ->
                DropdownMenuItem(
                    text = { Text(name) },
                    onClick = {
                        isMenuExpanded = false
                        onSelectEmployee(uuid)
                    },
                )
            }
        }
    }
}

/**
 * Builds one lazy list: the filter bar, an optional empty message, then for each weekday group a
 * header item followed by one item per series. Keys are the two fixed strings, "weekday-" plus
 * mondayFirstIndex, and each series uuid; LazyColumn requires keys to be unique, so the same uuid
 * must not appear in two groups.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RecurringBookingsList(
    groupedSeries: List<RecurringBookingManager.WeekdayGroup>,
    showsEmptyState: Boolean,
    hasEmployeeFilter: Boolean,
    employeeFilterUuid: String?,
    employees: List<Pair<String, String>>,
    isMutating: Boolean,
    onEmployeeFilterChange: (String?) -> Unit,
    onTapSeries: (RecurringBookingResource) -> Unit,
    onDeleteSeries: (RecurringBookingResource) -> Unit,
) {
    val colors = ZalrerixTheme.colors

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = Spacing.large,
            end = Spacing.large,
            bottom = Spacing.extraLarge,
        ),
    ) {
        item(key = "filter-bar") {
            // With the empty message following, the filter row is styled First so the two rows
            // read as one grouped block; otherwise it stands alone as Single.
            ZalrerixGroupedRow(
                position = if (showsEmptyState) ListItemPosition.First else ListItemPosition.Single,
                contentPadding = PaddingValues(horizontal = Spacing.medium, vertical = Spacing.small),
            ) {
                RecurringBookingsFilterBar(
                    employeeFilterUuid = employeeFilterUuid,
                    employees = employees,
                    onEmployeeFilterChange = onEmployeeFilterChange,
                )
            }
        }

        if (showsEmptyState) {
            item(key = "empty") {
                ZalrerixGroupedRow(position = ListItemPosition.Last) {
                    // The message differs by whether an employee filter is active, so a filtered
                    // empty list is not shown as an empty list overall.
                    val message = if (hasEmployeeFilter) {
                        stringResource(Res.string.geen_vaste_afspraken_voor_deze_medewerker)
                    } else {
                        stringResource(Res.string.no_recurring_bookings)
                    }
                    Text(
                        text = message,
                        color = colors.textSecondary,
                        style = Typography.bodyLarge,
                    )
                }
            }
        }

        groupedSeries.forEach { group ->
            item(key = "weekday-" + group.mondayFirstIndex) {
                SectionHeader(
                    weekdayTitle(group),
                    ZalrerixIcons.Calendar,
                    Modifier.padding(start = Spacing.large, top = Sizing.xxLarge, bottom = Spacing.small),
                    colors.textSecondary,
                )
            }
            // Each series is one click target: a tap opens the detail sheet, a long press asks to
            // delete, and both are disabled while a delete is running.
            itemsIndexed(group.items, key = { _, series -> series.uuid }) { index, series ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            enabled = !isMutating,
                            onClick = { onTapSeries(series) },
                            onLongClick = { onDeleteSeries(series) },
                        )
                        .padding(horizontal = Spacing.medium, vertical = Spacing.small),
                ) {
                    RecurringBookingRow(series = series)
                    // A divider goes between rows of a group but not after the last; for example,
                    // three items get dividers after indexes 0 and 1.
                    if (index < group.items.lastIndex) {
                        HorizontalDivider(color = colors.textTertiary)
                    }
                }
            }
        }
    }
}

// Header for a weekday group: the weekday of the next occurrence, else the series' own weekday label.
private fun weekdayTitle(group: RecurringBookingManager.WeekdayGroup): String {
    // Only the group's first item is read, and replaceFirstChar uppercases just the first
    // character, leaving the rest of the weekday name as returned.
    val nextDate = group.items.firstOrNull()?.parsedNextOccurrence
    if (nextDate != null) {
        return CalendarLayout.weekdayName(nextDate).replaceFirstChar { it.uppercaseChar() }
    }
    // Returns an empty string, giving a blank header, when the group is empty or the first item
    // has neither parsed date.
    return group.items.firstOrNull()?.parsedStartDate?.let { CalendarLayout.weekdayName(it).replaceFirstChar { c -> c.uppercaseChar() } } ?: ""
}

/**
 * Shows the customer name or the unknown-customer fallback, the treatment line, then tags for
 * start time and interval. The employee part is added only when the series has an employee name,
 * so the tag row shrinks rather than showing a placeholder. The name and treatment lines are each
 * clipped to one line.
 */
@Composable
private fun RecurringBookingRow(
    series: RecurringBookingResource,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.Top,
    ) {
        IconBadge(ZalrerixIcons.Repeat, colors.accent, 38.dp)

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
        ) {
            Text(
                text = series.customer?.name ?: stringResource(Res.string.unknown_customer),
                color = colors.textPrimary,
                maxLines = 1,
                style = Typography.headlineStyle,
            )
            Text(
                text = recurringTreatmentText(series),
                color = colors.textSecondary,
                maxLines = 1,
                style = Typography.subtitleStyle,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // startTime is shown as the resource holds it, with no formatting here.
                TagLabel(series.startTime, colors.accent)
                TagLabel(recurringIntervalDisplayText(series), colors.accent)

                val employeeName = series.employee?.fullName
                if (employeeName != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = ZalrerixIcons.Person,
                            contentDescription = null,
                            modifier = Modifier.size(9.dp),
                            tint = colors.textSecondary,
                        )
                        Text(
                            text = employeeName,
                            color = colors.textSecondary,
                            maxLines = 1,
                            style = Typography.captionStyle,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun RecurringBookingsFilterBar(
    employeeFilterUuid: String?,
    employees: List<Pair<String, String>>,
    onEmployeeFilterChange: (String?) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Resolves the chip title: the selected employee's name, the unknown-employee resource
        // when a uuid is set but not found in the list (as before employees load), or the
        // all-employees resource when no filter is set.
        val filterTitle = employeeFilterUuid?.let { uuid ->
            employees.firstOrNull { it.first == uuid }?.second
                ?: stringResource(Res.string.unknown_employee)
        } ?: stringResource(Res.string.alle_medewerkers)

        RecurringFilterChipMenu(
            title = filterTitle,
            icon = ZalrerixIcons.Person,
            isActive = employeeFilterUuid != null,
        ) { dismiss ->
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.alle_medewerkers)) },
                onClick = {
                    dismiss()
                    onEmployeeFilterChange(null)
                },
            )
            // The all-employees item above passes null to clear the filter; each employee item
            // passes its uuid.
            employees.forEach { (uuid, name) ->
                DropdownMenuItem(
                    text = { Text(name) },
                    onClick = {
                        dismiss()
                        onEmployeeFilterChange(uuid)
                    },
                )
            }
        }

        // The weighted Spacer pushes the chip to the start of the row.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Owns its expanded flag and hands menuContent a dismiss lambda that clears it, so callers can
 * close the menu without access to that state.
 */
@Composable
private fun RecurringFilterChipMenu(
    title: String,
    icon: ImageVector,
    isActive: Boolean,
    menuContent: @Composable (dismiss: () -> Unit) -> Unit,
) {
    val colors = ZalrerixTheme.colors
    var isMenuExpanded by remember { mutableStateOf(false) }
    // Active chips use the accent color on a primary tint at 0.12 alpha; inactive chips use
    // secondary text on a primary-text tint at 0.05 alpha.
    val contentColor = if (isActive) colors.accent else colors.textSecondary

    Box {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    if (isActive) colors.primary.copy(alpha = 0.12f) else colors.textPrimary.copy(alpha = 0.05f),
                )
                .clickable { isMenuExpanded = true }
                .padding(horizontal = Spacing.small, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = contentColor,
            )
            Text(
                text = title,
                color = contentColor,
                maxLines = 1,
                style = Typography.labelStyle,
            )
            Icon(
                imageVector = ZalrerixIcons.ChevronDown,
                contentDescription = null,
                modifier = Modifier.size(11.dp),
                tint = contentColor,
            )
        }
        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false },
        ) {
            // The lambda passed here is the dismiss callback the caller's items invoke before
            // reporting their choice.
            menuContent { isMenuExpanded = false }
        }
    }
}

/**
 * Shown in place of the list during a first load, with a spinner and label centered on both axes.
 */
@Composable
private fun RecurringBookingsLoadingState() {
    val colors = ZalrerixTheme.colors

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = colors.primary)
        Text(
            text = stringResource(Res.string.vaste_afspraken_laden),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = Typography.bodyLarge,
        )
    }
}
