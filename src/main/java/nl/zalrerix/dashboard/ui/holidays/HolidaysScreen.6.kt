/*
 * Shows the user's holiday overview, with a loading skeleton until the first data arrives, and
 * layers add, approve, detail and cancel-confirmation overlays over it. HolidaysScreen collects
 * the HolidayManager flows as Compose state and passes plain values to holidaysContent, so every
 * emission recomposes the screen. holidaysContent keeps one nullable remembered selection per
 * overlay: setting it opens that overlay and setting it back to null closes it. Data changes go
 * through HolidayManager, mostly inside coroutines launched on the given scope, and each overlay
 * clears its selection only after the awaited manager call returns.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.ui.root.shellLargeTitleScroll

/**
 * Reads every HolidayManager flow through collectAsState, so each new emission recomposes this
 * screen with fresh values before they reach holidaysContent.
 */
@Composable
fun HolidaysScreen(
    showing: Boolean,
    title: String,
    iconRes: Int,
    holidayManager: HolidayManager,
    agendaManager: AgendaManager,
    scope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    val dataIsLoaded by holidayManager.dataIsLoaded.collectAsState()
    // Loading is the inverse of dataIsLoaded: before the first fetch completes dataIsLoaded is
    // false, so loading is true.
    val loading = !dataIsLoaded
    val holidays by holidayManager.holidays.collectAsState()
    val activeCount by holidayManager.activeHolidaysCount.collectAsState()
    val allHolidays by holidayManager.allHolidays.collectAsState()
    
    val currentTab by holidayManager.currentTab.collectAsState()
    val statusFilter by holidayManager.statusFilter.collectAsState()
    val searchText by holidayManager.searchText.collectAsState()
    
    val isTeamManager by holidayManager.isTeamManager.collectAsState()
    val allEmployees by holidayManager.allEmployees.collectAsState()

    holidaysContent(
        showing = showing,
        holidayManager = holidayManager,
        scope = scope,
        agendaManager = agendaManager,
        loading = loading,
        holidays = holidays,
        activeCount = activeCount,
        allHolidays = allHolidays,
        currentTab = currentTab,
        statusFilter = statusFilter,
        searchText = searchText,
        isTeamManager = isTeamManager,
        allEmployees = allEmployees,
        modifier = modifier
    )
}

/**
 * Owns only transient UI selections. Holiday data, the current tab, the status filter and the
 * search text all stay in HolidayManager and come in as parameters.
 */
@Composable
private fun holidaysContent(
    showing: Boolean,
    holidayManager: HolidayManager,
    scope: CoroutineScope,
    agendaManager: AgendaManager,
    loading: Boolean,
    holidays: List<HolidayResource>,
    activeCount: Int,
    allHolidays: List<HolidayResource>,
    currentTab: HolidayManager.HolidayTab,
    statusFilter: HolidayStatus,
    searchText: String,
    isTeamManager: Boolean,
    allEmployees: List<EmployeeResource>,
    modifier: Modifier = Modifier
) {
    // Feeds forEmployeeId when a holiday is added, where both null and 0 end up as null.
    var viewingOnBehalfOfEmployeeId by remember { mutableStateOf<Int?>(null) }
    // A non-null value opens the add overlay for that holiday type. The type's iconRes and name
    // also supply that overlay's icon and title.
    var selectedHolidayType by remember { mutableStateOf<HolidayStatus?>(null) }
    // Each of these selections is independent, so more than one overlay can be open in the same
    // composition.
    var selectedHolidayForDetail by remember { mutableStateOf<HolidayResource?>(null) }
    var selectedHolidayForAccept by remember { mutableStateOf<HolidayResource?>(null) }
    var showDeleteDialog by remember { mutableStateOf<HolidayResource?>(null) }
    // Written only by the callback handed to acceptHoliday, and passed to the list as its saving
    // flag.
    var isSaving by remember { mutableStateOf(false) }

    // The inner remember builds the FloatingShellState once and keeps it across recompositions.
    // The icon lambda receives its modifier from the shell and draws the plus icon in the accent's
    // foreground colour.
    val floatingState = rememberFloatingShellState(remember {
        FloatingShellState(
            title = null,
            icon = { modifier ->
                Icon(
                    painter = painterResource(Res.drawable.ic_plus),
                    contentDescription = null,
                    tint = ZalrerixColor.current.onAccent,
                    modifier = modifier
                )
            },
            accessibilityLabel = "Add holiday"
        )
    })

    ShellMainScaffold(
        title = "Jouw verlof",
        iconRes = Res.drawable.ic_palm_tree,
        active = showing,
        modifier = modifier,
        floatingState = floatingState,
        onRefresh = { holidayManager.fetchHolidays() }
    ) {
        Box(modifier = Modifier.fillMaxSize().shellLargeTitleScroll()) {
            // The skeleton is only shown while loading and nothing has been received yet
            if (loading && holidays.isEmpty() && allHolidays.isEmpty()) {
                holidaysLoadingState()
            } else {
                // Employees are reduced to firstName-to-epdId pairs. Tab, filter and search
                // changes are launched on scope. The accept handler receives setters for the
                // saving flag and all four overlays. The last callback deletes immediately, with
                // no confirmation sheet.
                holidaysList(
                    showing,
                    holidays,
                    activeCount,
                    allHolidays,
                    currentTab,
                    statusFilter,
                    searchText,
                    allEmployees.map { it.firstName to it.epdId },
                    loading,
                    isTeamManager,
                    isSaving,
                    { tab -> scope.launch { holidayManager.setTab(tab) } },
                    { status -> scope.launch { holidayManager.setStatusFilter(status) } },
                    { text -> scope.launch { holidayManager.setSearchText(text) } },
                    { holiday -> acceptHoliday(scope, { saving: Boolean -> isSaving = saving }, holidayManager, agendaManager, { selectedHolidayForAccept = it }, { selectedHolidayType = it }, { selectedHolidayForDetail = it }, { showDeleteDialog = it }, holiday) },
                    { holiday -> selectedHolidayForDetail = holiday },
                    { holiday -> selectedHolidayForAccept = holiday },
                    { holiday -> showDeleteDialog = holiday },
                    { holiday -> scope.launch { holidayManager.deleteHoliday(holiday) } }
                )
            }
        }
    }

    // The !! reads of selectedHolidayType below depend on this null check made in the same
    // composition.
    if (selectedHolidayType != null) {
        ShellActiveScaffold(
            onActiveChange = { if (!it) selectedHolidayType = null },
            active = true,
            icon = { Icon(painterResource(selectedHolidayType!!.iconRes), null, tint = androidx.compose.ui.graphics.Color.White, modifier = it) },
            title = selectedHolidayType!!.name,
            modifier = modifier,
            homeScaffoldState = ShellFloatingState.currentHomeScaffoldState()
        ) {
            HolidayAddDetailContent(
                holiday = HolidayStatus(
                    type = selectedHolidayType!!,
                    startsAt = kotlinx.datetime.Clock.System.now(),
                    endsAt = kotlinx.datetime.Clock.System.now(),
                    note = ""
                ),
                isModerating = false,
                isTeamManager = isTeamManager,
                employees = emptyList(), 
                onBack = { selectedHolidayType = null },
                onDelete = { _ -> },
                onAdd = { lFull ->
                    scope.launch {
                        holidayManager.addHoliday(
                            type = lFull.type,
                            startsAt = lFull.startsAt,
                            endsAt = lFull.endsAt,
                            note = lFull.note,
                            forEmployeeId = if (viewingOnBehalfOfEmployeeId == 0) null else viewingOnBehalfOfEmployeeId
                        )
                        selectedHolidayType = null
                    }
                },
                onSave = { _ -> }
            )
        }
    }

    if (selectedHolidayForAccept != null) {
        // Captured once so the approve content and callbacks below all use the same holiday.
        val holiday = selectedHolidayForAccept!!
        ShellActiveScaffold(
            onActiveChange = { if (!it) selectedHolidayForAccept = null },
            active = true,
            icon = { Icon(ShellMainScaffoldDefaults.defaultIcon(), null, tint = androidx.compose.ui.graphics.Color.White, modifier = it) },
            title = "Bevestig verlof",
            modifier = modifier,
            homeScaffoldState = ShellFloatingState.currentHomeScaffoldState()
        ) {
             HolidayApproveContent(
                 holiday = HolidayApproveResource(
                     holidayId = holiday.holidayId,
                     employeeName = holiday.employee?.fetchDisplayName() ?: "",
                     type = holiday.type,
                     state = holiday.state,
                     start = holiday.startsAt,
                     end = holiday.endsAt,
                     note = holiday.note,
                     motivation = holiday.motivation
                 ),
                 isModerating = false,
                 employees = allEmployees,
                 onShowTeamMembers = { },
                 onConfirm = { r, s -> holidayManager.moderateHoliday(r, s, null); selectedHolidayForAccept = null },
                 onDidDelete = { holidayManager.fetchHolidays(); selectedHolidayForAccept = null }
             )
        }
    }

    if (selectedHolidayForDetail != null) {
        val h = selectedHolidayForDetail!!
        ShellActiveScaffold(
            onActiveChange = { if (!it) selectedHolidayForDetail = null },
            active = true,
            icon = { Icon(ShellMainScaffoldDefaults.defaultIcon(), null, tint = androidx.compose.ui.graphics.Color.White, modifier = it) },
            title = if (h.employee?.epdId == agendaManager.profile.value?.epdId) h.type.name else h.employee?.fetchDisplayName() ?: h.type.name,
            modifier = modifier,
            homeScaffoldState = ShellFloatingState.currentHomeScaffoldState()
        ) {
            HolidayAddDetailContent(
                holiday = HolidayStatus(
                    type = h.type,
                    startsAt = h.startsAt,
                    endsAt = h.endsAt,
                    note = h.note,
                    state = h.state
                ),
                isModerating = false,
                isTeamManager = isTeamManager,
                employees = emptyList(), 
                onBack = { selectedHolidayForDetail = null },
                onDelete = { scope.launch { holidayManager.deleteHoliday(h); selectedHolidayForDetail = null } },
                onAdd = { _ -> },
                onSave = { lFull ->
                    scope.launch {
                        holidayManager.updateHoliday(
                            id = h.holidayId,
                            type = lFull.type,
                            startsAt = lFull.startsAt,
                            endsAt = lFull.endsAt,
                            note = lFull.note
                        )
                        selectedHolidayForDetail = null
                    }
                }
            )
        }
    }

    // Confirmation sheet for cancelling a holiday. Dismissing the sheet and the header's dismiss
    // action both clear the selection without deleting anything.
    if (showDeleteDialog != null) {
        // Captured so the click handler deletes exactly the holiday the sheet was opened for.
        val holiday = showDeleteDialog!!
        ShellBottomSheet(
            isVisible = true,
            onDismiss = { showDeleteDialog = null },
            homeScaffoldState = ShellFloatingState.currentHomeScaffoldState()
        ) {
            Column(modifier = Modifier.padding(ShellSheetSpacing.current.space400).padding(bottom = ShellSheetDefaults.bottomSheetPadding)) {
                ShellSheetHeader(
                    title = "Verlof annuleren?",
                    onDismiss = { showDeleteDialog = null },
                    showDismissButton = false,
                    modifier = Modifier.padding(bottom = ShellSheetSpacing.current.space300)
                )
                ShellButton(
                    imageVector = ShellButtonType.Primary,
                    text = "Annuleer verlof",
                    state = ShellButtonState.Destructive,
                    iconOnly = false,
                    maxWidth = true,
                    onClick = {
                        scope.launch { holidayManager.deleteHoliday(holiday); showDeleteDialog = null }
                    },
                )
            }
        }
    }
}

/**
 * Skeleton list of six ItemRowGroup entries with hidden titles, each wrapping one static ItemRow.
 * Its placeholder lambda defers to withPlaceholder, so the fixed texts only size the placeholders.
 */
@Composable
private fun holidaysLoadingState() {
    Box(modifier = Modifier.fillMaxSize().padding(ShellSheetSpacing.current.space300)) {
        androidx.compose.foundation.lazy.LazyColumn(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(ShellSheetSpacing.current.space200)) {
            items(6) {
                nl.zalrerix.dashboard.ui.home.widgets.ItemRowGroup(
                    title = "",
                    titleVisible = false,
                    itemCount = 1,
                    footer = null,
                    emptyMessage = { },
                    placeholder = { isDynamicText, index, modifier ->
                        nl.zalrerix.dashboard.ui.home.widgets.withPlaceholder(isDynamicText, index, modifier)
                    },
                    data = 3,
                    modifier = Modifier.fillMaxWidth()
                ) { _, _, _ ->
                    ItemRow(
                        icon = null,
                        iconSize = 40.dp,
                        title = "Placeholder Type",
                        subtitle = "Placeholder description text",
                        state = ItemRowState.Neutral,
                        stateIcon = null
                    )
                }
            }
        }
    }
}
