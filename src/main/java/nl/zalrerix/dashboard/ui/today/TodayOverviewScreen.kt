/*
 * Builds the dashboard's Today section and its helper cards. Each time the section resumes, one
 * structured block loads the metrics, the day's events, the past-due checkout count and, where
 * offered, holidays at the same time. It then writes the results into remembered state. Upcoming
 * bookings and employee statuses are derived from that state and the manager flows through
 * remember keys. fetchCount reports failure through a flag rather than an exception, and the
 * screen then drops the count. The team board and the profile card open other sections through the
 * route listener and keep small state of their own: a gap being booked and a per-company
 * dismissal.
 */
package nl.zalrerix.dashboard.ui.today

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atStartOfDayIn
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.GapFinder
import nl.zalrerix.dashboard.calendar.TodayMetrics
import nl.zalrerix.dashboard.calendar.TodayMetricsLoader
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.vandaag
import nl.zalrerix.dashboard.strings.zoeken
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAppContainer
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalHolidaysManager
import nl.zalrerix.dashboard.ui.shared.WhileResumedEffect
import androidx.compose.foundation.clickable
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.key
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.models.CompanyProfileCompletion
import nl.zalrerix.dashboard.models.CompanyProfileStep
import nl.zalrerix.dashboard.models.api.CompanyDashboardResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.strings.profiel_is_lld_compleet
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.ui.calendar.sheets.BookingSheet
import nl.zalrerix.dashboard.ui.root.LocalRouteListener
import nl.zalrerix.dashboard.ui.root.SidebarSection
import nl.zalrerix.dashboard.ui.shared.completionIcon
import nl.zalrerix.dashboard.ui.shared.localizedTitle
import org.jetbrains.compose.resources.stringResource

/**
 * The Today overview: the day's KPIs, the pending actions, the upcoming appointments and the team's
 * status. Metrics, the
 * team's events and the open-checkout count load in parallel ([FetchResultLambda], [FetchEventsLambda],
 * [SyncCountLambda]); a failed part leaves its section empty instead of failing the screen.
 * Shortcuts hand over to the shell's callbacks; a null [onOpenHolidays]/[onOpenKassa] means that
 * section is not available, and its action is not offered. The team board and the profile card
 * open their sections through [LocalRouteListener].
 */
@Composable
fun TodayDashboardScreen(
    onOpenAgenda: () -> Unit,
    onOpenBookings: () -> Unit,
    onOpenBookingDay: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenCanceled: () -> Unit,
    onOpenAppointmentDetail: (CalendarEventResource) -> Unit,
    onOpenHolidays: (() -> Unit)?,
    onOpenKassa: (() -> Unit)?,
) {
    val container = LocalAppContainer.current
    val authRepository = LocalAuthManager.current
    val agendaManager = LocalAgendaManager.current
    val holidayManager = LocalHolidaysManager.current
    val companyManager = LocalCompanyManager.current
    // Recreated only when the container or the auth repository changes, so each reload reuses the
    // same loader.
    val loader = remember(container, authRepository) { TodayMetricsLoader(container.api, authRepository) }

    var metrics by remember { mutableStateOf<TodayMetrics?>(null) }
    var events by remember { mutableStateOf<List<CalendarEventResource>>(emptyList()) }
    // null until a count is loaded, and again after a failed load.
    var openCheckouts by remember { mutableStateOf<Int?>(null) }
    // Set by fetchCount when the checkout candidates could not be loaded.
    val checkoutsFailed = remember { mutableStateOf(false) }
    val holidayCount by holidayManager.holidayCount.collectAsState()
    val employees by agendaManager.employees.collectAsState()
    val roster by agendaManager.agendaRosterState.collectAsState()
    val company by companyManager.profile.collectAsState()
    // Read again on every load; the lists below are relative to this moment.
    var now by remember { mutableStateOf(LocaleDates.now()) }

    // The section stays composed while another one shows: each return to it loads the day afresh.
    WhileResumedEffect {
        // Refreshed first, so the day's bounds and the derived lists all use the moment of this
        // load.
        now = LocaleDates.now()
        // Employees are loaded before their ids are read when none are known yet, because the
        // events request is built from those ids.
        if (agendaManager.employees.value.isEmpty()) agendaManager.loadEmployees()
        val ids = agendaManager.employees.value.map { it.uuid }
        // The day runs from local midnight in the app's time zone to exactly 24 hours later.
        val start = now.date.atStartOfDayIn(LocaleDates.getTimeZone())
        val end = start + 1.days
        // coroutineScope returns only after every child has finished, including the holidays load
        // that is never awaited.
        coroutineScope {
            val metricsResult = async { FetchResultLambda(loader).invoke(this) }
            val eventsResult = async { FetchEventsLambda(ids, agendaManager, start, end).invoke(this) }
            val countResult = async { SyncCountLambda(now, authRepository, loader, checkoutsFailed).invoke(this) }
            // Holidays are loaded only where the holidays section is offered.
            if (onOpenHolidays != null) async { holidayManager.loadFirstPage() }
            // A failed Outcome leaves metrics null and events empty, so only those sections stay
            // blank.
            metrics = (metricsResult.await() as? Outcome.Success)?.value
            events = (eventsResult.await() as? Outcome.Success)?.value.orEmpty()
            // The count is dropped when the failed flag is set, so the 0 that fetchCount returns
            // on failure is not shown as zero open checkouts.
            openCheckouts = countResult.await().takeUnless { checkoutsFailed.value }
        }
    }

    // Bookings that have not ended yet, earliest first.
    val upcoming = remember(events, now) {
        // Only bookings per GapFinder that end after now, so an appointment already under way
        // still counts.
        events.filter { GapFinder.isBooking(it) && it.end > now }.sortedBy { it.start }
    }
    val openingHours = company?.openingHours.orEmpty()
    // Recomputed when any input changes, including now, so the board follows each reload.
    val statuses = remember(employees, events, openingHours, roster, now) {
        applyRosterAvailability(TodayEmployeeStatus.createForAll(employees, events, openingHours, now), roster, openingHours)
    }
    // Counts for sections that are not offered are passed as null.
    val actions = TodayActionItem.fromCounts(
        openCheckouts = openCheckouts.takeIf { onOpenKassa != null },
        unconfirmed = metrics?.unconfirmedCount,
        holidayRequests = holidayCount.takeIf { onOpenHolidays != null },
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(Res.string.vandaag),
                    style = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold),
                    color = ZalrerixTheme.colors.text,
                )
                Text(text = CalendarLayout.formatDate(now.date), style = TextStyle(fontSize = 13.sp), color = todaySecondaryText())
            }
            IconButton(onClick = onOpenSearch) {
                Icon(AppIcons.Search, stringResource(Res.string.zoeken), modifier = Modifier.size(20.dp), tint = ZalrerixTheme.colors.text)
            }
        }
        company?.let { ProfileCompletionCard(it) }
        TodayKPISection(
            metrics = metrics,
            actions = TodayKPIActions(
                onOpenAgenda = onOpenAgenda,
                onOpenBookings = onOpenBookings,
                onOpenUnconfirmed = onOpenBookingDay,
                onOpenCanceled = onOpenCanceled,
            ),
        )
        // A null callback turns its action into a no-op.
        val onSelectAction: (TodayActionItem.Kind) -> Unit = { kind ->
            when (kind) {
                TodayActionItem.Kind.OpenCheckouts -> onOpenKassa?.invoke()
                TodayActionItem.Kind.Unconfirmed -> onOpenBookingDay()
                TodayActionItem.Kind.HolidayRequests -> onOpenHolidays?.invoke()
            }
        }
        // Measures the available width to choose between the two layouts.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Side by side from the medium breakpoint on, stacked below it.
            if (LayoutBreakpoints.isAtLeastMedium(maxWidth)) {
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.large)) {
                    // Equal halves side by side in the wide layout; when stacked, the actions come
                    // above the appointments.
                    TodayUpcomingSection(upcoming, onOpenAgenda, onOpenAppointmentDetail, Modifier.weight(1f))
                    TodayActionSection(actions, onSelectAction, Modifier.weight(1f))
                }
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.large)) {
                    TodayActionSection(actions, onSelectAction)
                    TodayUpcomingSection(upcoming, onOpenAgenda, onOpenAppointmentDetail)
                }
            }
        }
        TodayTeamBoard(statuses)
        Spacer(Modifier.size(Spacing.large))
    }
}

/**
 * Today's checkout candidates that still need payment and whose time has passed at [date]; on a
 * failed load [failed] is set and the count is 0.
 */
internal suspend fun fetchCount(
    authRepository: AuthRepository,
    loader: TodayMetricsLoader,
    failed: MutableState<Boolean>,
    date: LocalDateTime,
): Int =
    try {
        // A success clears failed, so a load that recovers shows its count again.
        TodayActionItem.countPastDue(loader.loadPosCheckoutCandidates(date.date), date).also { failed.value = false }
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown, so a screen that is leaving stops the load instead of
        // reporting 0.
        throw cancellation
    } catch (_: Throwable) {
        failed.value = true
        0
    }

/**
 * The team's status board: an employee's row opens the employees section, a free gap opens the
 * booking sheet for that employee at the gap's start ([GapBookingRoute]).
 */
@Composable
internal fun TodayTeamBoard(statuses: List<TodayEmployeeStatus>) {
    val openSection = LocalRouteListener.current
    // Non-null while the booking sheet is open; the sheet's close callback sets it back to null.
    var gapRoute by remember { mutableStateOf<GapBookingRoute?>(null) }
    TodayEmployeeStatusSection(
        statuses,
        onOpenEmployee = remember(openSection) { { _: EmployeeResource -> openSection(SidebarSection.Employees) } },
        onBookGap = remember { { employee: EmployeeResource, gap: GapFinder.Gap -> gapRoute = GapBookingRoute(employee.uuid, gap.start) } },
    )
    // Keyed on the route, so another gap starts a fresh form.
    gapRoute?.let { route ->
        key(route.toKey()) { BookingSheet(route.employeeUuid, route.start) { gapRoute = null } }
    }
}

/**
 * The company profile's open steps with its completion, each step opening the section where it is
 * done; hidden once the profile is complete or the card is dismissed for this company
 * ([ProfileCompletionDismissals]).
 */
@Composable
private fun ProfileCompletionCard(company: CompanyDashboardResource) {
    val settings = LocalAppContainer.current.environment
    val openSection = LocalRouteListener.current
    val colors = ZalrerixTheme.colors
    // Read from settings once per company uuid, so switching company rereads that company's stored
    // dismissal.
    var dismissed by remember(company.uuid) { mutableStateOf(ProfileCompletionDismissals.isDismissed(settings, company.uuid)) }
    // Recomputed only when the company object changes.
    val completion = remember(company) { CompanyProfileCompletion(company) }
    // Returns before emitting anything, so a hidden card takes no place or spacing in the parent
    // column.
    if (dismissed || completion.isComplete) return
    Row(
        modifier = Modifier.fillMaxWidth().zalrerixCard(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.Top,
    ) {
        ProfileCompletionCardSingletons.profileCompletionIcon()
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            // The percentage is formatted into the title's resource string.
            Text(
                stringResource(Res.string.profiel_is_lld_compleet, completion.percentComplete),
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W600),
                color = colors.textPrimary,
            )
            LinearProgressIndicator(progress = { completion.fractionComplete }, modifier = Modifier.fillMaxWidth(), color = colors.accent)
            completion.incompleteSteps.forEach { state ->
                val section = when (state.step) {
                    CompanyProfileStep.Employees -> SidebarSection.Employees
                    CompanyProfileStep.Treatments -> SidebarSection.Treatments
                    else -> SidebarSection.CompanyDetails
                }
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { openSection(section) }.padding(vertical = Spacing.extraSmall),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(state.step.completionIcon(company.category), null, Modifier.size(14.dp), tint = colors.link)
                    Text(state.step.localizedTitle(), style = TextStyle(fontSize = 13.sp), color = colors.link, modifier = Modifier.weight(1f))
                    Icon(AppIcons.chevronRight, null, Modifier.size(14.dp), tint = todayTertiaryText())
                }
            }
        }
        // The dismissal is stored first so it outlives this composition, and the local flag then
        // hides the card at once.
        IconButton(onClick = {
            ProfileCompletionDismissals.dismiss(settings, company.uuid)
            dismissed = true
        }) {
            Icon(AppIcons.Close, stringResource(Res.string.sluiten), modifier = Modifier.size(16.dp), tint = todaySecondaryText())
        }
    }
}
