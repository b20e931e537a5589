/*
 * Builds the holiday screen in Compose and holds the handlers that its dialogs and sheets call.
 * The screen body draws a title bar with the add action above a pull-to-refresh area. That area
 * shows either a loading state or the holiday list. The list's callbacks only write into
 * MutableState values owned by the caller: which request is to be approved, denied, cancelled or
 * edited. The confirm and dismiss functions later read and clear those same states, then hand the
 * request to submitHoliday or withdrawHoliday with the caller's scope, processing flag and error
 * state. The remaining composables are section headers, empty-state text and the lazy-list key for
 * pending rows.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixColors as AppColors
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aanvragen
import nl.zalrerix.dashboard.strings.aanvragen_lld
import nl.zalrerix.dashboard.strings.all_holidays
import nl.zalrerix.dashboard.strings.bij_accepteren_worden_conflicterende_boekingen_gemeld_je_kunt_ze_dan_annuleren
import nl.zalrerix.dashboard.strings.geen_openstaande_aanvragen
import nl.zalrerix.dashboard.strings.je_werkgever_beoordeelt_je_aanvraag_je_ziet_hier_de_status
import nl.zalrerix.dashboard.strings.verlof
import nl.zalrerix.dashboard.ui.shared.ListItemPosition as CardPosition
import nl.zalrerix.dashboard.ui.shared.ZalrerixGroupedRow as GroupedCard
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state of its own; every piece of screen state arrives as a parameter, mostly as
 * MutableState the caller remembers, so the same instances are shared between the list, the
 * dialogs and these handlers.
 */
object HolidaysContent {

    /**
     * PullToRefreshBox is an experimental Material 3 API, hence the opt-in. Every MutableState
     * parameter is owned by the caller, and this body only forwards them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BoxScope.HolidaysScreenBody(
        showAddSheet: MutableState<Boolean>,
        scope: CoroutineScope,
        holidayManager: HolidayManager,
        isRefreshing: MutableState<Boolean>,
        isManager: Boolean,
        holidays: List<HolidayResource>,
        pendingHolidays: List<HolidayResource>,
        pendingCount: Int,
        tab: HolidayManager.HolidayTab,
        statusFilter: HolidayStatus?,
        employeeFilter: String?,
        employees: List<Pair<String, String>>,
        isLoading: Boolean,
        isLoadingMore: Boolean,
        editingHoliday: MutableState<HolidayResource?>,
        holidayToCancel: MutableState<HolidayResource?>,
        holidayToDeny: MutableState<HolidayResource?>,
        holidayToApprove: MutableState<HolidayResource?>,
        isProcessing: MutableState<Boolean>,
    ) {
        // The title row takes its natural height, and the weighted Box below gets all remaining
        // height for the refreshable list.
        Column(modifier = Modifier.fillMaxSize()) {
            // Top bar: the section title with the "schedule leave" action.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.large, vertical = Spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title color comes from holidaysColors, the theme's color set, rather than a
                // fixed color.
                Text(stringResource(Res.string.verlof), style = MaterialTheme.typography.titleLarge, color = holidaysColors().text)
                Spacer(Modifier.weight(1f))
                HolidayDialogContent(showAddSheet)
            }
            Box(modifier = Modifier.weight(1f)) {
                // The spinner follows isRefreshing.value, so whatever setLoadingAndRefresh writes
                // into that state drives the indicator.
                PullToRefreshBox(
                    isRefreshing = isRefreshing.value,
                    onRefresh = remember(scope, holidayManager) {
                        { setLoadingAndRefresh(scope, holidayManager, isRefreshing) }
                    },
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Plain values go through unchanged, while the dialog and editor states go
                    // through as MutableState so the list's actions can write into them.
                    HolidaysRefreshContent(
                        isManager,
                        holidayManager,
                        scope,
                        holidays,
                        pendingHolidays,
                        pendingCount,
                        tab,
                        statusFilter,
                        employeeFilter,
                        employees,
                        isLoading,
                        isLoadingMore,
                        editingHoliday,
                        holidayToCancel,
                        holidayToDeny,
                        holidayToApprove,
                        isProcessing,
                    )
                }
            }
        }
    }

    /**
     * The first load shows the loading state; after that the list stays up while it refreshes.
     * Accepting, denying and deleting go through their confirmation dialogs; a row that comes into
     * view pages on through [HolidayManager.loadMoreAfter].
     */
    @Composable
    private fun HolidaysRefreshContent(
        isManager: Boolean,
        holidayManager: HolidayManager,
        scope: CoroutineScope,
        holidays: List<HolidayResource>,
        pendingHolidays: List<HolidayResource>,
        pendingCount: Int,
        tab: HolidayManager.HolidayTab,
        statusFilter: HolidayStatus?,
        employeeFilter: String?,
        employees: List<Pair<String, String>>,
        isLoading: Boolean,
        isLoadingMore: Boolean,
        editingHoliday: MutableState<HolidayResource?>,
        holidayToCancel: MutableState<HolidayResource?>,
        holidayToDeny: MutableState<HolidayResource?>,
        holidayToApprove: MutableState<HolidayResource?>,
        isProcessing: MutableState<Boolean>,
    ) {
        // Example: isLoading true with both lists empty shows the loading state. isLoading true
        // with 5 planned holidays keeps the list on screen and passes isLoading on to it.
        if (isLoading && holidays.isEmpty() && pendingHolidays.isEmpty()) {
            HolidaysLoadingState()
        } else {
            // The filter and search callbacks hand their value to the apply functions with the
            // manager and scope. The row actions only set a dialog or editor state, and nothing
            // changes on the server until a confirm function runs.
            holidaysList(
                isManager,
                pendingHolidays,
                pendingCount,
                holidays,
                tab,
                statusFilter,
                employeeFilter,
                employees,
                isLoading,
                isLoadingMore,
                isProcessing.value,
                { applyOverview(holidayManager, scope, it) },
                { applyStatusFilter(holidayManager, scope, it) },
                { applySearch(holidayManager, scope, it) },
                { holidayToApprove.value = it },
                { holidayToDeny.value = it },
                { editingHoliday.value = it },
                { holidayToCancel.value = it },
                { resource -> scope.launch { holidayManager.loadMoreAfter(resource) } },
            )
        }
    }

    private fun closeAddSheet(showAddSheet: MutableState<Boolean>) {
        showAddSheet.value = false
    }

    private fun dismissAddSheet(showAddSheet: MutableState<Boolean>) {
        showAddSheet.value = false
    }

    /**
     * Passes null as the holiday, where EditHolidaySheet passes the one being edited; closing goes
     * through dismissAddSheet, which sets showAddSheet to false.
     */
    @Composable
    internal fun ColumnScope.NewHolidaySheet(scrollState: ScrollState, showAddSheet: MutableState<Boolean>, refreshAgenda: suspend () -> Unit) {
        // remember has no keys, so the lambda keeps the showAddSheet instance from the first
        // composition of this sheet.
        HolidayForm(null, remember { { dismissAddSheet(showAddSheet) } }, scrollState, refreshAgenda)
    }

    private fun clearEditingHoliday(editingHoliday: MutableState<HolidayResource?>) {
        editingHoliday.value = null
    }

    private fun closeEditSheet(editingHoliday: MutableState<HolidayResource?>) {
        editingHoliday.value = null
    }

    @Composable
    internal fun ColumnScope.EditHolidaySheet(
        holiday: HolidayResource,
        scrollState: ScrollState,
        editingHoliday: MutableState<HolidayResource?>,
        refreshAgenda: suspend () -> Unit,
    ) {
        // As in NewHolidaySheet, the unkeyed remember keeps the first editingHoliday instance;
        // closing sets it back to null, and that hides the edit sheet.
        HolidayForm(holiday, remember { { closeEditSheet(editingHoliday) } }, scrollState, refreshAgenda)
    }

    /**
     * Takes the holiday as its own argument, so clearing holidayToCancel first still leaves
     * withdrawHoliday the request to act on.
     */
    internal fun confirmCancel(
        holiday: HolidayResource,
        holidayToCancel: MutableState<HolidayResource?>,
        scope: CoroutineScope,
        isProcessing: MutableState<Boolean>,
        holidayManager: HolidayManager,
        refreshAgenda: suspend () -> Unit,
        errorMessage: MutableState<String?>
    ) {
        // The confirmation dialog closes before the withdrawal starts, so it is gone while
        // isProcessing and errorMessage report the outcome.
        holidayToCancel.value = null
        withdrawHoliday(scope, isProcessing, holidayManager, refreshAgenda, errorMessage, holiday)
    }

    internal fun dismissCancelDialog(holidayToCancel: MutableState<HolidayResource?>) {
        holidayToCancel.value = null
    }

    internal fun confirmDeny(
        holiday: HolidayResource,
        holidayToDeny: MutableState<HolidayResource?>,
        scope: CoroutineScope,
        isProcessing: MutableState<Boolean>,
        holidayManager: HolidayManager,
        refreshAgenda: suspend () -> Unit,
        conflictHoliday: MutableState<HolidayResource?>,
        conflictResponse: MutableState<ConflictResponse?>,
        showConflictDialog: MutableState<Boolean>,
        errorMessage: MutableState<String?>
    ) {
        // The deny dialog is cleared first, as in confirmCancel. The denial goes through
        // submitHoliday with false as the last argument, where confirmConflict passes true.
        holidayToDeny.value = null
        submitHoliday(
            scope,
            isProcessing,
            holidayManager,
            refreshAgenda,
            conflictHoliday,
            conflictResponse,
            showConflictDialog,
            errorMessage,
            holiday,
            HolidayStatus.Denied,
            false
        )
    }

    /**
     * Only closes the dialog; the request stays as it was and nothing is sent.
     */
    internal fun dismissDenyDialog(holidayToDeny: MutableState<HolidayResource?>) {
        holidayToDeny.value = null
    }

    // Accepts the held-back request anyway, ignoring the reported conflict.
    internal fun confirmConflict(
        conflictHoliday: MutableState<HolidayResource?>,
        conflictResponse: MutableState<ConflictResponse?>,
        showConflictDialog: MutableState<Boolean>,
        scope: CoroutineScope,
        isProcessing: MutableState<Boolean>,
        holidayManager: HolidayManager,
        refreshAgenda: suspend () -> Unit,
        errorMessage: MutableState<String?>
    ) {
        // The held request is read before the states are cleared, because clearing conflictHoliday
        // first would lose it.
        val holiday = conflictHoliday.value
        // All conflict state is cleared before submitHoliday runs. Anything submitHoliday
        // writes into these same states is therefore not overwritten by this function afterwards.
        conflictHoliday.value = null
        conflictResponse.value = null
        showConflictDialog.value = false
        // If no request was held, the dialog state is still cleared and nothing is submitted.
        if (holiday != null) {
            submitHoliday(
                scope,
                isProcessing,
                holidayManager,
                refreshAgenda,
                conflictHoliday,
                conflictResponse,
                showConflictDialog,
                errorMessage,
                holiday,
                HolidayStatus.Accepted,
                true
            )
        }
    }

    /**
     * Clears the same three states as confirmConflict but submits nothing, so the conflicting
     * request keeps its current status.
     */
    internal fun dismissConflictDialog(
        conflictHoliday: MutableState<HolidayResource?>,
        conflictResponse: MutableState<ConflictResponse?>,
        showConflictDialog: MutableState<Boolean>
    ) {
        conflictHoliday.value = null
        conflictResponse.value = null
        showConflictDialog.value = false
    }

    @Composable
    internal fun LazyItemScope.PendingHolidaysHeader(pendingCount: Int, colors: AppColors) {
        // With a count of 3 the formatted title resource gets 3 as its argument; with 0 or a
        // negative count the plain title is used without a number.
        val title = if (pendingCount > 0) {
            stringResource(Res.string.aanvragen_lld, pendingCount)
        } else {
            stringResource(Res.string.aanvragen)
        }
        // Unlike AllHolidaysHeader this header has no top padding, and it uses the clock icon.
        SectionHeader(
            title,
            AppIcons.clock,
            Modifier.padding(start = Spacing.large, bottom = Spacing.small),
            colors.secondaryText
        )
    }

    @Composable
    internal fun BoxScope.NoPendingHolidaysText(colors: AppColors) {
        Text(
            stringResource(Res.string.geen_openstaande_aanvragen),
            color = colors.secondaryText,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    @Composable
    internal fun LazyItemScope.NoPendingHolidaysCard(colors: AppColors) {
        // The empty message is drawn as a card with position Single, so the empty pending section
        // still shows a card.
        GroupedCard(CardPosition.Single) {
            NoPendingHolidaysText(colors)
        }
    }

    /**
     * Key depends only on the id, so an item keeps its identity when the list reorders. The index
     * is ignored. Id 42 gives "pending-42"; the prefix keeps it apart from the same holiday's row in
     * the planned list. Two pending entries with the same id would produce the
     * same key, and lazy list keys must be unique.
     */
    internal fun pendingHolidayKey(index: Int, holiday: HolidayResource): Any {
        return "pending-" + holiday.displayId
    }

    /**
     * Managers see a text about conflicting bookings being reported on accept; everyone else sees
     * a text about the employer reviewing the request.
     */
    @Composable
    internal fun LazyItemScope.HolidaysDescription(isManager: Boolean, colors: AppColors) {
        val text = if (isManager) {
            stringResource(Res.string.bij_accepteren_worden_conflicterende_boekingen_gemeld_je_kunt_ze_dan_annuleren)
        } else {
            stringResource(Res.string.je_werkgever_beoordeelt_je_aanvraag_je_ziet_hier_de_status)
        }
        // Uses a fixed 13sp style instead of a theme typography style.
        Text(
            text,
            Modifier.padding(start = Spacing.large, top = Spacing.small, end = Spacing.large),
            color = colors.secondaryText,
            style = TextStyle(fontSize = 13.sp)
        )
    }

    @Composable
    internal fun LazyItemScope.AllHolidaysHeader(colors: AppColors) {
        // The extra top padding spaces this header from the pending section above it.
        SectionHeader(
            stringResource(Res.string.all_holidays),
            AppIcons.holiday,
            Modifier.padding(start = Spacing.large, top = Spacing.medium, bottom = Spacing.small),
            colors.secondaryText
        )
    }

    /** A section title with its icon, above a group of the list. */
    @Composable
    private fun SectionHeader(title: String, icon: ImageVector, modifier: Modifier, color: Color) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the title text next to it carries the
            // meaning; it is tinted with the same color as the title.
            Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = color)
            Text(title, color = color, style = Typography.sectionHeader)
        }
    }

    /**
     * Reads the theme's color set; HolidaysScreenBody uses it for the title color.
     */
    @Composable
    private fun holidaysColors(): AppColors = nl.zalrerix.dashboard.designsystem.ZalrerixTheme.colors
}
