/*
 * Shows one day of agenda data as a date navigation bar above a charts accordion. Changing the
 * selected date or the search text starts a forced refresh. That refresh reloads agendaManager,
 * reads the agenda items and products for that date, and has TodayMetricsLoader turn them into
 * metrics, a filtered event list and an error message, all held in remembered state. The refresh
 * button runs a non-forced refresh and dataManager.refresh in parallel. The caller owns the open
 * state of the details, which is mirrored into todayDetailsOpen.
 */
package nl.zalrerix.dashboard.ui.today

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.TodayMetrics
import nl.zalrerix.dashboard.calendar.TodayMetricsLoader
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.CalendarEventResource

@Composable
fun TodayDashboardScreen(
    companyManager       : CompanyManager,
    agendaManager        : AgendaManager,
    dataManager          : DashboardDataManager,
    authRepository: AuthRepository,
    isDemoMode           : Boolean,
    detailsOpen          : Boolean,
    onDetailsOpenChange  : (Boolean) -> Unit,
    searchText           : String = "",
) {
    var errorText by remember { mutableStateOf<String?>(null) }
    var loadingToday by remember { mutableStateOf(false) }
    var isRefreshing by remember { mutableStateOf(false) }

    // ── Actuele tijd ──────────────────────────────────────────────────────────
    val now = rememberCurrentTime()
    val today = now.toLocalDate()

    // Built once with no remember keys, so it keeps the companyManager from the first composition;
    // a missing profile counts as enabled.
    val tempOverrideEnabledFlag = remember {
        companyManager.state.map { s -> s.profile?.tempOverrideEnabledFlag ?: true }
    }
    val tempOverrideEnabled by tempOverrideEnabledFlag.collectAsStateWithLifecycle(initialValue = true)

    // ── Data laden ────────────────────────────────────────────────────────────
    val agendaState by agendaManager.state.collectAsState()
    // Stays false until the flow from loadingFlag emits for the current agendaState.
    val busy by loadingFlag(agendaState).collectAsStateWithLifecycle(initialValue = false)

    // Keyed on authRepository, so the loader is rebuilt only when a different repository instance
    // is passed.
    val loader = remember(authRepository) { TodayMetricsLoader(authRepository) }

    // Agendabron (agendaManager) en metrics/events gescheiden gehouden.
    // Het dashboard zet de agenda alleen om naar metrics voor de summary-card.
    val todayMetrics = remember { mutableStateOf<TodayMetrics?>(null) }
    val todayEvents  = remember { mutableStateOf<List<CalendarEventResource>>(emptyList()) }
    val eventCount   = remember { mutableStateOf(0) }
    // Seeded from detailsOpen only once; the effect keyed on detailsOpen keeps it current
    // afterwards.
    val todayDetailsOpen = remember { mutableStateOf(detailsOpen) }
    // Set to the day of the first composition and not moved on at midnight, because remember has
    // no key.
    val selectedDate     = remember { mutableStateOf(today) }

    // Laadt de agenda van de geselecteerde dag en zet die om naar metrics en events.
    suspend fun refresh(force: Boolean) {
        // The finally block clears the flag even when agendaManager.refresh or the loader throws;
        // the exception still reaches the calling coroutine.
        loadingToday = true
        try {
            agendaManager.refresh(force = force)
            val date = selectedDate.value
            val agendaItems = agendaManager.getAgendaForDate(date)

            // includeDetails is read at call time, and opening the details does not restart this
            // refresh, so metrics pick up the new setting only on the next refresh.
            todayMetrics.value = loader.buildMetricsFromAgenda(
                authRepository = authRepository,
                tempOverrideEnabled = tempOverrideEnabled,
                agendaItems = agendaItems,
                cachedProducts = agendaManager.getProductsForDate(date),
                cachedActivities = dataManager.productActivities,
                date = date,
                searchQuery = searchText,
                includeDetails = todayDetailsOpen.value,
            )
            todayEvents.value = loader.getFilteredEvents(agendaItems, searchText)
            eventCount.value = todayEvents.value.size
            // An error stored for the date wins; otherwise an empty day gets a message naming the
            // date; otherwise the loader's last load error is used.
            errorText = agendaManager.getErrorForDate(date) ?: if (agendaItems.isEmpty()) {
                "Geen agendaitems opgehaald voor $date."
            } else {
                loader.getLastLoadErrorResource()
            }
        } finally {
            loadingToday = false
        }
    }

    // ── Dag of zoektekst gewijzigd → geforceerd verversen ────────────────────
    LaunchedEffect(selectedDate.value, searchText) {
        // Also runs on first composition, and a new date or search text cancels a refresh in
        // flight before starting again.
        refresh(force = true)
    }

    // ── Overschrijving uitgeschakeld → dashboarddata en bedrijf herladen ─────
    LaunchedEffect(Unit) {
        // Runs while the screen is shown, and each emission of false reloads dataManager and then
        // companyManager, because map does not drop repeated values.
        tempOverrideEnabledFlag.collect { enabled ->
            if (!enabled) {
                dataManager.refresh()
                companyManager.refresh()
            }
        }
    }

    // ── Agenda bij openen laden ───────────────────────────────────────────────
    LaunchedEffect(Unit) {
        agendaManager.refresh()
    }

    // ── Keep detailsOpen flag in sync ────────────────────────────────────────
    LaunchedEffect(detailsOpen) {
        todayDetailsOpen.value = detailsOpen
    }

    // Coroutines launched here are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // ── Datumnavigatiebalk ────────────────────────────────────────────────────
    DateNavigationBar(
        selectedDate     = selectedDate.value,
        onDateSelected   = { selectedDate.value = it },
        onRefreshClicked = {
            scope.launch {
                isRefreshing = true
                try {
                    // Agenda en dashboarddata parallel verversen.
                    coroutineScope {
                        // coroutineScope returns only after both jobs finish; if one fails, the
                        // other is cancelled and the error surfaces after isRefreshing is reset.
                        val agenda = async { refresh(force = false) }
                        val data = async { dataManager.refresh() }
                        agenda.await()
                        data.await()
                    }
                } finally {
                    isRefreshing = false
                }
            }
        },
        isLoading        = busy || isRefreshing,
        modifier         = Modifier.padding(bottom = 8.dp),
    )

    // ── Voortgangsdetails – accordion ─────────────────────────────────────────
    LaunchedEffect(todayDetailsOpen.value, busy) {
        // This only ever reports true, while the agenda is busy and details are open; it never
        // closes the accordion.
        if (busy && todayDetailsOpen.value) onDetailsOpenChange(true)
    }

    val todayMIsMobile by rememberIsMobile()

    // loadingVisible follows agenda loading and refresh, not the manual refresh flag used by the
    // navigation bar.
    ChartsAccordion(
        detailsOpen       = todayDetailsOpen.value,
        onDetailsOpenChange = { onDetailsOpenChange(it) },
        metrics           = todayMetrics.value,
        formatDuration    = ::formatDuration,
        isDemoMode        = isDemoMode,
        loadingVisible    = busy || loadingToday,
        useSplitLayout    = false,
        isMobile          = todayMIsMobile,
        density           = LocalDensity.current,
    )
}
